package com.quasaro.cloudgame.weight.game.virtualkeyboard;

import android.view.MotionEvent;
import android.view.View;

/**
 * Callback for key presses on the input keyboard, with the key's view (null for a delayed
 * release), key code, and whether shift goes with the key.
 */
public interface OnVirtualKeyboardV2Listener {
    boolean onVirtualKeyboard(View view, int keyCode, MotionEvent event, boolean isCombination);
}
