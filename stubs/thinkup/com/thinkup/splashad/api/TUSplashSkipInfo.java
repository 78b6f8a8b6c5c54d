// Stand-in for the ThinkUp (TopOn) ads SDK (com.thinkup), not served by any registry: init succeeds, no ad ever loads.
package com.thinkup.splashad.api;

/** A custom skip button for a splash (the app passes none). */
public abstract class TUSplashSkipInfo {
}
