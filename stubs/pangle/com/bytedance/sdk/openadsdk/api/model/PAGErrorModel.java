// Stand-in for the Pangle ads SDK (com.bytedance.sdk.openadsdk.api), not served by any registry: init succeeds, no ad ever loads.
package com.bytedance.sdk.openadsdk.api.model;

/** Why a load failed (the stand-in only ever fails with "no fill"). */
public class PAGErrorModel {

    public PAGErrorModel(int errorCode, String errorMessage) {
    }
}
