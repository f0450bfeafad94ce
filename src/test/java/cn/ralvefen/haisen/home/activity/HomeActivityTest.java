/*
 * Robolectric tests that start the app from its package's launcher intent and check the home
 * screen, its tabs and what startup hands to push. launch() resolves the launcher activity from
 * the manifest, builds it through setup() and keeps the controller so tearDown() can pause, stop
 * and destroy it afterwards. Each test calls launch() first. The push test saves a user id and
 * token in preferences and runs io work on the calling thread before launching, so startup work
 * has finished when launch() returns.
 */
package cn.ralvefen.haisen.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;

import com.umeng.message.PushAgent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import cn.ralvefen.haisen.MyApplication;
import cn.ralvefen.haisen.utils.helper.UserHelper;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Starts the app as the launcher does. Also the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * Set only by launch(); tearDown() uses it, so a test that never calls launch() would fail
     * there with a null.
     */
    private ActivityController<? extends Activity> mController;

    private HomeActivity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher class is loaded by name from the resolved component, so the test follows
        // whatever the manifest declares as launcher.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        mController = Robolectric.buildActivity(launcher, intent).setup();
        // The cast throws ClassCastException if the launcher is not HomeActivity, which makes that
        // a checked condition too.
        return (HomeActivity) mController.get();
    }

    @After
    public void tearDown() {
        mController.pause().stop().destroy();
        // Removes the io scheduler hook that startHandsPushTheUserAndLogsToken installs, so it
        // does not leak into later tests.
        RxJavaPlugins.reset();
    }

    /**
     * For page 2, only the third highlight and label are VISIBLE and the rest GONE, the pager
     * shows item 2, and the adapter has 4 pages.
     */
    private void assertTab(HomeActivity activity, int page) {
        View[] highlights = {activity.ivBt11, activity.ivBt22, activity.ivBt33, activity.ivBt44};
        View[] labels = {activity.tvBt11, activity.tvBt22, activity.tvBt33, activity.tvBt44};
        for (int i = 0; i < 4; i++) {
            int visibility = i == page ? View.VISIBLE : View.GONE;
            assertEquals(visibility, highlights[i].getVisibility());
            assertEquals(visibility, labels[i].getVisibility());
        }
        assertEquals(page, activity.viewPager.getCurrentItem());
        assertEquals(4, activity.viewPager.getAdapter().getCount());
    }

    @Test
    public void launcherStartsHomeTab() throws Exception {
        HomeActivity activity = launch();
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertTab(activity, 0);
    }

    @Test
    public void tabButtonsShowTheirPage() throws Exception {
        HomeActivity activity = launch();
        View[] buttons = {activity.btHome, activity.btRanking, activity.btMall, activity.btPersonal};
        // Clicks out of order and ends on 0, so leaving the start tab and coming back to it are
        // both checked.
        for (int page : new int[]{2, 1, 3, 0}) {
            buttons[page].performClick();
            // Runs the work the click posted to the main thread before the tab state is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertTab(activity, page);
        }
    }

    @Test
    public void startHandsPushTheUserAndLogsToken() throws Exception {
        // commit() writes synchronously, so the id and token are stored before the activity reads
        // them.
        RuntimeEnvironment.getApplication().getSharedPreferences(UserHelper.PREFS, 0).edit()
                .putString(UserHelper.KEY_ID, "u42").putString(UserHelper.KEY_TOKEN, "t42").commit();
        // Trampoline runs io-scheduled work on the calling thread, so it completes inside
        // launch().
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        PushAgent pushAgent = PushAgent.getInstance(RuntimeEnvironment.getApplication());
        // The agent is one per process and may carry earlier starts, so the test compares against
        // this count plus one.
        int appStarts = pushAgent.getAppStarts();

        HomeActivity activity = launch();

        assertEquals(appStarts + 1, pushAgent.getAppStarts());
        assertEquals("u42", pushAgent.getAlias());
        assertTrue(ShadowLog.getLogsForTag("LogPlus").stream().anyMatch(log -> log.msg.equals("token=t42")));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        // The flag is one bit of the visibility mask, so it is tested with a bitwise AND.
        assertTrue((activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0);
    }
}
