// Stand-in for Tencent IM's SDK configuration.
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
}
