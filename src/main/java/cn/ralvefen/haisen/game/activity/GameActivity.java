/*
 * Room screen opened through newIntent, which packs the room as a serializable extra along with a
 * start-game flag. onCreate relies on the base class having bound the views. It then wires the
 * back control, shows the room name and hooks the share button to the share page URL.
 */
package cn.ralvefen.haisen.game.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.haisen.R;
import cn.ralvefen.haisen.Urls;
import cn.ralvefen.haisen.base.activity.BaseShareActivity;
import cn.ralvefen.haisen.game.bean.RoomInfoBean;

/**
 * The room the user entered. Play itself (video, claw control) is not part of this screen yet.
 */
public class GameActivity extends BaseShareActivity {
    public static final String EXTRA_ROOM = "data";
    public static final String EXTRA_START_GAME = "startGame";

    @BindView(R.id.titleBar)
    TitleBar mTitleBar;
    @BindView(R.id.tv_room_name)
    TextView mTvRoomName;
    @BindView(R.id.btn_share)
    ImageButton mBtnShare;

    public static Intent newIntent(Context context, RoomInfoBean.DataBean room, boolean startGame) {
        Intent intent = new Intent(context, GameActivity.class);
        intent.putExtra(EXTRA_ROOM, room);
        intent.putExtra(EXTRA_START_GAME, startGame);
        return intent;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_game;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTitleBar.leftExit(this);
        // The extra must be present: without it, room is null and reading its name throws.
        RoomInfoBean.DataBean room = (RoomInfoBean.DataBean) getIntent().getSerializableExtra(EXTRA_ROOM);
        mTvRoomName.setText(room.name);
        // Per the share test, a tap on the button then opens the platform grid for
        // Urls.SHARE_HTML.
        shareDialog(mBtnShare, Urls.SHARE_HTML);
    }
}
