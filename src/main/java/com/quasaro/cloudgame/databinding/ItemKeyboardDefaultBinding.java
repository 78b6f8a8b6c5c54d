/*
 * Turns the item_keyboard_default layout into a typed holder for its on-screen keyboard keys.
 * Either inflate variant loads the layout and hands the root to bind. bind looks up each key by id
 * and passes all of them to the private constructor. The result exposes the root LinearLayout and
 * one final field per key: digits, letters and control keys such as shift, caps, enter, space,
 * backspace and the left and right image buttons. Callers can then attach listeners without
 * repeated findViewById calls, and bind throws rather than return a partly filled binding.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Instances are created
 * only through inflate or bind, because the constructor is private.
 */
public final class ItemKeyboardDefaultBinding implements ViewBinding {
  /**
   * The inflated layout's top view. bind passes the same cast root for both this field and
   * llContent, so the two always hold one object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Digit keys btn0 to btn9 are plain text buttons. Like every field here, they are final and
   * non-null once bind has succeeded.
   */
  @NonNull
  public final AppCompatButton btn0;

  @NonNull
  public final AppCompatButton btn1;

  @NonNull
  public final AppCompatButton btn2;

  @NonNull
  public final AppCompatButton btn3;

  @NonNull
  public final AppCompatButton btn4;

  @NonNull
  public final AppCompatButton btn5;

  @NonNull
  public final AppCompatButton btn6;

  @NonNull
  public final AppCompatButton btn7;

  @NonNull
  public final AppCompatButton btn8;

  @NonNull
  public final AppCompatButton btn9;

  /**
   * Letter keys btnA to btnZ come from the lowercase ids btn_a to btn_z. Only the case differs
   * between field and id.
   */
  @NonNull
  public final AppCompatButton btnA;

  @NonNull
  public final AppCompatButton btnB;

  /**
   * Backspace is one of five image buttons, with btnKeyboard, btnLeft, btnOther and btnRight. All
   * other keys are AppCompatButton, so code that treats all keys alike should use their common
   * View type.
   */
  @NonNull
  public final AppCompatImageButton btnBackspace;

  @NonNull
  public final AppCompatButton btnC;

  @NonNull
  public final AppCompatButton btnCaps;

  @NonNull
  public final AppCompatButton btnCombinationAt;

  @NonNull
  public final AppCompatButton btnD;

  @NonNull
  public final AppCompatButton btnDefaultTab;

  @NonNull
  public final AppCompatButton btnE;

  @NonNull
  public final AppCompatButton btnEnter;

  @NonNull
  public final AppCompatButton btnF;

  @NonNull
  public final AppCompatButton btnG;

  @NonNull
  public final AppCompatButton btnH;

  @NonNull
  public final AppCompatButton btnI;

  @NonNull
  public final AppCompatButton btnJ;

  @NonNull
  public final AppCompatButton btnK;

  @NonNull
  public final AppCompatImageButton btnKeyboard;

  @NonNull
  public final AppCompatButton btnL;

  @NonNull
  public final AppCompatImageButton btnLeft;

  @NonNull
  public final AppCompatButton btnM;

  @NonNull
  public final AppCompatButton btnN;

  @NonNull
  public final AppCompatButton btnO;

  @NonNull
  public final AppCompatImageButton btnOther;

  @NonNull
  public final AppCompatButton btnP;

  @NonNull
  public final AppCompatButton btnPeriod;

  @NonNull
  public final AppCompatButton btnQ;

  @NonNull
  public final AppCompatButton btnR;

  @NonNull
  public final AppCompatImageButton btnRight;

  @NonNull
  public final AppCompatButton btnS;

  @NonNull
  public final AppCompatButton btnShift;

  @NonNull
  public final AppCompatButton btnSpace;

  @NonNull
  public final AppCompatButton btnSymbol;

  @NonNull
  public final AppCompatButton btnT;

  @NonNull
  public final AppCompatButton btnU;

  @NonNull
  public final AppCompatButton btnV;

  @NonNull
  public final AppCompatButton btnW;

  @NonNull
  public final AppCompatButton btnX;

  @NonNull
  public final AppCompatButton btnY;

  @NonNull
  public final AppCompatButton btnZ;

