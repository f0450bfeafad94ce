// Stand-in for the Tencent IM SDK (native library and cloud service): hears new messages.
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {
    boolean onNewMessages(List<TIMMessage> list);
}
