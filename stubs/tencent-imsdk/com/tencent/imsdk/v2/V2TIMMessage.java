// Stand-in for Tencent IM's message: a custom element carrying bytes.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    private V2TIMCustomElem customElem;

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }
}
