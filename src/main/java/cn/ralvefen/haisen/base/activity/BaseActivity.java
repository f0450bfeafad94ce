/*
 * Base activity for the app's screens. It forces portrait and a translucent status bar before
 * content is set. It keeps a text-message observer registered with MessageEvent from onCreate to
 * onDestroy, and on every start it reports the app start to the push agent and uploads the device
 * token and alias.
 */
package cn.ralvefen.haisen.base.activity;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import cn.ralvefen.commonlibrary.ui.activity.BaseCommonActivity;
import cn.ralvefen.commonlibrary.utils.LogPlus;
import cn.ralvefen.haisen.R;
import cn.ralvefen.haisen.txim.msgbean.TextMsg;
import cn.ralvefen.haisen.txim.observer.TextMsgObserver;
import cn.ralvefen.haisen.utils.helper.PushHelper;
import cn.ralvefen.haisen.utils.helper.UserHelper;
import cn.ralvefen.imsdk.event.MessageEvent;

import com.tencent.imsdk.TIMMessage;
import com.umeng.message.PushAgent;

import java.text.SimpleDateFormat;

public abstract class BaseActivity extends BaseCommonActivity {
    protected Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mHandler = new Handler();
        super.onCreate(savedInstanceState);

        // The observer ignores every message; it is kept in a field so onDestroy removes the same
        // instance that was added.
        mTextMsgObserver = new TextMsgObserver() {
            @Override
            public void onNewTextMsg(TIMMessage message, TextMsg textMsg) {
            }
        };

        MessageEvent.getInstance().addObserver(mTextMsgObserver);
    }

    @Override
    protected void onStart() {
        super.onStart();

        PushAgent.getInstance(BaseActivity.this).onAppStart();
        PushHelper.get().uploadDeviceTokenAndAliasOnIO();

        LogPlus.i("token=" + UserHelper.get().getToken());
    }

    @Override
    protected void beforeSetContentView() {

        // Changes the orientation only when it differs, and this runs before the content view is
        // set.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setTranslucentStatus(isTranslucentStatus());
    }

    protected void setTranslucentStatus(boolean on) {
        if (on && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            // These flags let content draw under the status bar with stable insets; nothing
            // happens when on is false or below Lollipop.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
        }
    }

    protected void setDarkTheme() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On M and above this replaces every system UI flag with fullscreen layout plus a
            // light status bar, which turns the bar icons dark. From Lollipop up to M it only sets
            // the bar color from color_999.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.color_999));
        }
    }

    protected boolean isTranslucentStatus() {
        return true;
    }

    protected String formartTime(String ctime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // ctime is Unix seconds as text, so "60" becomes 60000 ms. Formatting uses the device time
        // zone, and null or non-numeric input throws NumberFormatException.
        return sdf.format(Long.parseLong(ctime) * 1000);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        MessageEvent.getInstance().deleteObserver(mTextMsgObserver);
    }


    private TextMsgObserver mTextMsgObserver;
}
