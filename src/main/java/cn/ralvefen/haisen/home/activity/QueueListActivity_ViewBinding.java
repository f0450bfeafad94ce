/*
 * Binds QueueListActivity's title bar, recycler view and refresh layout fields to the views found
 * under a source view, and unbind clears them again.
 */
package cn.ralvefen.haisen.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.haisen.R;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class QueueListActivity_ViewBinding implements Unbinder {
  private QueueListActivity target;

  @UiThread
  public QueueListActivity_ViewBinding(QueueListActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueueListActivity_ViewBinding(QueueListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another class, so a layout without
    // these ids fails when the bindings are made.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBar.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mTwinkLy = Utils.findRequiredViewAsType(source, R.id.twinkLy, "field 'mTwinkLy'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueueListActivity target = this.target;
    // Unbinding twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRv = null;
    target.mTwinkLy = null;
  }
}
