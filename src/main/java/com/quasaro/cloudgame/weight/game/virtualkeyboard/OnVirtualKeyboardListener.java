/*
 * Callback given the key's view, a key code and a motion event; it returns a boolean.
 */
package com.quasaro.cloudgame.weight.game.virtualkeyboard;

import android.view.MotionEvent;
import android.view.View;

public interface OnVirtualKeyboardListener {
    boolean onVirtualKeyboard(View view, int keyCode, MotionEvent mouseEvent);
}
