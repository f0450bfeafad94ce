package cn.ralvefen.haisen.txim.msgbean;

/**
 * The JSON that an IM text message carries.
 */
public class TextMsg {
    public int type;
    public String user_id;
    public String room_id;
}
