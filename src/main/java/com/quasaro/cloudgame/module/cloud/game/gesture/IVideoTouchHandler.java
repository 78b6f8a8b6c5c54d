/*
 * Empty interface in the gesture package; it declares no methods.
 */
package com.quasaro.cloudgame.module.cloud.game.gesture;

public interface IVideoTouchHandler {
}
