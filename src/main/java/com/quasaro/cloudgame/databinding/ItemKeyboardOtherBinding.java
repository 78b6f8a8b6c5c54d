/*
 * Wraps one inflated view tree whose root is a LinearLayout. It exposes the root, 53
 * AppCompatButton children and a NestedScrollView as final public fields. The inflate overloads
 * build the item_keyboard_other layout into views and pass the root to bind. bind looks up every
 * child id in a fixed order and only then calls the private constructor, so a binding object
 * exists only when every looked-up view was found. Callers can therefore read any field without a
 * null check. When an id is absent, bind throws a NullPointerException naming that id instead of
 * returning a partial binding.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

/**
 * Instances come only from inflate or bind because the constructor is private. Every field is
 * final, so a binding keeps the same view references for its whole life.
 */
public final class ItemKeyboardOtherBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind stores the exact view it was given here, cast to LinearLayout, so
     * this is the same object as llContent.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each button field holds the child that bind found under the matching btn_ id. The NonNull
     * promise holds because bind throws rather than build a binding with a missing button.
     */
    @NonNull
    public final AppCompatButton btnCaps;

    @NonNull
    public final AppCompatButton btnDel;

    @NonNull
    public final AppCompatButton btnDown;

    /**
     * The btnEmpty fields are looked up like every other button, so each of btn_empty_1 to
     * btn_empty_5 must exist in the layout or bind fails.
     */
    @NonNull
    public final AppCompatButton btnEmpty1;

    @NonNull
    public final AppCompatButton btnEmpty2;

    @NonNull
    public final AppCompatButton btnEmpty3;

    @NonNull
    public final AppCompatButton btnEmpty4;

    @NonNull
    public final AppCompatButton btnEmpty5;

    @NonNull
    public final AppCompatButton btnEnd;

    @NonNull
    public final AppCompatButton btnEsc;

    @NonNull
    public final AppCompatButton btnF1;

    @NonNull
    public final AppCompatButton btnF10;

    @NonNull
    public final AppCompatButton btnF11;

    @NonNull
    public final AppCompatButton btnF12;

    @NonNull
    public final AppCompatButton btnF2;

    @NonNull
    public final AppCompatButton btnF3;

    @NonNull
    public final AppCompatButton btnF4;

    @NonNull
    public final AppCompatButton btnF5;

    @NonNull
    public final AppCompatButton btnF6;

    @NonNull
    public final AppCompatButton btnF7;

    @NonNull
    public final AppCompatButton btnF8;

    @NonNull
    public final AppCompatButton btnF9;

    @NonNull
    public final AppCompatButton btnHome;

    @NonNull
    public final AppCompatButton btnIns;

    @NonNull
    public final AppCompatButton btnLAlt;

    @NonNull
    public final AppCompatButton btnLCtrl;

    @NonNull
    public final AppCompatButton btnLShift;

    @NonNull
    public final AppCompatButton btnLeft;

    @NonNull
    public final AppCompatButton btnNum0;

    @NonNull
    public final AppCompatButton btnNum1;

    @NonNull
    public final AppCompatButton btnNum2;

    @NonNull
    public final AppCompatButton btnNum3;

    @NonNull
    public final AppCompatButton btnNum4;

    @NonNull
    public final AppCompatButton btnNum5;

    @NonNull
    public final AppCompatButton btnNum6;

    @NonNull
    public final AppCompatButton btnNum7;

    @NonNull
    public final AppCompatButton btnNum8;

    @NonNull
    public final AppCompatButton btnNum9;

    @NonNull
    public final AppCompatButton btnOtherBack;

    @NonNull
    public final AppCompatButton btnOtherDown;

    @NonNull
    public final AppCompatButton btnOtherUp;

    @NonNull
    public final AppCompatButton btnPause;

    @NonNull
    public final AppCompatButton btnPgDn;

    @NonNull
    public final AppCompatButton btnPgUp;

    @NonNull
    public final AppCompatButton btnPrtSc;

    @NonNull
    public final AppCompatButton btnRAlt;

    @NonNull
    public final AppCompatButton btnRCtrl;

    @NonNull
    public final AppCompatButton btnRShift;

    @NonNull
    public final AppCompatButton btnRight;

    @NonNull
    public final AppCompatButton btnScrLk;

    @NonNull
    public final AppCompatButton btnTab;

    @NonNull
    public final AppCompatButton btnUp;

    @NonNull
    public final AppCompatButton btnWin;

    /**
     * Not found by id: bind assigns the root view itself to this field and never searches for an
     * ll_content id. llContent and getRoot therefore return the same LinearLayout.
     */
    @NonNull
    public final LinearLayout llContent;

    /**
     * The only child lookup that is not a button. It is searched for after all buttons, so a
     * layout missing both a button and this view reports the button.
     */
    @NonNull
    public final NestedScrollView nsvScroll;

    /**
     * Takes views that bind has already checked and stores them unchanged. Keep the parameter
     * order in step with the single call in bind: most parameters share the type AppCompatButton,
     * so a swapped pair would still compile but put the wrong button in a field.
     */
    private ItemKeyboardOtherBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnCaps,
            @NonNull AppCompatButton btnDel, @NonNull AppCompatButton btnDown,
            @NonNull AppCompatButton btnEmpty1, @NonNull AppCompatButton btnEmpty2,
            @NonNull AppCompatButton btnEmpty3, @NonNull AppCompatButton btnEmpty4,
            @NonNull AppCompatButton btnEmpty5, @NonNull AppCompatButton btnEnd,
            @NonNull AppCompatButton btnEsc, @NonNull AppCompatButton btnF1,
            @NonNull AppCompatButton btnF10, @NonNull AppCompatButton btnF11,
            @NonNull AppCompatButton btnF12, @NonNull AppCompatButton btnF2,
            @NonNull AppCompatButton btnF3, @NonNull AppCompatButton btnF4,
            @NonNull AppCompatButton btnF5, @NonNull AppCompatButton btnF6,
            @NonNull AppCompatButton btnF7, @NonNull AppCompatButton btnF8,
            @NonNull AppCompatButton btnF9, @NonNull AppCompatButton btnHome,
            @NonNull AppCompatButton btnIns, @NonNull AppCompatButton btnLAlt,
            @NonNull AppCompatButton btnLCtrl, @NonNull AppCompatButton btnLShift,
            @NonNull AppCompatButton btnLeft, @NonNull AppCompatButton btnNum0,
            @NonNull AppCompatButton btnNum1, @NonNull AppCompatButton btnNum2,
            @NonNull AppCompatButton btnNum3, @NonNull AppCompatButton btnNum4,
            @NonNull AppCompatButton btnNum5, @NonNull AppCompatButton btnNum6,
            @NonNull AppCompatButton btnNum7, @NonNull AppCompatButton btnNum8,
            @NonNull AppCompatButton btnNum9, @NonNull AppCompatButton btnOtherBack,
            @NonNull AppCompatButton btnOtherDown, @NonNull AppCompatButton btnOtherUp,
            @NonNull AppCompatButton btnPause, @NonNull AppCompatButton btnPgDn,
            @NonNull AppCompatButton btnPgUp, @NonNull AppCompatButton btnPrtSc,
            @NonNull AppCompatButton btnRAlt, @NonNull AppCompatButton btnRCtrl,
            @NonNull AppCompatButton btnRShift, @NonNull AppCompatButton btnRight,
            @NonNull AppCompatButton btnScrLk, @NonNull AppCompatButton btnTab,
            @NonNull AppCompatButton btnUp, @NonNull AppCompatButton btnWin,
            @NonNull LinearLayout llContent, @NonNull NestedScrollView nsvScroll) {
        // Plain assignments with no checks. The values are non-null only because bind breaks out
        // of its lookup block for any missing view before it reaches the constructor.
        this.rootView = rootView;
        this.btnCaps = btnCaps;
        this.btnDel = btnDel;
        this.btnDown = btnDown;
        this.btnEmpty1 = btnEmpty1;
        this.btnEmpty2 = btnEmpty2;
        this.btnEmpty3 = btnEmpty3;
        this.btnEmpty4 = btnEmpty4;
        this.btnEmpty5 = btnEmpty5;
        this.btnEnd = btnEnd;
        this.btnEsc = btnEsc;
        this.btnF1 = btnF1;
        this.btnF10 = btnF10;
        this.btnF11 = btnF11;
        this.btnF12 = btnF12;
        this.btnF2 = btnF2;
        this.btnF3 = btnF3;
        this.btnF4 = btnF4;
        this.btnF5 = btnF5;
        this.btnF6 = btnF6;
        this.btnF7 = btnF7;
        this.btnF8 = btnF8;
        this.btnF9 = btnF9;
        this.btnHome = btnHome;
        this.btnIns = btnIns;
        this.btnLAlt = btnLAlt;
        this.btnLCtrl = btnLCtrl;
        this.btnLShift = btnLShift;
        this.btnLeft = btnLeft;
        this.btnNum0 = btnNum0;
        this.btnNum1 = btnNum1;
        this.btnNum2 = btnNum2;
        this.btnNum3 = btnNum3;
        this.btnNum4 = btnNum4;
        this.btnNum5 = btnNum5;
        this.btnNum6 = btnNum6;
        this.btnNum7 = btnNum7;
        this.btnNum8 = btnNum8;
        this.btnNum9 = btnNum9;
        this.btnOtherBack = btnOtherBack;
        this.btnOtherDown = btnOtherDown;
        this.btnOtherUp = btnOtherUp;
        this.btnPause = btnPause;
        this.btnPgDn = btnPgDn;
        this.btnPgUp = btnPgUp;
        this.btnPrtSc = btnPrtSc;
        this.btnRAlt = btnRAlt;
        this.btnRCtrl = btnRCtrl;
        this.btnRShift = btnRShift;
        this.btnRight = btnRight;
        this.btnScrLk = btnScrLk;
        this.btnTab = btnTab;
        this.btnUp = btnUp;
        this.btnWin = btnWin;
        this.llContent = llContent;
        this.nsvScroll = nsvScroll;
    }

    /**
     * Meets the ViewBinding contract by returning the root stored at construction. The return type
     * is narrowed to LinearLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so LayoutInflater has no parent from which to build layout
     * parameters for the root. The root is left detached, and the caller must add getRoot to a
     * container itself.
     */
    @NonNull
    public static ItemKeyboardOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because with true the code calls
     * parent.addView, which needs a real parent.
     */
    @NonNull
    public static ItemKeyboardOtherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that LayoutInflater returns the inflated root
        // itself rather than the parent. Passing parent still lets the root get layout parameters
        // that suit that parent's type. Attaching, when asked for, happens just below.
        View root = inflater.inflate(R.layout.item_keyboard_other, parent, false);
        if (attachToParent) {
            // Adds the root as the last child of parent before bind runs. If bind then throws, the
            // new views stay attached to parent.
            parent.addView(root);
        }
        // bind does every lookup and either returns the finished binding or throws.
        return bind(root);
    }

    /**
     * Works on any view, not only on ones made by inflate. rootView must be a LinearLayout holding
     * every id searched below, or an exception follows.
     */
    @NonNull
    public static ItemKeyboardOtherBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // The labeled block lets each failed lookup jump past the constructor call straight to the
        // error code after the block. The block's only normal exit is its return, so reaching the
        // code after it always means a view was missing.
        missingId: {
            id = R.id.btn_caps;
            // Results are null-checked but not type-checked here. If this id holds a view of
            // another type, the assignment to AppCompatButton fails with ClassCastException rather
            // than the missing-view message.
            AppCompatButton btnCaps = ViewBindings.findChildViewById(rootView, id);
            if (btnCaps == null) {
                // Breaking out skips all remaining lookups, so only the first missing id in this
                // order is reported, even when several are absent.
                break missingId;
            }

            id = R.id.btn_del;
            AppCompatButton btnDel = ViewBindings.findChildViewById(rootView, id);
            if (btnDel == null) {
                break missingId;
            }

            id = R.id.btn_down;
            AppCompatButton btnDown = ViewBindings.findChildViewById(rootView, id);
            if (btnDown == null) {
                break missingId;
            }

            id = R.id.btn_empty_1;
            AppCompatButton btnEmpty1 = ViewBindings.findChildViewById(rootView, id);
            if (btnEmpty1 == null) {
                break missingId;
            }

            id = R.id.btn_empty_2;
            AppCompatButton btnEmpty2 = ViewBindings.findChildViewById(rootView, id);
            if (btnEmpty2 == null) {
                break missingId;
            }

            id = R.id.btn_empty_3;
            AppCompatButton btnEmpty3 = ViewBindings.findChildViewById(rootView, id);
            if (btnEmpty3 == null) {
                break missingId;
            }

            id = R.id.btn_empty_4;
            AppCompatButton btnEmpty4 = ViewBindings.findChildViewById(rootView, id);
            if (btnEmpty4 == null) {
                break missingId;
            }

            id = R.id.btn_empty_5;
            AppCompatButton btnEmpty5 = ViewBindings.findChildViewById(rootView, id);
            if (btnEmpty5 == null) {
                break missingId;
            }

            id = R.id.btn_end;
            AppCompatButton btnEnd = ViewBindings.findChildViewById(rootView, id);
            if (btnEnd == null) {
                break missingId;
            }

            id = R.id.btn_esc;
            AppCompatButton btnEsc = ViewBindings.findChildViewById(rootView, id);
            if (btnEsc == null) {
                break missingId;
            }

            id = R.id.btn_f1;
            AppCompatButton btnF1 = ViewBindings.findChildViewById(rootView, id);
            if (btnF1 == null) {
                break missingId;
            }

            // Ids are searched in lexical order, so btn_f10 to btn_f12 come before btn_f2. The
            // order matters only for which id a failure names.
            id = R.id.btn_f10;
            AppCompatButton btnF10 = ViewBindings.findChildViewById(rootView, id);
            if (btnF10 == null) {
                break missingId;
            }

            id = R.id.btn_f11;
            AppCompatButton btnF11 = ViewBindings.findChildViewById(rootView, id);
            if (btnF11 == null) {
                break missingId;
            }

            id = R.id.btn_f12;
            AppCompatButton btnF12 = ViewBindings.findChildViewById(rootView, id);
            if (btnF12 == null) {
                break missingId;
            }

            id = R.id.btn_f2;
            AppCompatButton btnF2 = ViewBindings.findChildViewById(rootView, id);
            if (btnF2 == null) {
                break missingId;
            }

            // Example: if the layout lacks btn_f3 but has every id searched before it, id holds
            // R.id.btn_f3 when this break runs, and the exception message names btn_f3.
            id = R.id.btn_f3;
            AppCompatButton btnF3 = ViewBindings.findChildViewById(rootView, id);
            if (btnF3 == null) {
                break missingId;
            }

            id = R.id.btn_f4;
            AppCompatButton btnF4 = ViewBindings.findChildViewById(rootView, id);
            if (btnF4 == null) {
                break missingId;
            }

            id = R.id.btn_f5;
            AppCompatButton btnF5 = ViewBindings.findChildViewById(rootView, id);
            if (btnF5 == null) {
                break missingId;
            }

            id = R.id.btn_f6;
            AppCompatButton btnF6 = ViewBindings.findChildViewById(rootView, id);
            if (btnF6 == null) {
                break missingId;
            }

            id = R.id.btn_f7;
            AppCompatButton btnF7 = ViewBindings.findChildViewById(rootView, id);
            if (btnF7 == null) {
                break missingId;
            }

            id = R.id.btn_f8;
            AppCompatButton btnF8 = ViewBindings.findChildViewById(rootView, id);
            if (btnF8 == null) {
                break missingId;
            }

            id = R.id.btn_f9;
            AppCompatButton btnF9 = ViewBindings.findChildViewById(rootView, id);
            if (btnF9 == null) {
                break missingId;
            }

            id = R.id.btn_home;
            AppCompatButton btnHome = ViewBindings.findChildViewById(rootView, id);
            if (btnHome == null) {
                break missingId;
            }

            id = R.id.btn_ins;
            AppCompatButton btnIns = ViewBindings.findChildViewById(rootView, id);
            if (btnIns == null) {
                break missingId;
            }

            id = R.id.btn_l_alt;
            AppCompatButton btnLAlt = ViewBindings.findChildViewById(rootView, id);
            if (btnLAlt == null) {
                break missingId;
            }

            id = R.id.btn_l_ctrl;
            AppCompatButton btnLCtrl = ViewBindings.findChildViewById(rootView, id);
            if (btnLCtrl == null) {
                break missingId;
            }

            id = R.id.btn_l_shift;
            AppCompatButton btnLShift = ViewBindings.findChildViewById(rootView, id);
            if (btnLShift == null) {
                break missingId;
            }

            id = R.id.btn_left;
            AppCompatButton btnLeft = ViewBindings.findChildViewById(rootView, id);
            if (btnLeft == null) {
                break missingId;
            }

            // The ten btn_num ids are each required separately. Removing any one of them from the
            // layout makes every bind of it fail, not just that field.
            id = R.id.btn_num_0;
            AppCompatButton btnNum0 = ViewBindings.findChildViewById(rootView, id);
            if (btnNum0 == null) {
                break missingId;
            }

            id = R.id.btn_num_1;
            AppCompatButton btnNum1 = ViewBindings.findChildViewById(rootView, id);
            if (btnNum1 == null) {
                break missingId;
            }

            id = R.id.btn_num_2;
            AppCompatButton btnNum2 = ViewBindings.findChildViewById(rootView, id);
            if (btnNum2 == null) {
                break missingId;
            }

            id = R.id.btn_num_3;
            AppCompatButton btnNum3 = ViewBindings.findChildViewById(rootView, id);
            if (btnNum3 == null) {
                break missingId;
            }

            id = R.id.btn_num_4;
            AppCompatButton btnNum4 = ViewBindings.findChildViewById(rootView, id);
            if (btnNum4 == null) {
                break missingId;
            }

            id = R.id.btn_num_5;
            AppCompatButton btnNum5 = ViewBindings.findChildViewById(rootView, id);
            if (btnNum5 == null) {
                break missingId;
            }

            id = R.id.btn_num_6;
            AppCompatButton btnNum6 = ViewBindings.findChildViewById(rootView, id);
            if (btnNum6 == null) {
                break missingId;
            }

            id = R.id.btn_num_7;
            AppCompatButton btnNum7 = ViewBindings.findChildViewById(rootView, id);
            if (btnNum7 == null) {
                break missingId;
            }

            id = R.id.btn_num_8;
            AppCompatButton btnNum8 = ViewBindings.findChildViewById(rootView, id);
            if (btnNum8 == null) {
                break missingId;
            }

            id = R.id.btn_num_9;
            AppCompatButton btnNum9 = ViewBindings.findChildViewById(rootView, id);
            if (btnNum9 == null) {
                break missingId;
            }

            id = R.id.btn_other_back;
            AppCompatButton btnOtherBack = ViewBindings.findChildViewById(rootView, id);
            if (btnOtherBack == null) {
                break missingId;
            }

            id = R.id.btn_other_down;
            AppCompatButton btnOtherDown = ViewBindings.findChildViewById(rootView, id);
            if (btnOtherDown == null) {
                break missingId;
            }

            id = R.id.btn_other_up;
            AppCompatButton btnOtherUp = ViewBindings.findChildViewById(rootView, id);
            if (btnOtherUp == null) {
                break missingId;
            }

            id = R.id.btn_pause;
            AppCompatButton btnPause = ViewBindings.findChildViewById(rootView, id);
            if (btnPause == null) {
                break missingId;
            }

            id = R.id.btn_pg_dn;
            AppCompatButton btnPgDn = ViewBindings.findChildViewById(rootView, id);
            if (btnPgDn == null) {
                break missingId;
            }

            id = R.id.btn_pg_up;
            AppCompatButton btnPgUp = ViewBindings.findChildViewById(rootView, id);
            if (btnPgUp == null) {
                break missingId;
            }

            id = R.id.btn_prt_sc;
            AppCompatButton btnPrtSc = ViewBindings.findChildViewById(rootView, id);
            if (btnPrtSc == null) {
                break missingId;
            }

            id = R.id.btn_r_alt;
            AppCompatButton btnRAlt = ViewBindings.findChildViewById(rootView, id);
            if (btnRAlt == null) {
                break missingId;
            }

            id = R.id.btn_r_ctrl;
            AppCompatButton btnRCtrl = ViewBindings.findChildViewById(rootView, id);
            if (btnRCtrl == null) {
                break missingId;
            }

            id = R.id.btn_r_shift;
            AppCompatButton btnRShift = ViewBindings.findChildViewById(rootView, id);
            if (btnRShift == null) {
                break missingId;
            }

            id = R.id.btn_right;
            AppCompatButton btnRight = ViewBindings.findChildViewById(rootView, id);
            if (btnRight == null) {
                break missingId;
            }

            id = R.id.btn_scr_lk;
            AppCompatButton btnScrLk = ViewBindings.findChildViewById(rootView, id);
            if (btnScrLk == null) {
                break missingId;
            }

            id = R.id.btn_tab;
            AppCompatButton btnTab = ViewBindings.findChildViewById(rootView, id);
            if (btnTab == null) {
                break missingId;
            }

            id = R.id.btn_up;
            AppCompatButton btnUp = ViewBindings.findChildViewById(rootView, id);
            if (btnUp == null) {
                break missingId;
            }

            // Last button lookup. Past this point all 53 buttons are non-null local variables.
            id = R.id.btn_win;
            AppCompatButton btnWin = ViewBindings.findChildViewById(rootView, id);
            if (btnWin == null) {
                break missingId;
            }

            // Reuses the root instead of looking anything up, so this step can never break out of
            // the block. The cast throws ClassCastException if the root is not a LinearLayout, and
            // it runs only after every button was found.
            LinearLayout llContent = (LinearLayout) rootView;

            // Searched last, so a missing scroll view is reported only when no button is missing.
            id = R.id.nsv_scroll;
            NestedScrollView nsvScroll = ViewBindings.findChildViewById(rootView, id);
            if (nsvScroll == null) {
                break missingId;
            }

            // This second cast of rootView is applied to the same object as the llContent cast, so
            // the root field and llContent end up identical. The arguments follow the
            // constructor's parameter order exactly.
            return new ItemKeyboardOtherBinding((LinearLayout) rootView, btnCaps, btnDel, btnDown,
                    btnEmpty1, btnEmpty2, btnEmpty3, btnEmpty4, btnEmpty5, btnEnd, btnEsc, btnF1,
                    btnF10, btnF11, btnF12, btnF2, btnF3, btnF4, btnF5, btnF6, btnF7, btnF8, btnF9,
                    btnHome, btnIns, btnLAlt, btnLCtrl, btnLShift, btnLeft, btnNum0, btnNum1,
                    btnNum2, btnNum3, btnNum4, btnNum5, btnNum6, btnNum7, btnNum8, btnNum9,
                    btnOtherBack, btnOtherDown, btnOtherUp, btnPause, btnPgDn, btnPgUp, btnPrtSc,
                    btnRAlt, btnRCtrl, btnRShift, btnRight, btnScrLk, btnTab, btnUp, btnWin,
                    llContent, nsvScroll);
        }
        // Reached only through a break. getResourceName turns the numeric id saved before the
        // failed lookup into the full name in package:type/entry form. It throws
        // Resources.NotFoundException instead if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException even though nothing null was dereferenced, so
        // callers that want to handle a layout missing one of these ids must catch that type. The
        // message is the fixed prefix followed by the resource name found above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
