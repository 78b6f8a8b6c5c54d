// Stand-in for QMUI arch 2.x (com.qmuiteam:arch), not served by any registry.
package com.qmuiteam.qmui.arch;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/** Base activity: on create, makes the status bar translucent when {@link #translucentFull()} says so. */
public class QMUIActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        performTranslucent();
    }

    protected void performTranslucent() {
        if (translucentFull()) {
            QMUIStatusBarHelper.translucent(this);
        }
    }

    protected boolean translucentFull() {
        return false;
    }
}
