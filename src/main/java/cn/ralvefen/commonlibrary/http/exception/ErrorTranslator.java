package cn.ralvefen.commonlibrary.http.exception;

/**
 * Turns an error code and the message that came with it into the text shown to the user.
 */
public interface ErrorTranslator {
    String translate(int errorCode, String errorMsg);
}
