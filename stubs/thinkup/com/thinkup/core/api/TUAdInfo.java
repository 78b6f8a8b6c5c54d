// Stand-in for the ThinkUp (TopOn) ads SDK (com.thinkup), not served by any registry: init succeeds, no ad ever loads.
package com.thinkup.core.api;

/** What was shown: never made here, since no ad loads. */
public abstract class TUAdInfo {
}
