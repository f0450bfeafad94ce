/*
 * Dialog without a title that the back key cannot dismiss; it counts seconds down on a Handler
 * bound to the creating thread's looper. showCountDown shows the starting number and posts the
 * first tick a second later, and each tick decrements and redraws. close removes pending ticks,
 * dismisses, then calls the listener once. One dialog can be shown again with a new listener.
 */
package cn.ralvefen.haisen.game.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import cn.ralvefen.haisen.R;

/**
 * Counts down once a second until the user starts or cancels; running out counts as cancel.
 */
public class CountDownDialog extends Dialog {
    private final Handler mHandler = new Handler();
    private final TextView mTvCount;
    private CountDownListener mListener;
    private int mSecondsLeft;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mSecondsLeft--;
            mTvCount.setText(String.valueOf(mSecondsLeft));
            // With 5 seconds, the fifth tick shows 0 and cancels about five seconds in; a start of
            // 0 or less cancels on the first tick.
            if (mSecondsLeft <= 0) {
                close(false);
            } else {
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    public CountDownDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_count_down);
        setCancelable(false);
        mTvCount = (TextView) findViewById(R.id.tv_count);
        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close(true);
            }
        });
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close(false);
            }
        });
    }

    public void showCountDown(int seconds, CountDownListener listener) {
        // Removing a pending tick first keeps a reshown dialog from running two countdowns at
        // once.
        mHandler.removeCallbacks(mTick);
        mListener = listener;
        mSecondsLeft = seconds;
        mTvCount.setText(String.valueOf(seconds));
        show();
        mHandler.postDelayed(mTick, 1000);
    }

    private void close(boolean start) {
        mHandler.removeCallbacks(mTick);
        // Dismissing before the callback lets the listener show another dialog or reopen this one.
        dismiss();
        if (start) {
            mListener.onStart(this);
        } else {
            mListener.onCancel(this);
        }
    }

    public interface CountDownListener {
        void onCancel(CountDownDialog dialog);

        void onStart(CountDownDialog dialog);
    }
}
