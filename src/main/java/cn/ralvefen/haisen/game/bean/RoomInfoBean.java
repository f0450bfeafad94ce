/*
 * Room reply body: BaseBean's code and message plus the room data, serializable for intent extras.
 */
package cn.ralvefen.haisen.game.bean;

import java.io.Serializable;

import cn.ralvefen.haisen.base.BaseBean;

public class RoomInfoBean extends BaseBean {
    public DataBean data;

    public static class DataBean implements Serializable {
        public String id;
        public String name;
    }
}
