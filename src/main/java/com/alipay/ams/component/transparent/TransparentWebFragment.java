/*
 * A BaseWebFragment variant with no title bar that inflates the transparent H5 container layout;
 * its onCreate only adds a log line after the base setup runs.
 */
package com.alipay.ams.component.transparent;

import android.os.Bundle;

import com.alipay.ams.component.web.BaseWebFragment;
import com.quasaro.cloudgame.R;
import com.alipay.plus.webview.kit.log.AlipayLog;

public class TransparentWebFragment extends BaseWebFragment {

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.alipay_transparent_h5_container_fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AlipayLog.log("H5TransparentWebFragmentTag", "onCreate: ");
    }
}
