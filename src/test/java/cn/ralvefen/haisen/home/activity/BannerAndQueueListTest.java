/*
 * Robolectric tests that BannerDetailActivity loads a slide's HTML into its WebView and that
 * QueueListActivity puts its list first inside its container. Each also checks that the title
 * bar's back control finishes the screen.
 */
package cn.ralvefen.haisen.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.haisen.R;
import cn.ralvefen.haisen.home.bean.HomeHotBean;

@RunWith(RobolectricTestRunner.class)
public class BannerAndQueueListTest {

    /**
     * Child 0 is the back TextView, since TitleBar adds it in its constructor before any layout
     * children.
     */
    private static void assertBackFinishes(Activity activity) {
        ((TitleBar) activity.findViewById(R.id.titleBar)).getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerDetailShowsSlideContent() {
        HomeHotBean.DataBean.SlideBean slide = new HomeHotBean.DataBean.SlideBean();
        slide.slide_content = "<p>新品上架</p>";
        BannerDetailActivity activity = Robolectric.buildActivity(BannerDetailActivity.class,
                BannerDetailActivity.newIntent(RuntimeEnvironment.getApplication(), slide)).setup().get();

        // The shadow records the last loadDataWithBaseURL call, so the check reads exactly what
        // was handed to the WebView.
        ShadowWebView.LoadDataWithBaseURL load = shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadDataWithBaseURL();
        assertEquals("<p>新品上架</p>", load.data);
        assertEquals("text/html", load.mimeType);
        assertBackFinishes(activity);
    }

    @Test
    public void queueListOpensWithItsList() {
        QueueListActivity activity = Robolectric.buildActivity(QueueListActivity.class).setup().get();
        // Reads the package-private bound fields directly; the list must be the container's first
        // child.
        assertEquals(activity.mRv, activity.mTwinkLy.getChildAt(0));
        assertBackFinishes(activity);
    }
}
