/*
 * Turns an error code and an optional message into display text. The five local failure codes get
 * a fixed Chinese prefix, the message follows, and a comma joins them only when both are present.
 */
package cn.ralvefen.commonlibrary.http.exception;

import android.text.TextUtils;

import cn.ralvefen.commonlibrary.http.ApiConstants;

public class DefaultErrorTranslator implements ErrorTranslator {

    @Override
    public String translate(int errorCode, String errorMsg) {
        StringBuilder stringBuilder = new StringBuilder();

        String errorMsgPrefix = null;
        // Codes without a case, such as ERROR_SUCCESS or any server code, get no prefix and yield
        // only errorMsg.
        switch (errorCode) {
            case ApiConstants.ERROR_API:
                errorMsgPrefix = "接口异常";
                break;
            case ApiConstants.ERROR_TIME_OUT:
                errorMsgPrefix = "网络超时";
                break;
            case ApiConstants.ERROR_NO_NET:
                errorMsgPrefix = "检查网络";
                break;
            case ApiConstants.ERROR_RUNTIME:
                errorMsgPrefix = "运行时异常";
                break;
            case ApiConstants.ERROR_TCP_ERROR:
                errorMsgPrefix = "网络连接失败";
                break;
        }

        if (!TextUtils.isEmpty(errorMsgPrefix)) {
            stringBuilder.append(errorMsgPrefix);
        }

        // For example, (-235, "read timed out") gives "网络超时,read timed out", and (-1, null) gives
        // an empty string.
        if (!TextUtils.isEmpty(errorMsg)) {
            if (!TextUtils.isEmpty(errorMsgPrefix)) {
                stringBuilder.append(",");
            }

            stringBuilder.append(errorMsg);
        }

        return stringBuilder.toString();
    }
}
