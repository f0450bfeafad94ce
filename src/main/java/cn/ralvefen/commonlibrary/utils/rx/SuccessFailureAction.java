/*
 * Observer base that turns an RxJava stream's outcome into two callbacks. Each onNext value goes
 * to onSuccess, and onError always ends in onFailure with an ErrorMsgException. Subscription and
 * completion are ignored.
 */
package cn.ralvefen.commonlibrary.utils.rx;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import cn.ralvefen.commonlibrary.http.ApiConstants;
import cn.ralvefen.commonlibrary.http.exception.DefaultErrorTranslator;
import cn.ralvefen.commonlibrary.http.exception.ErrorMsgException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Hands each value to onSuccess and any error to onFailure as an ErrorMsgException whose message
 * is ready to show.
 */
public abstract class SuccessFailureAction<T> implements Observer<T> {

    public abstract void onSuccess(T t);

    public abstract void onFailure(ErrorMsgException e);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        // An ErrorMsgException, such as one thrown for a server error code, passes through
        // unchanged with its own code and text.
        if (e instanceof ErrorMsgException) {
            onFailure((ErrorMsgException) e);
            return;
        }
        int code;
        // Order matters: the timeout and no-network checks must come before the general
        // IOException branch, since those exceptions are IOException subclasses.
        if (e instanceof SocketTimeoutException) {
            code = ApiConstants.ERROR_TIME_OUT;
        } else if (e instanceof UnknownHostException || e instanceof ConnectException) {
            code = ApiConstants.ERROR_NO_NET;
        } else if (e instanceof IOException) {
            code = ApiConstants.ERROR_API;
        } else {
            code = ApiConstants.ERROR_RUNTIME;
        }
        onFailure(new ErrorMsgException(code, new DefaultErrorTranslator().translate(code, e.getMessage())));
    }

    @Override
    public void onComplete() {
    }
}