  /**
   * Not a separate child view: bind fills it with the root itself, so llContent and getRoot return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llContent;

  private ItemKeyboardDefaultBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btn0,
      @NonNull AppCompatButton btn1, @NonNull AppCompatButton btn2, @NonNull AppCompatButton btn3,
      @NonNull AppCompatButton btn4, @NonNull AppCompatButton btn5, @NonNull AppCompatButton btn6,
      @NonNull AppCompatButton btn7, @NonNull AppCompatButton btn8, @NonNull AppCompatButton btn9,
      @NonNull AppCompatButton btnA, @NonNull AppCompatButton btnB,
      @NonNull AppCompatImageButton btnBackspace, @NonNull AppCompatButton btnC,
      @NonNull AppCompatButton btnCaps, @NonNull AppCompatButton btnCombinationAt,
      @NonNull AppCompatButton btnD, @NonNull AppCompatButton btnDefaultTab,
      @NonNull AppCompatButton btnE, @NonNull AppCompatButton btnEnter,
      @NonNull AppCompatButton btnF, @NonNull AppCompatButton btnG, @NonNull AppCompatButton btnH,
      @NonNull AppCompatButton btnI, @NonNull AppCompatButton btnJ, @NonNull AppCompatButton btnK,
      @NonNull AppCompatImageButton btnKeyboard, @NonNull AppCompatButton btnL,
      @NonNull AppCompatImageButton btnLeft, @NonNull AppCompatButton btnM,
      @NonNull AppCompatButton btnN, @NonNull AppCompatButton btnO,
      @NonNull AppCompatImageButton btnOther, @NonNull AppCompatButton btnP,
      @NonNull AppCompatButton btnPeriod, @NonNull AppCompatButton btnQ,
      @NonNull AppCompatButton btnR, @NonNull AppCompatImageButton btnRight,
      @NonNull AppCompatButton btnS, @NonNull AppCompatButton btnShift,
      @NonNull AppCompatButton btnSpace, @NonNull AppCompatButton btnSymbol,
      @NonNull AppCompatButton btnT, @NonNull AppCompatButton btnU, @NonNull AppCompatButton btnV,
      @NonNull AppCompatButton btnW, @NonNull AppCompatButton btnX, @NonNull AppCompatButton btnY,
      @NonNull AppCompatButton btnZ, @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnA = btnA;
    this.btnB = btnB;
    this.btnBackspace = btnBackspace;
    this.btnC = btnC;
    this.btnCaps = btnCaps;
    this.btnCombinationAt = btnCombinationAt;
    this.btnD = btnD;
    this.btnDefaultTab = btnDefaultTab;
    this.btnE = btnE;
    this.btnEnter = btnEnter;
    this.btnF = btnF;
    this.btnG = btnG;
    this.btnH = btnH;
    this.btnI = btnI;
    this.btnJ = btnJ;
    this.btnK = btnK;
    this.btnKeyboard = btnKeyboard;
    this.btnL = btnL;
    this.btnLeft = btnLeft;
    this.btnM = btnM;
    this.btnN = btnN;
    this.btnO = btnO;
    this.btnOther = btnOther;
    this.btnP = btnP;
    this.btnPeriod = btnPeriod;
    this.btnQ = btnQ;
    this.btnR = btnR;
    this.btnRight = btnRight;
    this.btnS = btnS;
    this.btnShift = btnShift;
    this.btnSpace = btnSpace;
    this.btnSymbol = btnSymbol;
    this.btnT = btnT;
    this.btnU = btnU;
    this.btnV = btnV;
    this.btnW = btnW;
    this.btnX = btnX;
    this.btnY = btnY;
    this.btnZ = btnZ;
    this.llContent = llContent;
  }

  /**
   * Returns the stored root, narrowed to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach the result. The root's layout attributes therefore
   * get no parent-generated layout params, and the caller must add the root to a view hierarchy
   * itself.
   */
  @NonNull
  public static ItemKeyboardDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. When attachToParent is false, parent only supplies layout params for the root.
   */
  @NonNull
  public static ItemKeyboardDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the return value the
    // inflated root itself. With true, LayoutInflater would return the parent instead, which bind
    // could not read as this layout's root.
    View root = inflater.inflate(R.layout.item_keyboard_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child surfaces here as the NullPointerException from bind. By then the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree already inflated from this layout, not only one produced by inflate.
   * rootView must be a LinearLayout, or the casts near the end throw ClassCastException.
   */
  @NonNull
  public static ItemKeyboardDefaultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup break past the return straight to the error path.
    // The block's only normal exit is that return, so reaching the code after it means id holds
    // the missing view's id.
    missingId: {
      // Lookups run alphabetically by id name, and only the first absent view is reported. For
      // example, if both btn_c and btn_z are missing, the exception names btn_c and btn_z is never
      // checked.
      id = R.id.btn_0;
      // The generic lookup takes its result type from the variable it is assigned to. A view of an
      // unrelated class under this id fails with ClassCastException instead of producing null.
      AppCompatButton btn0 = ViewBindings.findChildViewById(rootView, id);
      if (btn0 == null) {
        break missingId;
      }

      id = R.id.btn_1;
      AppCompatButton btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      AppCompatButton btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_3;
      AppCompatButton btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn_4;
      AppCompatButton btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn_5;
      AppCompatButton btn5 = ViewBindings.findChildViewById(rootView, id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.btn_6;
      AppCompatButton btn6 = ViewBindings.findChildViewById(rootView, id);
      if (btn6 == null) {
        break missingId;
      }

      id = R.id.btn_7;
      AppCompatButton btn7 = ViewBindings.findChildViewById(rootView, id);
      if (btn7 == null) {
        break missingId;
      }

      id = R.id.btn_8;
      AppCompatButton btn8 = ViewBindings.findChildViewById(rootView, id);
      if (btn8 == null) {
        break missingId;
      }

      id = R.id.btn_9;
      AppCompatButton btn9 = ViewBindings.findChildViewById(rootView, id);
      if (btn9 == null) {
        break missingId;
      }

      id = R.id.btn_a;
      AppCompatButton btnA = ViewBindings.findChildViewById(rootView, id);
      if (btnA == null) {
        break missingId;
      }

      id = R.id.btn_b;
      AppCompatButton btnB = ViewBindings.findChildViewById(rootView, id);
      if (btnB == null) {
        break missingId;
      }

      // btn_backspace is fetched as an AppCompatImageButton, not a text button, so the layout must
      // declare a compatible class for it.
      id = R.id.btn_backspace;
      AppCompatImageButton btnBackspace = ViewBindings.findChildViewById(rootView, id);
      if (btnBackspace == null) {
        break missingId;
      }

      id = R.id.btn_c;
      AppCompatButton btnC = ViewBindings.findChildViewById(rootView, id);
      if (btnC == null) {
        break missingId;
      }

      id = R.id.btn_caps;
      AppCompatButton btnCaps = ViewBindings.findChildViewById(rootView, id);
      if (btnCaps == null) {
        break missingId;
      }

      id = R.id.btn_combination_at;
      AppCompatButton btnCombinationAt = ViewBindings.findChildViewById(rootView, id);
      if (btnCombinationAt == null) {
        break missingId;
      }

      id = R.id.btn_d;
      AppCompatButton btnD = ViewBindings.findChildViewById(rootView, id);
      if (btnD == null) {
        break missingId;
      }

      id = R.id.btn_default_tab;
      AppCompatButton btnDefaultTab = ViewBindings.findChildViewById(rootView, id);
      if (btnDefaultTab == null) {
        break missingId;
      }

      id = R.id.btn_e;
      AppCompatButton btnE = ViewBindings.findChildViewById(rootView, id);
      if (btnE == null) {
        break missingId;
      }

      id = R.id.btn_enter;
      AppCompatButton btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.btn_f;
      AppCompatButton btnF = ViewBindings.findChildViewById(rootView, id);
      if (btnF == null) {
        break missingId;
      }

      id = R.id.btn_g;
      AppCompatButton btnG = ViewBindings.findChildViewById(rootView, id);
      if (btnG == null) {
        break missingId;
      }

      id = R.id.btn_h;
      AppCompatButton btnH = ViewBindings.findChildViewById(rootView, id);
      if (btnH == null) {
        break missingId;
      }

      id = R.id.btn_i;
      AppCompatButton btnI = ViewBindings.findChildViewById(rootView, id);
      if (btnI == null) {
        break missingId;
      }

      id = R.id.btn_j;
      AppCompatButton btnJ = ViewBindings.findChildViewById(rootView, id);
      if (btnJ == null) {
        break missingId;
      }

      id = R.id.btn_k;
      AppCompatButton btnK = ViewBindings.findChildViewById(rootView, id);
      if (btnK == null) {
        break missingId;
      }

      id = R.id.btn_keyboard;
      AppCompatImageButton btnKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboard == null) {
        break missingId;
      }

      id = R.id.btn_l;
      AppCompatButton btnL = ViewBindings.findChildViewById(rootView, id);
      if (btnL == null) {
        break missingId;
      }

      id = R.id.btn_left;
      AppCompatImageButton btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_m;
      AppCompatButton btnM = ViewBindings.findChildViewById(rootView, id);
      if (btnM == null) {
        break missingId;
      }

      id = R.id.btn_n;
      AppCompatButton btnN = ViewBindings.findChildViewById(rootView, id);
      if (btnN == null) {
        break missingId;
      }

      id = R.id.btn_o;
      AppCompatButton btnO = ViewBindings.findChildViewById(rootView, id);
      if (btnO == null) {
        break missingId;
      }

      id = R.id.btn_other;
      AppCompatImageButton btnOther = ViewBindings.findChildViewById(rootView, id);
      if (btnOther == null) {
        break missingId;
      }

      id = R.id.btn_p;
      AppCompatButton btnP = ViewBindings.findChildViewById(rootView, id);
      if (btnP == null) {
        break missingId;
      }

      id = R.id.btn_period;
      AppCompatButton btnPeriod = ViewBindings.findChildViewById(rootView, id);
      if (btnPeriod == null) {
        break missingId;
      }

      id = R.id.btn_q;
      AppCompatButton btnQ = ViewBindings.findChildViewById(rootView, id);
      if (btnQ == null) {
        break missingId;
      }

      id = R.id.btn_r;
      AppCompatButton btnR = ViewBindings.findChildViewById(rootView, id);
      if (btnR == null) {
        break missingId;
      }

      id = R.id.btn_right;
      AppCompatImageButton btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btn_s;
      AppCompatButton btnS = ViewBindings.findChildViewById(rootView, id);
      if (btnS == null) {
        break missingId;
      }

      id = R.id.btn_shift;
      AppCompatButton btnShift = ViewBindings.findChildViewById(rootView, id);
      if (btnShift == null) {
        break missingId;
      }

      id = R.id.btn_space;
      AppCompatButton btnSpace = ViewBindings.findChildViewById(rootView, id);
      if (btnSpace == null) {
        break missingId;
      }

      id = R.id.btn_symbol;
      AppCompatButton btnSymbol = ViewBindings.findChildViewById(rootView, id);
      if (btnSymbol == null) {
        break missingId;
      }

      id = R.id.btn_t;
      AppCompatButton btnT = ViewBindings.findChildViewById(rootView, id);
      if (btnT == null) {
        break missingId;
      }

      id = R.id.btn_u;
      AppCompatButton btnU = ViewBindings.findChildViewById(rootView, id);
      if (btnU == null) {
        break missingId;
      }

      id = R.id.btn_v;
      AppCompatButton btnV = ViewBindings.findChildViewById(rootView, id);
      if (btnV == null) {
        break missingId;
      }

      id = R.id.btn_w;
      AppCompatButton btnW = ViewBindings.findChildViewById(rootView, id);
      if (btnW == null) {
        break missingId;
      }

      id = R.id.btn_x;
      AppCompatButton btnX = ViewBindings.findChildViewById(rootView, id);
      if (btnX == null) {
        break missingId;
      }

      id = R.id.btn_y;
      AppCompatButton btnY = ViewBindings.findChildViewById(rootView, id);
      if (btnY == null) {
        break missingId;
      }

      id = R.id.btn_z;
      AppCompatButton btnZ = ViewBindings.findChildViewById(rootView, id);
      if (btnZ == null) {
        break missingId;
      }

      // llContent has no lookup of its own: it is the root cast to LinearLayout. A root of any
      // other type throws ClassCastException here, before the binding is built.
      LinearLayout llContent = (LinearLayout) rootView;

      // Reached only after every lookup succeeded, so no argument is null. The root is cast again
      // for the rootView parameter.
      return new ItemKeyboardDefaultBinding((LinearLayout) rootView, btn0, btn1, btn2, btn3, btn4,
          btn5, btn6, btn7, btn8, btn9, btnA, btnB, btnBackspace, btnC, btnCaps, btnCombinationAt,
          btnD, btnDefaultTab, btnE, btnEnter, btnF, btnG, btnH, btnI, btnJ, btnK, btnKeyboard,
          btnL, btnLeft, btnM, btnN, btnO, btnOther, btnP, btnPeriod, btnQ, btnR, btnRight, btnS,
          btnShift, btnSpace, btnSymbol, btnT, btnU, btnV, btnW, btnX, btnY, btnZ, llContent);
    }
    // getResourceName returns the id's full name in the form package:id/btn_caps, so the message
    // points at the exact entry absent from the layout. It would itself throw
    // Resources.NotFoundException if id were not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of inflate or bind are not forced to handle it. The
    // message is the fixed prefix followed by the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
