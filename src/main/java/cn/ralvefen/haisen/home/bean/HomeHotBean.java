package cn.ralvefen.haisen.home.bean;

import java.io.Serializable;

import cn.ralvefen.haisen.base.BaseBean;

/**
 * The home page's hot content (Urls.URL_HOME_HOT); its slides open BannerDetailActivity.
 */
public class HomeHotBean extends BaseBean {

    public static class DataBean {

        public static class SlideBean implements Serializable {
            public String slide_content;
        }
    }
}
