/*
 * Holds style resource IDs, named for the dismiss and loading dialogs, the bottom dialog animation
 * and the H5 window themes.
 */
package com.alipay.ams.component.all;

public final class R$style
{

    private R$style()
    {
    }

    public static final int AMSDismissDialogStyle = 2131951616;
    public static final int AMSLoadingDialogStyle = 2131951617;
    public static final int AlipayDialogBottomAnim = 2131951634;
    /**
     * The three alipay_h5 styles start at 2131952844, far above the first three values, so the IDs
     * in this class are not one range.
     */
    public static final int alipay_h5_fullscreen = 2131952844;
    public static final int alipay_h5_halfland_transparent = 2131952845;
    public static final int alipay_h5_transparent = 2131952846;
}
