/*
 * Holds two shared keys, an int code and a string key.
 */
package cn.ralvefen.haisen;

public class MyConstants {
    public static final int GETUSER_INFO = 1;

    public static final String GIFT_DEATILE = "gift_deatile";
}
