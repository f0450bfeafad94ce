// Stand-in for the Tencent IM SDK (native library and cloud service): a message element.
package com.tencent.imsdk;

public class TIMElem {
}
