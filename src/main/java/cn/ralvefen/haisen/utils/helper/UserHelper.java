/*
 * Singleton reading the stored user id and token from a private SharedPreferences file; each
 * getter returns null when nothing is stored.
 */
package cn.ralvefen.haisen.utils.helper;

import android.content.Context;
import android.content.SharedPreferences;

import cn.ralvefen.haisen.MyApplication;

/**
 * The logged-in user, as the login stores it.
 */
public class UserHelper {
    public static final String PREFS = "user_info";
    public static final String KEY_ID = "user_id";
    public static final String KEY_TOKEN = "token";
    private static final UserHelper INSTANCE = new UserHelper();

    public static UserHelper get() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        // The prefs are fetched on each call through MyApplication's context, so
        // Application.onCreate must have run first.
        return MyApplication.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public String getId() {
        return prefs().getString(KEY_ID, null);
    }

    public String getToken() {
        return prefs().getString(KEY_TOKEN, null);
    }
}
