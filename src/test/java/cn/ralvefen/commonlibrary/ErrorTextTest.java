/*
 * Robolectric tests for the failure text users see. They cover DefaultErrorTranslator's output for
 * three codes, and the code and message SuccessFailureAction.onError gives for a server error, a
 * timeout, an unknown host, a plain IOException and a runtime exception.
 */
package cn.ralvefen.commonlibrary;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import cn.ralvefen.commonlibrary.http.ApiConstants;
import cn.ralvefen.commonlibrary.http.exception.DefaultErrorTranslator;
import cn.ralvefen.commonlibrary.http.exception.ErrorMsgException;
import cn.ralvefen.commonlibrary.utils.rx.SuccessFailureAction;

/**
 * The text that a failed request shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ErrorTextTest {

    @Test
    public void translatorJoinsPrefixAndMsg() {
        DefaultErrorTranslator translator = new DefaultErrorTranslator();
        // An absent message yields only the code's prefix, and a present one is joined after a
        // comma. For the illegal-argument code, the message comes back as it was given.
        assertEquals("网络超时", translator.translate(ApiConstants.ERROR_TIME_OUT, null));
        assertEquals("接口异常,HTTP 500", translator.translate(ApiConstants.ERROR_API, "HTTP 500"));
        assertEquals("房间不存在", translator.translate(ApiConstants.ERROR_ILLEGAL_ARGUMENT, "房间不存在"));
    }

    private static ErrorMsgException failureOf(Throwable error) {
        // A one-element array gives the anonymous observer a slot it can write, since captured
        // locals must stay final.
        final ErrorMsgException[] failure = new ErrorMsgException[1];
        new SuccessFailureAction<Object>() {
            @Override
            public void onSuccess(Object o) {
            }

            @Override
            public void onFailure(ErrorMsgException e) {
                failure[0] = e;
            }
        }.onError(error);
        return failure[0];
    }

    @Test
    public void errorsGetTheirCodeAndText() {
        ErrorMsgException server = new ErrorMsgException(-5, "没有权限");
        // Exception does not override equals, so this checks that the very same instance comes
        // through.
        assertEquals(server, failureOf(server));
        ErrorMsgException timeout = failureOf(new SocketTimeoutException("timeout"));
        assertEquals(ApiConstants.ERROR_TIME_OUT, timeout.getCode());
        assertEquals("网络超时,timeout", timeout.getMessage());
        assertEquals(ApiConstants.ERROR_NO_NET, failureOf(new UnknownHostException("host")).getCode());
        assertEquals(ApiConstants.ERROR_API, failureOf(new IOException("HTTP 500")).getCode());
        // A NullPointerException has no message, so the text is the runtime prefix alone.
        assertEquals("运行时异常", failureOf(new NullPointerException()).getMessage());
    }
}
