/*
 * Robolectric tests of the path from an IM message to the room screen. A type 11 text message
 * naming the logged-in user opens a countdown on HomeActivity. Start shows a waiting dialog and
 * requests the room from a local HTTP server, which then opens GameActivity or shows a toast.
 * Cancel, running out, other users, other types, non-JSON text and a stopped screen open nothing.
 */
package cn.ralvefen.haisen.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

import appserver.AppServer;
import cn.ralvefen.haisen.R;
import cn.ralvefen.haisen.game.activity.GameActivity;
import cn.ralvefen.haisen.game.bean.RoomInfoBean;
import cn.ralvefen.haisen.game.dialog.CountDownDialog;
import cn.ralvefen.haisen.utils.helper.UserHelper;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * An IM call to play, through HomeActivity, its countdown and the app server's stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class GoRoomTest {
    private HttpServer mServer;
    private ActivityController<HomeActivity> mController;
    private HomeActivity mActivity;

    @Before
    public void setUp() throws Exception {
        mServer = AppServer.start();
        // Replacing the IO scheduler with trampoline runs background work at once on the calling
        // thread, so only main-looper posts remain to be idled.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Stores id u1 and a token where UserHelper reads them; mode 0 is MODE_PRIVATE, and commit
        // writes at once so the activity sees them.
        RuntimeEnvironment.getApplication().getSharedPreferences(UserHelper.PREFS, 0).edit()
                .putString(UserHelper.KEY_ID, "u1").putString(UserHelper.KEY_TOKEN, "t1").commit();
        mController = Robolectric.buildActivity(HomeActivity.class).setup();
        mActivity = mController.get();
    }

    @After
    public void tearDown() {
        mController.pause().stop().destroy();
        RxJavaPlugins.reset();
        if (mServer != null) {
            mServer.stop(0);
        }
    }

    /**
     * Wraps the text in a TIMMessage with a single text element and hands a one-message list to
     * TIMManager's deliver.
     */
    private static void deliver(String text) {
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        TIMMessage message = new TIMMessage();
        message.addElement(elem);
        TIMManager.getInstance().deliver(Collections.singletonList(message));
    }

    private static void deliver(int type, String userId, String roomId) {
        deliver("{\"type\":" + type + ",\"user_id\":\"" + userId + "\",\"room_id\":\"" + roomId + "\"}");
    }

    /** Calls this user to the room and presses start on the countdown. */
    private void startCountDown(String roomId) {
        deliver(11, "u1", roomId);
        CountDownDialog countDown = (CountDownDialog) ShadowDialog.getLatestDialog();
        countDown.findViewById(R.id.btn_start).performClick();
        assertFalse(countDown.isShowing());
        // Idling the main looper runs the work the start click left queued on it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void callForThisUserOpensCountdown() {
        deliver(11, "u1", "1001");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CountDownDialog && dialog.isShowing());
        // The countdown begins at 5 seconds.
        assertEquals("5", ((TextView) dialog.findViewById(R.id.tv_count)).getText().toString());
    }

    @Test
    public void otherMessagesOrStoppedScreenOpenNothing() {
        // Another user's id, type 12 and plain non-JSON text must each be ignored.
        deliver(11, "u2", "1001");
        deliver(12, "u1", "1001");
        deliver("hello");
        assertNull(ShadowDialog.getLatestDialog());

        // Once paused and stopped, the screen must not react even to a matching call.
        mController.pause().stop();
        deliver(11, "u1", "1001");
        assertNull(ShadowDialog.getLatestDialog());
        // Resuming again lets tearDown's pause, stop and destroy run from a resumed state.
        mController.restart().resume();
    }

    @Test
    public void startEntersRoom() {
        deliver(11, "u1", "1001");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_start).performClick();
        ProgressDialog waiting = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(waiting.isShowing());
        assertEquals(mActivity.getString(R.string.enter_room), shadowOf(waiting).getMessage().toString());

        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(waiting.isShowing());
        Intent intent = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra(GameActivity.EXTRA_START_GAME, false));
        RoomInfoBean.DataBean room = (RoomInfoBean.DataBean) intent.getSerializableExtra(GameActivity.EXTRA_ROOM);
        assertEquals("1001", room.id);
        // Opening the started intent shows the room name the server returned for room 1001.
        GameActivity game = Robolectric.buildActivity(GameActivity.class, intent).setup().get();
        assertEquals("一号娃娃机", ((TextView) game.findViewById(R.id.tv_room_name)).getText().toString());
    }

    @Test
    public void unknownRoomToastsServerMsg() {
        startCountDown("9999");
        // For an unknown room, the toast is the server's own message text, and the waiting dialog
        // is gone.
        assertEquals("房间不存在", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(mActivity).getNextStartedActivity());
    }

    @Test
    public void unreachableServerToastsNetworkText() {
        // Stopping the server before the call makes the connection fail; mServer is cleared so
        // tearDown skips stopping it.
        mServer.stop(0);
        mServer = null;
        startCountDown("1001");
        // Only the network prefix is fixed; the rest is the exception's own message.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("检查网络,"));
        assertNull(shadowOf(mActivity).getNextStartedActivity());
    }

    @Test
    public void cancelOrCountOutEntersNoRoom() {
        deliver(11, "u1", "1001");
        Dialog countDown = ShadowDialog.getLatestDialog();
        countDown.findViewById(R.id.btn_cancel).performClick();
        assertFalse(countDown.isShowing());

        // The same dialog instance is shown again for the second call.
        deliver(11, "u1", "1001");
        assertTrue(countDown.isShowing());
        // Five one-second ticks bring 5 down to 0, which cancels; six seconds leaves a margin.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertFalse(countDown.isShowing());

        // No newer dialog, such as a waiting dialog, appeared, so running out did not start a room
        // request.
        assertEquals(countDown, ShadowDialog.getLatestDialog());
        assertNull(shadowOf(mActivity).getNextStartedActivity());
    }
}
