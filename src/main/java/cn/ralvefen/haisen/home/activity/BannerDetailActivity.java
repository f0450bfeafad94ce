/*
 * Shows one banner slide's HTML content in a full-screen web view, with a title bar whose left
 * button exits. Callers build the launch intent with newIntent, which stores the slide under the
 * "data" extra that onCreate reads back.
 */
package cn.ralvefen.haisen.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.haisen.R;
import cn.ralvefen.haisen.base.activity.BaseActivity;
import cn.ralvefen.haisen.home.bean.HomeHotBean;

public class BannerDetailActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    TitleBar mTitleBar;
    @BindView(R.id.webView)
    WebView mWebView;

    public static Intent newIntent(Context context, HomeHotBean.DataBean.SlideBean data) {
        Intent intent = new Intent(context, BannerDetailActivity.class);
        intent.putExtra("data", data);
        return intent;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_banner_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTitleBar.leftExit(this);
        // The activity must be started through newIntent; without the "data" extra this cast
        // yields null and the next line fails.
        HomeHotBean.DataBean.SlideBean data = (HomeHotBean.DataBean.SlideBean) getIntent().getSerializableExtra("data");
        // A null base URL makes the page load as about:blank, so relative links inside the slide
        // HTML have no origin to resolve against.
        mWebView.loadDataWithBaseURL(null, data.slide_content, "text/html", "utf-8", null);
    }
}
