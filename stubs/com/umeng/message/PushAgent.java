// Stand-in for Umeng push (its SDK needs Umeng's servers): one agent per process that keeps what
// the app hands it. The device token is made here, as registration with the push server would.
package com.umeng.message;

import android.content.Context;
import android.util.Log;

import java.util.UUID;

public class PushAgent {
    private static final String TAG = "PushAgent";
    private static PushAgent instance;
    private final String registrationId = UUID.randomUUID().toString();
    private int appStarts;
    private String alias;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public synchronized void onAppStart() {
        appStarts++;
        Log.i(TAG, "onAppStart");
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public synchronized void addAlias(String alias, String type) {
        this.alias = alias;
        Log.i(TAG, "alias " + type + "=" + alias + " for " + registrationId);
    }

    public synchronized int getAppStarts() {
        return appStarts;
    }

    public synchronized String getAlias() {
        return alias;
    }
}
