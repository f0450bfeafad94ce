/*
 * Robolectric tests of GameActivity's sharing. The share button opens a grid of five named
 * platforms. Choosing one closes the dialog, logs a success line under LogPlus's tag, and logs a
 * share line under the ShareAction tag holding the platform key, the link and the fixed share
 * text.
 */
package cn.ralvefen.haisen.game.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.GridView;
import android.widget.ListAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import cn.ralvefen.haisen.R;
import cn.ralvefen.haisen.Urls;
import cn.ralvefen.haisen.game.bean.RoomInfoBean;
import cn.ralvefen.haisen.home.widget.DialogGridData;

@RunWith(RobolectricTestRunner.class)
public class GameActivityShareTest {
    private GameActivity mActivity;

    @Before
    public void setUp() {
        // The room needs only a name, the one field GameActivity's onCreate reads.
        RoomInfoBean.DataBean room = new RoomInfoBean.DataBean();
        room.name = "一号娃娃机";
        // setup drives create, start and resume, so views are bound before the tests touch them.
        mActivity = Robolectric.buildActivity(GameActivity.class,
                GameActivity.newIntent(RuntimeEnvironment.getApplication(), room, true)).setup().get();
    }

    /** Chooses an item of the open share dialog and returns what the platform was handed. */
    private String choose(int position) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        GridView grid = (GridView) dialog.findViewById(R.id.gv_share);
        // The item's view comes from the adapter, and the position is also passed as the row id.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        assertFalse(dialog.isShowing());
        assertEquals("分享成功啦", last(ShadowLog.getLogsForTag("LogPlus")));
        return last(ShadowLog.getLogsForTag("ShareAction"));
    }

    private static String last(List<ShadowLog.LogItem> logs) {
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void shareButtonSharesTheLinkToTheChosenPlatform() {
        mActivity.findViewById(R.id.btn_share).performClick();
        ListAdapter adapter = ((GridView) ShadowDialog.getLatestDialog().findViewById(R.id.gv_share)).getAdapter();
        // choose indexes into this order, so 0 is the first platform and 4 the last.
        String[] names = {"微信", "朋友圈", "QQ", "QQ空间", "新浪微博"};
        assertEquals(names.length, adapter.getCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((DialogGridData) adapter.getItem(i)).getName());
        }
        assertEquals("WEIXIN " + Urls.SHARE_HTML + " 嗨森抓娃娃: 抓多了就嗨森", choose(0));

        // The first choice closed the dialog, so the button is pressed again before the second.
        mActivity.findViewById(R.id.btn_share).performClick();
        assertEquals("SINA " + Urls.SHARE_HTML + " 嗨森抓娃娃: 抓多了就嗨森", choose(4));
    }

    @Test
    public void showShareDialogSharesTheGivenUrl() {
        // The ShareDialogAction entry point takes an arbitrary local URL, which must reach the
        // share line unchanged.
        mActivity.showShareDialog("http://127.0.0.1/video");
        assertEquals("QZONE http://127.0.0.1/video 嗨森抓娃娃: 抓多了就嗨森", choose(3));
    }
}
