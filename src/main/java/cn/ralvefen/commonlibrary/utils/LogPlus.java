/*
 * Static logging helpers that write info and error lines to Android's log under one fixed tag.
 */
package cn.ralvefen.commonlibrary.utils;

import android.util.Log;

public class LogPlus {
    private static final String TAG = "LogPlus";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String msg, Throwable t) {
        Log.e(TAG, msg, t);
    }
}
