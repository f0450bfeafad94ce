/*
 * Builds each HTTP endpoint by appending a path to one base URL, and gives a separate host and
 * port for the TCP link. All values are fixed when the class is first loaded.
 */
package cn.ralvefen.haisen;

public class Urls {
    /**
     * Read once from the haisen.base_url system property at class load, falling back to the
     * default when it is unset, so setting the property afterwards changes nothing. An override
     * must end with a slash, because each path below is appended without one.
     */
    public static final String BASE_URL = System.getProperty("haisen.base_url", "https://www.app-server.example/");
    public static final String GET_MAILCODE_URL = BASE_URL + "api/public/?service=Login.getCode";
    public static final String REGIST_URL = BASE_URL + "api/public/?service=Login.userMobileReg";
    public static final String MAIL_LOGIN_URL = BASE_URL + "api/public/?service=Login.userLogin";
    public static final String WX_LOGIN_URL = BASE_URL + "api/public/?service=Login.userLoginByThird";
    public static final String GET_FORGETCODE_URL = BASE_URL + "api/public/?service=Login.getForgetCode";
    public static final String FORGET_PASSWORD_URL = BASE_URL + "api/public/?service=Login.userMobileFindPass";
    public static final String GETINFO_URL = BASE_URL + "api/public/?service=User.getBaseInfo";
    public static final String UPDATE_HEADING_URL = BASE_URL + "api/public/?service=user.updateAvatar";
    public static final String UPDATE_NAME_OR_SEX_URL = BASE_URL + "api/public/?service=user.updateFields";
    public static final String INCOME_URL = BASE_URL + "api/income/api";
    public static final String MY_CHILD_URL = BASE_URL + "api/mywawa/api";
    public static final String PERSON_SERVICE_URL = BASE_URL + "api/room/api";
    /**
     * EMAIL_STATUS_URL, SET_IDEA_URL and URL_SET all resolve to the same api/set/api address.
     * Other pairs below match in the same way, such as USERCODE_URL and USER_CODE, and CONVERT and
     * CHARGE_URL.
     */
    public static final String EMAIL_STATUS_URL = BASE_URL + "api/set/api";
    public static final String SET_IDEA_URL = BASE_URL + "api/set/api";
    public static final String COMMENT_IDEA_URL = BASE_URL + "api/feedback/api";
    public static final String ALL_WAYBILL_LIST_URL = BASE_URL + "api/waybill/api";
    public static final String ADDRESS_IDEA_URL = BASE_URL + "api/addr/api";
    public static final String MyMessage_URL = BASE_URL + "api/notice/api";

    public static final String SHARE_VIDEO_PREFIX = BASE_URL + "share/html/share.html?video=";
    /**
     * The caller appends the value directly, so a code of abc gives BASE_URL +
     * share/html/qr_code.html?code=abc, and nothing is URL-encoded here.
     */
    public static final String SHARE_QR_CODE_PREFIX = BASE_URL + "share/html/qr_code.html?code=";
    public static final String SHARE_HTML = BASE_URL + "share/html/share.html";
    public static final String USERCODE_URL = BASE_URL + "api/usercode/api";
    public static final String CONVERT = BASE_URL + "index.php?g=Api&m=Record&a=api";

    /**
     * A literal, not derived from BASE_URL, so overriding the base URL property does not move the
     * TCP connection.
     */
    public static final String TCP_HOST = "www.app-server.example";
    public static final int TCP_PORT = 5188;

    public static final String USER_CODE = BASE_URL + "api/usercode/api";

    public static final String URL_HOME_HOT = BASE_URL + "api/public/?service=Home.getHot";
    public static final String URL_API = BASE_URL + "api/mywawa/api";

    public static final String URL_NOTICE = BASE_URL + "api/notice/api";
    public static final String URL_ROOM = BASE_URL + "api/room/api";
    public static final String URL_SET = BASE_URL + "api/set/api";

    public static final String CHARGE_URL = BASE_URL + "index.php?g=Api&m=Record&a=api";

}
