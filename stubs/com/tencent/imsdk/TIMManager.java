// Stand-in for the Tencent IM SDK (native library and cloud service). deliver() plays the IM
// cloud: it hands new messages to each registered listener until one consumes them.
package com.tencent.imsdk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();
    private final List<TIMMessageListener> listeners = new CopyOnWriteArrayList<>();

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public void addMessageListener(TIMMessageListener listener) {
        listeners.add(listener);
    }

    public void deliver(List<TIMMessage> messages) {
        for (TIMMessageListener listener : listeners) {
            if (listener.onNewMessages(messages)) {
                return;
            }
        }
    }
}
