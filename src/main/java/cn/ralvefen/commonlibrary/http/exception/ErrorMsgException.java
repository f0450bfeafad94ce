package cn.ralvefen.commonlibrary.http.exception;

/**
 * An error with one of ApiConstants' codes and the message to show for it.
 */
public class ErrorMsgException extends Exception {
    private final int mCode;

    public ErrorMsgException(int code, String msg) {
        super(msg);
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }
}
