// Stand-in for the JY cloud-game streaming engine (com.briteto.jyengine), not served by any registry: no video, no network.
package com.briteto.jyengine.input;

/** One gamepad state: pressed buttons (bit flags), left stick and triggers. */
public class tController {

    public byte bLeftTrigger;
    public byte bRightTrigger;

    private final byte index;
    /** Pressed buttons (bit flags), as sent to the engine. */
    public short buttons;
    private float stickX;
    private float stickY;

    public tController(byte index) {
        this.index = index;
    }

    /** Presses or releases the button(s) of this flag. */
    public void setButton(short button, boolean pressed) {
        buttons = (short) (pressed ? buttons | button : buttons & ~button);
    }

    /** Sets a stick position in -1..1; right stick when isRight, else left. */
    public void setXY(float x, float y, boolean isRight) {
        stickX = x;
        stickY = y;
    }
}
