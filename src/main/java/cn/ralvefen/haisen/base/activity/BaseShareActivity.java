/*
 * Shares a web link through the UMeng social SDK. A grid dialog lists five targets, and the tapped
 * item's name picks the SHARE_MEDIA platform for a card with a fixed title, description, text and
 * logo thumbnail. The grid list is built once per activity from two parallel arrays, and the
 * dialog position indexes that list. Share results go to a listener that only logs them, and
 * onActivityResult forwards results to UMShareAPI so platform apps can report back.
 */
package cn.ralvefen.haisen.base.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;

import cn.ralvefen.commonlibrary.utils.LogPlus;
import cn.ralvefen.haisen.R;
import cn.ralvefen.haisen.base.share.ShareDialogAction;
import cn.ralvefen.haisen.home.widget.DialogGridData;
import cn.ralvefen.haisen.home.widget.SelectGrideDialog;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class BaseShareActivity extends BaseActivity implements ShareDialogAction {
    /**
     * Fixed share content, used for every platform and every URL.
     */
    private String titleString = "嗨森抓娃娃";
    private String contentString = "抓多了就嗨森";
    private String shareText = "抓多了就嗨森";

    /**
     * imgIds and names are parallel arrays and must keep the same length, since initData reads
     * index x from both.
     */
    int[] imgIds = {
            R.mipmap.ic_wechat, R.mipmap.ic_friend, R.mipmap.ic_qq, R.mipmap.ic_zone,
            R.mipmap.ic_weibo};
    String[] names = {"微信", "朋友圈", "QQ", "QQ空间", "新浪微博"};

    /**
     * Must stay below imgIds and names, because field initializers run in source order: moved
     * above them, initData would read a null array and throw.
     */
    List<DialogGridData> datas = initData();

    private int logo = R.mipmap.ic_logo_01;

    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            LogPlus.e("分享成功啦");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            LogPlus.e("分享失败啦", t);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            LogPlus.e("分享取消了");
        }
    };

    private List<DialogGridData> initData() {

        List<DialogGridData> datas = new ArrayList<>();
        for (int x = 0; x < imgIds.length; x++) {
            datas.add(new DialogGridData(imgIds[x], names[x]));
        }
        return datas;
    }

    /**
     * 一般点击事件触发
     */
    public void shareDialog(ImageButton btnShare, final String url) {
        // A new dialog is built on each click, and the URL is the one captured when the listener
        // was set, not when it is clicked.
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show(new SelectGrideDialog.SelectDialogListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // position is used as an index into datas, the same list handed to the
                        // dialog.
                        shareItem(datas.get(position), url);
                    }
                }, datas);
            }
        });
    }

    @Override
    public void showShareDialog(final String url) {

        show(new SelectGrideDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                shareItem(datas.get(position), url);
            }
        }, datas);
    }

    private SelectGrideDialog show(SelectGrideDialog.SelectDialogListener listener, List<DialogGridData> gridData) {
        SelectGrideDialog dialog = new SelectGrideDialog(this, R.style.transparentFrameWindowStyle, listener, gridData);
        // Skips show() while the activity is finishing; the dialog is still returned, though both
        // callers here ignore it.
        if (!isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    protected String getStrings(int resId) {
        // Throws Resources.NotFoundException for an unknown id.
        return getResources().getString(resId);
    }

    /**
     * 分享的方式
     *
     * @param data
     */
    protected void shareItem(DialogGridData data, String url) {

        //列出分享的item，选择不同的项目时，进行不同的分享，有五种
        if (names[0].equals(data.getName())) {
            // The platform is chosen by comparing the item name with names, so names[0] maps to
            // WEIXIN, names[1] to WEIXIN_CIRCLE and so on. Each branch builds the same UMWeb card
            // and differs only in its SHARE_MEDIA target.
            UMWeb web = new UMWeb(url);
            web.setTitle(titleString);//标题
            //缩略图
            web.setThumb(new UMImage(this, logo));
            web.setDescription(contentString);//描述
            // setCallback sends success, error and cancel to umShareListener, which only logs
            // them.
            new ShareAction(getActivity())
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .withText(shareText)
                    .withMedia(web)
                    .setCallback(umShareListener)
                    .share();

        } else if (names[1].equals(data.getName())) {
            UMWeb weixin = new UMWeb(url);
            weixin.setTitle(titleString);//标题
            weixin.setThumb(new UMImage(this, logo));
            weixin.setDescription(contentString);//描述
            new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .withText(shareText)
                    .withMedia(weixin)
                    .setCallback(umShareListener)
                    .share();
        } else if (names[2].equals(data.getName())) {
            UMWeb qq = new UMWeb(url);
            qq.setTitle(titleString);//标题
            qq.setThumb(new UMImage(this, logo));
            qq.setDescription(contentString);//描述
            new ShareAction(getActivity())
                    .setPlatform(SHARE_MEDIA.QQ)
                    .withText(shareText)
                    .withMedia(qq)
                    .setCallback(umShareListener)
                    .share();
        } else if (names[3].equals(data.getName())) {
            UMWeb qzone = new UMWeb(url);
            qzone.setTitle(titleString);//标题
            qzone.setThumb(new UMImage(this, logo));
            qzone.setDescription(contentString);//描述
            new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.QZONE)
                    .withText(shareText)
                    .withMedia(qzone)
                    .setCallback(umShareListener)
                    .share();
        } else {
            // Reached for names[4] and also for any name that matches none of the first four, so
            // an unknown item shares to Sina Weibo.
            UMWeb sina = new UMWeb(url);
            sina.setTitle(titleString);//标题
            sina.setThumb(new UMImage(this, logo));
            sina.setDescription(contentString);//描述
            new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.SINA)
                    .withText(shareText)
                    .withMedia(sina)
                    .setCallback(umShareListener)
                    .share();
        }
    }

    @Override
    protected void onStart() {
        // super.onStart performs BaseActivity's push-agent start and token upload on every start.
        super.onStart();
        //授权
        UMAuthListener umAuthListener = new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                //授权开始的回调
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result to the SDK so platform apps opened for sharing can report back to its
        // callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
