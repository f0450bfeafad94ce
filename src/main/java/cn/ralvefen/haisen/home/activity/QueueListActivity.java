/*
 * Screen with a title bar, a recycler view and a pull-to-refresh container; onCreate only wires
 * the title bar's left button to exit the screen.
 */
package cn.ralvefen.haisen.home.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.haisen.R;
import cn.ralvefen.haisen.base.activity.BaseActivity;
import cn.ralvefen.haisen.home.adapter.QueuelistAdapter;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class QueueListActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    TitleBar mTitleBar;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.twinkLy)
    TwinklingRefreshLayout mTwinkLy;
    private int loadmore = 1;
    QueuelistAdapter mAdapter;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_queue_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title bar is read only after super.onCreate returns, so it must be bound by then.
        super.onCreate(savedInstanceState);
        mTitleBar.leftExit(this);
    }

}
