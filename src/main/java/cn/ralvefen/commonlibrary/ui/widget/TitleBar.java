/*
 * Title bar built as a FrameLayout whose first child is a back TextView added in the constructor,
 * so that view sits at index 0 ahead of any children from the layout; leftExit wires it to finish
 * an activity.
 */
package cn.ralvefen.commonlibrary.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.ralvefen.commonlibrary.R;

/**
 * A title bar with a back control on its left.
 */
public class TitleBar extends FrameLayout {
    private final TextView mLeft;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLeft = new TextView(context);
        mLeft.setText(R.string.back);
        mLeft.setGravity(Gravity.CENTER);
        // Padding is in raw pixels, 32 on each side, widening the tap area.
        mLeft.setPadding(32, 0, 32, 0);
        addView(mLeft, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The back control finishes the given activity.
     */
    public void leftExit(final Activity activity) {
        mLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }
}
