package cn.ralvefen.haisen.base.share;

/**
 * A screen that can offer a link for sharing.
 */
public interface ShareDialogAction {
    void showShareDialog(String url);
}
