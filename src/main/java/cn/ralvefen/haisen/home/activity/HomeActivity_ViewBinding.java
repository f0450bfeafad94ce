/*
 * Connects HomeActivity's view fields and click handler to its inflated layout through
 * ButterKnife's helpers. The constructor looks up every bound id under the source view, stores
 * each view in the matching activity field and hooks the four bottom buttons to onViewClicked;
 * unbind reverses this by clearing the fields and listeners. Because this object keeps its own
 * references to the button views, unbind can detach their listeners even after the activity's
 * fields are nulled.
 */
package cn.ralvefen.haisen.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralvefen.haisen.R;
import cn.ralvefen.haisen.view.NoScrollViewPager;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings are already
   * cleared.
   */
  private HomeActivity target;

  /**
   * Held only so that unbind can remove the click listeners; each is nulled there.
   */
  private View btHomeView;
  private View btRankingView;
  private View btMallView;
  private View btPersonalView;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source or the view has another class;
    // the quoted text names the field in that error.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    target.tvBt1 = Utils.findRequiredViewAsType(source, R.id.tv_bt1, "field 'tvBt1'", TextView.class);
    target.tvBt11 = Utils.findRequiredViewAsType(source, R.id.tv_bt11, "field 'tvBt11'", TextView.class);
    target.tvBt2 = Utils.findRequiredViewAsType(source, R.id.tv_bt2, "field 'tvBt2'", TextView.class);
    target.tvBt22 = Utils.findRequiredViewAsType(source, R.id.tv_bt22, "field 'tvBt22'", TextView.class);
    target.tvBt3 = Utils.findRequiredViewAsType(source, R.id.tv_bt3, "field 'tvBt3'", TextView.class);
    target.tvBt33 = Utils.findRequiredViewAsType(source, R.id.tv_bt33, "field 'tvBt33'", TextView.class);
    target.tvBt4 = Utils.findRequiredViewAsType(source, R.id.tv_bt4, "field 'tvBt4'", TextView.class);
    target.tvBt44 = Utils.findRequiredViewAsType(source, R.id.tv_bt44, "field 'tvBt44'", TextView.class);
    // Each bottom button is fetched once as a plain view, so the same view can be cast into the
    // field and also given the click listener.
    view = Utils.findRequiredView(source, R.id.bt_home, "field 'btHome' and method 'onViewClicked'");
    target.btHome = Utils.castView(view, R.id.bt_home, "field 'btHome'", RelativeLayout.class);
    btHomeView = view;
    // The debouncing listener filters rapid repeat clicks and then calls onViewClicked with the
    // clicked view, whose id picks the tab.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_ranking, "field 'btRanking' and method 'onViewClicked'");
    target.btRanking = Utils.castView(view, R.id.bt_ranking, "field 'btRanking'", RelativeLayout.class);
    btRankingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_mall, "field 'btMall' and method 'onViewClicked'");
    target.btMall = Utils.castView(view, R.id.bt_mall, "field 'btMall'", RelativeLayout.class);
    btMallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_Personal, "field 'btPersonal' and method 'onViewClicked'");
    target.btPersonal = Utils.castView(view, R.id.bt_Personal, "field 'btPersonal'", RelativeLayout.class);
    btPersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBt1 = Utils.findRequiredViewAsType(source, R.id.iv_bt1, "field 'ivBt1'", ImageView.class);
    target.ivBt11 = Utils.findRequiredViewAsType(source, R.id.iv_bt11, "field 'ivBt11'", ImageView.class);
    target.ivBt2 = Utils.findRequiredViewAsType(source, R.id.iv_bt2, "field 'ivBt2'", ImageView.class);
    target.ivBt22 = Utils.findRequiredViewAsType(source, R.id.iv_bt22, "field 'ivBt22'", ImageView.class);
    target.ivBt3 = Utils.findRequiredViewAsType(source, R.id.iv_bt3, "field 'ivBt3'", ImageView.class);
    target.ivBt33 = Utils.findRequiredViewAsType(source, R.id.iv_bt33, "field 'ivBt33'", ImageView.class);
    target.ivBt4 = Utils.findRequiredViewAsType(source, R.id.iv_bt4, "field 'ivBt4'", ImageView.class);
    target.ivBt44 = Utils.findRequiredViewAsType(source, R.id.iv_bt44, "field 'ivBt44'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // A second call to unbind fails here instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above already rejects any later call.
    this.target = null;

    target.viewPager = null;
    target.tvBt1 = null;
    target.tvBt11 = null;
    target.tvBt2 = null;
    target.tvBt22 = null;
    target.tvBt3 = null;
    target.tvBt33 = null;
    target.tvBt4 = null;
    target.tvBt44 = null;
    target.btHome = null;
    target.btRanking = null;
    target.btMall = null;
    target.btPersonal = null;
    target.ivBt1 = null;
    target.ivBt11 = null;
    target.ivBt2 = null;
    target.ivBt22 = null;
    target.ivBt3 = null;
    target.ivBt33 = null;
    target.ivBt4 = null;
    target.ivBt44 = null;

    // Removing the listeners releases the anonymous handlers, each of which holds the activity
    // through target.
    btHomeView.setOnClickListener(null);
    btHomeView = null;
    btRankingView.setOnClickListener(null);
    btRankingView = null;
    btMallView.setOnClickListener(null);
    btMallView = null;
    btPersonalView.setOnClickListener(null);
    btPersonalView = null;
  }
}
