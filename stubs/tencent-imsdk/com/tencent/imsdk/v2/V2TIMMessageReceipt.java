// Stand-in for Tencent IM's read receipt.
package com.tencent.imsdk.v2;

public class V2TIMMessageReceipt {
}
