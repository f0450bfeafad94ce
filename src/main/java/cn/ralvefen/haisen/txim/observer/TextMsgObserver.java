/*
 * java.util.Observer that expects each update argument to be a TIMMessage. It parses every text
 * element as TextMsg JSON with one shared Gson and passes each parsed result to onNewTextMsg.
 * Other element types are skipped.
 */
package cn.ralvefen.haisen.txim.observer;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

import java.util.Observable;
import java.util.Observer;

import cn.ralvefen.commonlibrary.utils.LogPlus;
import cn.ralvefen.haisen.txim.msgbean.TextMsg;

/**
 * Reads each text element of a new IM message as a TextMsg.
 */
public abstract class TextMsgObserver implements Observer {
    private static final Gson GSON = new Gson();

    public abstract void onNewTextMsg(TIMMessage message, TextMsg textMsg);

    @Override
    public void update(Observable o, Object arg) {
        TIMMessage message = (TIMMessage) arg;
        for (int i = 0; i < message.getElementCount(); i++) {
            TIMElem elem = message.getElement(i);
            if (elem instanceof TIMTextElem) {
                try {
                    TextMsg textMsg = GSON.fromJson(((TIMTextElem) elem).getText(), TextMsg.class);
                    // Gson returns null for empty text, so such elements are dropped.
                    if (textMsg != null) {
                        onNewTextMsg(message, textMsg);
                    }
                } catch (JsonSyntaxException e) {
                    // Text that is not JSON, such as a plain greeting, is logged and the loop
                    // moves on to the next element.
                    LogPlus.e("not a TextMsg", e);
                }
            }
        }
    }
}
