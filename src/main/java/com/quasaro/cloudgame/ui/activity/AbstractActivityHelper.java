/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.quasaro.cloudgame.ui.activity;

public abstract class AbstractActivityHelper {
}
