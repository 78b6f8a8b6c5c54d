// Stand-in for the JY cloud-game streaming engine (com.briteto.jyengine), not served by any registry: no video, no network.
package com.briteto.jyengine.input;

/** One mouse report: position (fraction of the video), relative move, and button states. */
public class tMouse {

    public float xPercent;
    public float yPercent;
    public byte xOffeset;
    public byte yOffeset;

    private boolean leftButton;
    private boolean rightButton;
    private boolean scrollButton;
    private boolean scroll;
    private boolean scrollUp;

    public void set_leftButton(boolean down) {
        leftButton = down;
    }

    public void set_RightButton(boolean down) {
        rightButton = down;
    }

    public void set_ScrollButton(boolean down) {
        scrollButton = down;
    }

    /** A wheel step: up (true) or down (false), while scrolling is true. */
    public void set_scrollup(boolean up, boolean scrolling) {
        scrollUp = up;
        scroll = scrolling;
    }
}
