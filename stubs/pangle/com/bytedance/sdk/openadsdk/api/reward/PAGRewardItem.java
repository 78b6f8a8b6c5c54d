// Stand-in for the Pangle ads SDK (com.bytedance.sdk.openadsdk.api), not served by any registry: init succeeds, no ad ever loads.
package com.bytedance.sdk.openadsdk.api.reward;

/** The reward a watched rewarded ad earns. */
public abstract class PAGRewardItem {
}
