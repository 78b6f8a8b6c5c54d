package com.alipay.ams.component.exit;

/**
 * Each constant carries a fixed label string that is separate from its name().
 */
public enum ExitButton {
    /**
     * only close button
     */
    ONLY_CLOSE_BUTTON("OnlyClose"),
    /**
     * continue playing button
     */
    CONTINUE_PLAYING_BUTTON("ContinuePaying"),
    /**
     * leave anyway button
     */
    LEAVE_ANYWAY_BUTTON("LeaveAnyWay");

    /**
     * Set once per constant in the constructor and never reassigned.
     */
    public final String label;

    ExitButton(String label) {
        this.label = label;
    }
}
