package cn.ralvefen.haisen.home.widget;

/**
 * One item of a SelectGrideDialog: an icon and its name.
 */
public class DialogGridData {
    private final int imgId;
    private final String name;

    public DialogGridData(int imgId, String name) {
        this.imgId = imgId;
        this.name = name;
    }

    public int getImgId() {
        return imgId;
    }

    public String getName() {
        return name;
    }
}
