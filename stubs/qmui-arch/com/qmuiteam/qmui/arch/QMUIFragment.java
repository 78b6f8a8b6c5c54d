// Stand-in for QMUI arch 2.x (com.qmuiteam:arch), not served by any registry.
package com.qmuiteam.qmui.arch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/** Base fragment: its content comes from {@link #onCreateView()}; {@link #popBackStack()} goes back. */
public abstract class QMUIFragment extends Fragment {

    protected abstract View onCreateView();

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {
        View view = onCreateView();
        if (view != null) {
            view.setFitsSystemWindows(!translucentFull());
        }
        return view;
    }

    /** true: the content draws under the status bar. */
    protected boolean translucentFull() {
        return false;
    }

    /** Pops this fragment's back stack, or finishes the activity when there is nothing to pop. */
    protected void popBackStack() {
        if (!isAdded()) return;
        FragmentManager fm = getParentFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else {
            FragmentActivity activity = getActivity();
            if (activity != null) activity.finish();
        }
    }
}
