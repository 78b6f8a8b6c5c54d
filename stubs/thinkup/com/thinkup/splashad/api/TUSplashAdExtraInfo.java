// Stand-in for the ThinkUp (TopOn) ads SDK (com.thinkup), not served by any registry: init succeeds, no ad ever loads.
package com.thinkup.splashad.api;

/** Details of a splash dismissal: never made here, since no splash loads. */
public abstract class TUSplashAdExtraInfo {
}
