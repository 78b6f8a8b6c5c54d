package com.quasaro.cloudgame.ui.activity;

/**
 * A handle scheme's keys as JSON array text, as the activity hands them to the delegate.
 */
public final class JsArray {
    private final String json;

    public JsArray(String json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return json;
    }
}
