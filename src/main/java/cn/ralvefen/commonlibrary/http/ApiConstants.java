/*
 * Integer error codes for the HTTP layer. 1 means success. -1 to -5 and -100 to -102 cover
 * argument, password, SMS code, account, permission, SMS sending and WeChat pay failures. -233 to
 * -237 cover runtime, API, timeout, no-network and TCP failures.
 */
package cn.ralvefen.commonlibrary.http;

@SuppressWarnings("unused")
public class ApiConstants {
    public static final int ERROR_SUCCESS = 1;//服务端返回的错误码， 成功
    public static final int ERROR_ILLEGAL_ARGUMENT = -1;//非法参数
    public static final int ERROR_WRONG_PASSWORD = -2;//密码错误
    public static final int ERROR_WRONG_SMS_CODE = -3;//验证码错误
    public static final int ERROR_ACCOUNT = -4;//账号错误
    public static final int ERROR_NO_PERMISSION = -5;
    public static final int ERROR_SEND_SMS_FAILED = -100;//发送验证码失败
    public static final int ERROR_SEND_WETCHAT_FAILED = -101;//调起微信支付失败
    public static final int ERROR_WECHAT_PAY_INFO = -102;//获取微信支付参数失败
    public static final int ERROR_NO_SUCH_API = -404;//没有这个接口
    public static final String ERROR_MSG_RUNTIME = "runtime error";
    public static final int ERROR_RUNTIME = -233;
    public static final int ERROR_API = -234;//api异常
    public static final int ERROR_TIME_OUT = -235;//网络超时
    public static final int ERROR_NO_NET = -236;//没网络
    /**
     * Aliases ERROR_API, so a network error and an API error share -234 and cannot be told apart
     * by code.
     */
    public static final int ERROR_NETWORK = ERROR_API;//网络异常
    public static final int ERROR_TCP_ERROR = -237;//网络异常
}
