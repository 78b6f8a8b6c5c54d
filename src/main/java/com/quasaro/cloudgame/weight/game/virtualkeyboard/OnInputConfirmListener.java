/*
 * Callback that delivers a confirmed input's content string together with a url string.
 */
package com.quasaro.cloudgame.weight.game.virtualkeyboard;

public interface OnInputConfirmListener {
    void onInput(String content, String url);
}
