/*
 * Lazily created singleton that registers itself with TIMManager as a message listener when first
 * created. It fans each incoming message out to java.util.Observer subscribers, one message per
 * notification.
 */
package cn.ralvefen.imsdk.event;

import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;

import java.util.List;
import java.util.Observable;

/**
 * Passes every new IM message on to its observers.
 */
public class MessageEvent extends Observable implements TIMMessageListener {
    private static MessageEvent sInstance;

    private MessageEvent() {
        TIMManager.getInstance().addMessageListener(this);
    }

    public static synchronized MessageEvent getInstance() {
        if (sInstance == null) {
            sInstance = new MessageEvent();
        }
        return sInstance;
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> list) {
        for (TIMMessage message : list) {
            // setChanged is needed before every notify, since notifyObservers does nothing
            // otherwise and clears the flag after sending.
            setChanged();
            notifyObservers(message);
        }
        return false;
    }
}
