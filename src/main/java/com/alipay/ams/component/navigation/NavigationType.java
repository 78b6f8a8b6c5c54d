/*
 * Three navigation outcomes: render, redirect, or none.
 */
package com.alipay.ams.component.navigation;

public enum NavigationType {
    RENDER,
    REDIRECT,
    NONE,
}
