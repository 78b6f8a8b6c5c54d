/*
 * Two display modes: normal, or fullscreen with transparency.
 */
package com.alipay.ams.component.display;

public enum DisplayMode {

    NORMAL,

    FULLSCREEN_TRANSPARENT
}
