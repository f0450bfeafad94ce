/*
 * Base screen for pages that can move the user into a game room: it fetches room details, opens
 * the game screen with them, and relays incoming text messages to subclasses. The message observer
 * is registered in onStart and removed in onStop, so subclasses only hear messages while the
 * screen is started. showMyGameDialog puts a countdown dialog in front of the room entry, and that
 * dialog is created once the content view is set.
 */
package cn.ralvefen.haisen.home.activity;

import android.content.Intent;
import android.os.Bundle;

import cn.ralvefen.commonlibrary.http.exception.ErrorMsgException;
import cn.ralvefen.commonlibrary.utils.rx.SuccessFailureAction;
import cn.ralvefen.haisen.R;
import cn.ralvefen.haisen.base.activity.BaseActivity;
import cn.ralvefen.haisen.game.GameProto;
import cn.ralvefen.haisen.game.activity.GameActivity;
import cn.ralvefen.haisen.game.bean.RoomInfoBean;
import cn.ralvefen.haisen.game.dialog.CountDownDialog;
import cn.ralvefen.haisen.txim.msgbean.TextMsg;
import cn.ralvefen.haisen.txim.observer.TextMsgObserver;
import cn.ralvefen.imsdk.event.MessageEvent;

import com.tencent.imsdk.TIMMessage;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

public abstract class GoRoomActivity extends BaseActivity {

    /**
     * Created in afterSetContentView; showMyGameDialog must not run before that, or it reaches a
     * null dialog.
     */
    protected CountDownDialog mCountDownDialog;

    @Override
    protected void afterSetContentView(Bundle savedInstanceState) {
        super.afterSetContentView(savedInstanceState);
        mCountDownDialog = new CountDownDialog(this);
    }

    /**
     * Fetches room info off the main thread. On success it starts the game screen with the room
     * data and passes startGame through unchanged; on failure it only toasts the error message.
     */
    protected void goToRoom(final String roomId, final boolean startGame) {
        showWaitingDialog(R.string.enter_room, false);
        GameProto.get()
                .rx_room_info(roomId)
                .subscribeOn(Schedulers.io())
                .compose(this.<RoomInfoBean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissWaitingDialog();
                    }
                })
                .subscribe(new SuccessFailureAction<RoomInfoBean>() {
                    @Override
                    public void onSuccess(RoomInfoBean roomInfoBean) {
                        Intent intent = GameActivity.newIntent(getActivity(), roomInfoBean.data, startGame);
                        startActivity(intent);
                    }

                    @Override
                    public void onFailure(ErrorMsgException e) {
                        showOneToast(e.getMessage());
                    }
                });
    }

    /**
     * Kept in a field so that onStop removes the exact instance that onStart added.
     */
    protected TextMsgObserver mTextMsgObserver = new TextMsgObserver() {
        @Override
        public void onNewTextMsg(TIMMessage message, TextMsg textMsg) {
            onReceiveTextMsg(message, textMsg);
        }
    };

    protected abstract void onReceiveTextMsg(TIMMessage message, TextMsg textMsg);

    @Override
    protected void onStart() {
        super.onStart();
        MessageEvent.getInstance().addObserver(mTextMsgObserver);
    }

    @Override
    protected void onStop() {
        super.onStop();
        MessageEvent.getInstance().deleteObserver(mTextMsgObserver);
    }

    /**
     * 显示 准备开始游戏的dialog
     *
     * @param roomId 跳转的id
     */
    public void showMyGameDialog(final String roomId) {
        // Counts down from 5. Cancelling does nothing, and only reaching onStart enters the room,
        // with startGame set to true.
        mCountDownDialog.showCountDown(5, new CountDownDialog.CountDownListener() {
            @Override
            public void onCancel(CountDownDialog dialog) {

            }

            @Override
            public void onStart(CountDownDialog dialog) {
                goToRoom(roomId, true);
            }
        });
    }
}
