package cn.ralvefen.haisen.utils.helper;

import com.umeng.message.PushAgent;

import cn.ralvefen.commonlibrary.utils.LogPlus;
import cn.ralvefen.haisen.MyApplication;

import io.reactivex.schedulers.Schedulers;

public class PushHelper {
    public static final String ALIAS_TYPE = "user_id";
    private static final PushHelper INSTANCE = new PushHelper();

    public static PushHelper get() {
        return INSTANCE;
    }

    /**
     * Off the main thread, ties this device's push token to the user's id, so pushes can be sent
     * to the user.
     */
    public void uploadDeviceTokenAndAliasOnIO() {
        Schedulers.io().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                PushAgent pushAgent = PushAgent.getInstance(MyApplication.getContext());
                LogPlus.i("device_token=" + pushAgent.getRegistrationId());
                pushAgent.addAlias(UserHelper.get().getId(), ALIAS_TYPE);
            }
        });
    }
}
