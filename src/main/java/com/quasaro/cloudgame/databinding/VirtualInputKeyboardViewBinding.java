/*
 * Holds typed references to the views of the virtual_input_keyboard_view layout: letter, digit and
 * punctuation key buttons, two flexbox containers, two ConstraintLayout groups and several
 * LinearLayout rows. inflate attaches the layout's content to a parent supplied by the caller and
 * then hands that same parent to bind, so the parent becomes the binding's root. bind looks up
 * each view by resource ID in a fixed order beneath the root, and builds the binding only when all
 * of them are found. If one is missing, it throws and names the first ID it could not find. Once a
 * binding exists, every field is final and non-null, so callers can attach listeners or change
 * visibility without null checks.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Implements ViewBinding, whose only required method is getRoot; the public final fields are what
 * callers actually use to reach each key and container, and nothing here changes them after
 * construction.
 */
public final class VirtualInputKeyboardViewBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, kept private and exposed only through getRoot. When the binding
   * comes from inflate, this is the caller's parent rather than a view created by inflation.
   */
  @NonNull
  private final View rootView;

  /**
   * Bound from btn_key_group2_at, a separate view from btn_key_group_at in btnKeyGroupAt. The two
   * field names differ only by the digit, and both are Button, so wiring a listener to the wrong
   * one still compiles.
   */
  @NonNull
  public final Button btnKeyGroup2At;

  /**
   * Bound from btn_key_group2_plaint, a separate view from btnKeyGroupPlaint. Like the At pair,
   * the two differ only by the digit in the name and share a type, so a swap is not caught at
   * compile time.
   */
  @NonNull
  public final Button btnKeyGroup2Plaint;

  @NonNull
  public final Button btnKeyGroupAnd;

  @NonNull
  public final Button btnKeyGroupAt;

  @NonNull
  public final Button btnKeyGroupColon;

  @NonNull
  public final Button btnKeyGroupDollar;

  @NonNull
  public final Button btnKeyGroupDoubleQuotes;

  @NonNull
  public final Button btnKeyGroupLAngleBracket;

  @NonNull
  public final Button btnKeyGroupLBigBracket;

  @NonNull
  public final Button btnKeyGroupLBracket;

  @NonNull
  public final Button btnKeyGroupPercent;

  @NonNull
  public final Button btnKeyGroupPlaint;

  @NonNull
  public final Button btnKeyGroupPlus;

  @NonNull
  public final Button btnKeyGroupPound;

  @NonNull
  public final Button btnKeyGroupPower;

  @NonNull
  public final Button btnKeyGroupQuestion;

  @NonNull
  public final Button btnKeyGroupRAngleBracket;

  @NonNull
  public final Button btnKeyGroupRBigBracket;

  @NonNull
  public final Button btnKeyGroupRBracket;

  @NonNull
  public final Button btnKeyGroupStar;

  @NonNull
  public final Button btnKeyGroupTilde;

  @NonNull
  public final Button btnKeyGroupUnderline;

  @NonNull
  public final Button btnKeyGroupVertical;

  /**
   * The digit fields btnKeyboard0 to btnKeyboard9 come from IDs of the form btn_keyboard_N, with
   * an underscore before the digit. The btn_keyboard2_ and btn_keyboard3_ IDs further down are
   * different views whose field names merely start the same way.
   */
  @NonNull
  public final Button btnKeyboard0;

  @NonNull
  public final Button btnKeyboard1;

  @NonNull
  public final Button btnKeyboard2;

  /**
   * Bound from btn_keyboard2_backspace, not from the digit ID btn_keyboard_2. It is a different
   * view from btnKeyboardBackspace, and a listener set on one does not reach the other.
   */
  @NonNull
  public final Button btnKeyboard2Backspace;

  @NonNull
  public final Button btnKeyboard2Comma;

  @NonNull
  public final Button btnKeyboard2EnumerationComma;

  @NonNull
  public final Button btnKeyboard2Period;

  @NonNull
  public final Button btnKeyboard3;

  /**
   * Bound from btn_keyboard3_period. It is a different view from btnKeyboard2Period and from the
   * digit button btnKeyboard3, despite sharing their name prefix.
   */
  @NonNull
  public final Button btnKeyboard3Period;

  @NonNull
  public final Button btnKeyboard4;

  @NonNull
  public final Button btnKeyboard5;

  @NonNull
  public final Button btnKeyboard6;

  @NonNull
  public final Button btnKeyboard7;

  @NonNull
  public final Button btnKeyboard8;

  @NonNull
  public final Button btnKeyboard9;

  @NonNull
  public final Button btnKeyboardA;

  @NonNull
  public final Button btnKeyboardB;

  @NonNull
  public final Button btnKeyboardBackslash;

  /**
   * Bound from btn_keyboard_backspace. This is a separate Button from btnKeyboard2Backspace, and
   * bind requires both to be present.
   */
  @NonNull
  public final Button btnKeyboardBackspace;

  @NonNull
  public final Button btnKeyboardC;

  @NonNull
  public final Button btnKeyboardCaps;

  @NonNull
  public final Button btnKeyboardChineseEnglish;

  @NonNull
  public final Button btnKeyboardD;

  @NonNull
  public final Button btnKeyboardE;

  /**
   * Bound from btn_keyboard_enter. This is a separate Button from inputSymbolKeyboardEnter, whose
   * ID does not follow the btn_keyboard_ pattern.
   */
  @NonNull
  public final Button btnKeyboardEnter;

  @NonNull
  public final Button btnKeyboardEqual;

  @NonNull
  public final Button btnKeyboardF;

  @NonNull
  public final Button btnKeyboardG;

  @NonNull
  public final Button btnKeyboardH;

  @NonNull
  public final Button btnKeyboardI;

  @NonNull
  public final Button btnKeyboardJ;

  @NonNull
  public final Button btnKeyboardK;

  @NonNull
  public final Button btnKeyboardL;

  @NonNull
  public final Button btnKeyboardLMBracket;

  @NonNull
  public final Button btnKeyboardM;

  @NonNull
  public final Button btnKeyboardMinus;

  @NonNull
  public final Button btnKeyboardN;

  @NonNull
  public final Button btnKeyboardO;

  @NonNull
  public final Button btnKeyboardP;

  @NonNull
  public final Button btnKeyboardQ;

  @NonNull
  public final Button btnKeyboardR;

  @NonNull
  public final Button btnKeyboardRMBracket;

  @NonNull
  public final Button btnKeyboardReturn;

  @NonNull
  public final Button btnKeyboardS;

  @NonNull
  public final Button btnKeyboardSemicolon;

  @NonNull
  public final Button btnKeyboardSingleQuotes;

  @NonNull
  public final Button btnKeyboardSlash;

  @NonNull
  public final Button btnKeyboardSpace;

  @NonNull
  public final Button btnKeyboardSymbol;

  @NonNull
  public final Button btnKeyboardT;

  @NonNull
  public final Button btnKeyboardTab;

  @NonNull
  public final Button btnKeyboardU;

  @NonNull
  public final Button btnKeyboardV;

  @NonNull
  public final Button btnKeyboardW;

  @NonNull
  public final Button btnKeyboardX;

  @NonNull
  public final Button btnKeyboardY;

  @NonNull
  public final Button btnKeyboardZ;

  /**
   * Typed as FlexboxLayout from the flexbox library. bind assigns its lookup result to this type,
   * so a view of another class under fbl_left_input_keyboard fails with a ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public final FlexboxLayout fblLeftInputKeyboard;

  /**
   * Same type rule as the left container. The two containers are looked up independently, so the
   * layout must contain both IDs even if only one is shown at a time.
   */
  @NonNull
  public final FlexboxLayout fblRightInputKeyboard;

  /**
   * A ConstraintLayout Group. Setting its visibility applies the same visibility to every view the
   * group references in the layout, so the referenced keys can be shown or hidden together without
   * touching each Button.
   */
  @NonNull
  public final Group groupInputKeyboard;

  /**
   * A second Group, bound the same way as groupInputKeyboard. Which views it controls is set by
   * its referenced IDs in the layout, not by anything in this class.
   */
  @NonNull
  public final Group groupInputKeyboardSymbol;

  /**
   * Its ID, input_symbol_keyboard_enter, lacks the btn_ prefix used by the other keys, so a search
   * for btn_ IDs will miss it. It is still required by bind like every other view.
   */
  @NonNull
  public final Button inputSymbolKeyboardEnter;

  /**
   * Typed as LinearLayout. As with the flexbox fields, the view under ll_input_keyboard_bottom
   * must be a LinearLayout or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llInputKeyboardBottom;

  /**
   * The four symbol rows come from IDs ending in 1 to 4 and are each required. Removing a row from
   * the layout therefore means removing its field, constructor parameter, assignment, lookup and
   * argument here as well.
   */
  @NonNull
  public final LinearLayout llInputKeyboardSymbol1;

  @NonNull
  public final LinearLayout llInputKeyboardSymbol2;

  @NonNull
  public final LinearLayout llInputKeyboardSymbol3;

  @NonNull
  public final LinearLayout llInputKeyboardSymbol4;

  private VirtualInputKeyboardViewBinding(@NonNull View rootView, @NonNull Button btnKeyGroup2At,
      @NonNull Button btnKeyGroup2Plaint, @NonNull Button btnKeyGroupAnd,
      @NonNull Button btnKeyGroupAt, @NonNull Button btnKeyGroupColon,
      @NonNull Button btnKeyGroupDollar, @NonNull Button btnKeyGroupDoubleQuotes,
      @NonNull Button btnKeyGroupLAngleBracket, @NonNull Button btnKeyGroupLBigBracket,
      @NonNull Button btnKeyGroupLBracket, @NonNull Button btnKeyGroupPercent,
      @NonNull Button btnKeyGroupPlaint, @NonNull Button btnKeyGroupPlus,
      @NonNull Button btnKeyGroupPound, @NonNull Button btnKeyGroupPower,
      @NonNull Button btnKeyGroupQuestion, @NonNull Button btnKeyGroupRAngleBracket,
      @NonNull Button btnKeyGroupRBigBracket, @NonNull Button btnKeyGroupRBracket,
      @NonNull Button btnKeyGroupStar, @NonNull Button btnKeyGroupTilde,
      @NonNull Button btnKeyGroupUnderline, @NonNull Button btnKeyGroupVertical,
      @NonNull Button btnKeyboard0, @NonNull Button btnKeyboard1, @NonNull Button btnKeyboard2,
      @NonNull Button btnKeyboard2Backspace, @NonNull Button btnKeyboard2Comma,
      @NonNull Button btnKeyboard2EnumerationComma, @NonNull Button btnKeyboard2Period,
      @NonNull Button btnKeyboard3, @NonNull Button btnKeyboard3Period, @NonNull Button btnKeyboard4,
      @NonNull Button btnKeyboard5, @NonNull Button btnKeyboard6, @NonNull Button btnKeyboard7,
      @NonNull Button btnKeyboard8, @NonNull Button btnKeyboard9, @NonNull Button btnKeyboardA,
      @NonNull Button btnKeyboardB, @NonNull Button btnKeyboardBackslash,
      @NonNull Button btnKeyboardBackspace, @NonNull Button btnKeyboardC,
      @NonNull Button btnKeyboardCaps, @NonNull Button btnKeyboardChineseEnglish,
      @NonNull Button btnKeyboardD, @NonNull Button btnKeyboardE, @NonNull Button btnKeyboardEnter,
      @NonNull Button btnKeyboardEqual, @NonNull Button btnKeyboardF, @NonNull Button btnKeyboardG,
      @NonNull Button btnKeyboardH, @NonNull Button btnKeyboardI, @NonNull Button btnKeyboardJ,
      @NonNull Button btnKeyboardK, @NonNull Button btnKeyboardL,
      @NonNull Button btnKeyboardLMBracket, @NonNull Button btnKeyboardM,
      @NonNull Button btnKeyboardMinus, @NonNull Button btnKeyboardN, @NonNull Button btnKeyboardO,
      @NonNull Button btnKeyboardP, @NonNull Button btnKeyboardQ, @NonNull Button btnKeyboardR,
      @NonNull Button btnKeyboardRMBracket, @NonNull Button btnKeyboardReturn,
      @NonNull Button btnKeyboardS, @NonNull Button btnKeyboardSemicolon,
      @NonNull Button btnKeyboardSingleQuotes, @NonNull Button btnKeyboardSlash,
      @NonNull Button btnKeyboardSpace, @NonNull Button btnKeyboardSymbol,
      @NonNull Button btnKeyboardT, @NonNull Button btnKeyboardTab, @NonNull Button btnKeyboardU,
      @NonNull Button btnKeyboardV, @NonNull Button btnKeyboardW, @NonNull Button btnKeyboardX,
      @NonNull Button btnKeyboardY, @NonNull Button btnKeyboardZ,
      @NonNull FlexboxLayout fblLeftInputKeyboard, @NonNull FlexboxLayout fblRightInputKeyboard,
      @NonNull Group groupInputKeyboard, @NonNull Group groupInputKeyboardSymbol,
      @NonNull Button inputSymbolKeyboardEnter, @NonNull LinearLayout llInputKeyboardBottom,
      @NonNull LinearLayout llInputKeyboardSymbol1, @NonNull LinearLayout llInputKeyboardSymbol2,
      @NonNull LinearLayout llInputKeyboardSymbol3, @NonNull LinearLayout llInputKeyboardSymbol4) {
    // Only stores references; no inflation or validation happens here, because bind has already
    // checked each view for null before calling.
    this.rootView = rootView;
    this.btnKeyGroup2At = btnKeyGroup2At;
    this.btnKeyGroup2Plaint = btnKeyGroup2Plaint;
    this.btnKeyGroupAnd = btnKeyGroupAnd;
    this.btnKeyGroupAt = btnKeyGroupAt;
    this.btnKeyGroupColon = btnKeyGroupColon;
    this.btnKeyGroupDollar = btnKeyGroupDollar;
    this.btnKeyGroupDoubleQuotes = btnKeyGroupDoubleQuotes;
    this.btnKeyGroupLAngleBracket = btnKeyGroupLAngleBracket;
    this.btnKeyGroupLBigBracket = btnKeyGroupLBigBracket;
    this.btnKeyGroupLBracket = btnKeyGroupLBracket;
    this.btnKeyGroupPercent = btnKeyGroupPercent;
    this.btnKeyGroupPlaint = btnKeyGroupPlaint;
    this.btnKeyGroupPlus = btnKeyGroupPlus;
    this.btnKeyGroupPound = btnKeyGroupPound;
    this.btnKeyGroupPower = btnKeyGroupPower;
    this.btnKeyGroupQuestion = btnKeyGroupQuestion;
    this.btnKeyGroupRAngleBracket = btnKeyGroupRAngleBracket;
    this.btnKeyGroupRBigBracket = btnKeyGroupRBigBracket;
    this.btnKeyGroupRBracket = btnKeyGroupRBracket;
    this.btnKeyGroupStar = btnKeyGroupStar;
    this.btnKeyGroupTilde = btnKeyGroupTilde;
    this.btnKeyGroupUnderline = btnKeyGroupUnderline;
    this.btnKeyGroupVertical = btnKeyGroupVertical;
    this.btnKeyboard0 = btnKeyboard0;
    this.btnKeyboard1 = btnKeyboard1;
    this.btnKeyboard2 = btnKeyboard2;
    this.btnKeyboard2Backspace = btnKeyboard2Backspace;
    this.btnKeyboard2Comma = btnKeyboard2Comma;
    this.btnKeyboard2EnumerationComma = btnKeyboard2EnumerationComma;
    this.btnKeyboard2Period = btnKeyboard2Period;
    this.btnKeyboard3 = btnKeyboard3;
    this.btnKeyboard3Period = btnKeyboard3Period;
    this.btnKeyboard4 = btnKeyboard4;
    this.btnKeyboard5 = btnKeyboard5;
    this.btnKeyboard6 = btnKeyboard6;
    this.btnKeyboard7 = btnKeyboard7;
    this.btnKeyboard8 = btnKeyboard8;
    this.btnKeyboard9 = btnKeyboard9;
    this.btnKeyboardA = btnKeyboardA;
    this.btnKeyboardB = btnKeyboardB;
    this.btnKeyboardBackslash = btnKeyboardBackslash;
    this.btnKeyboardBackspace = btnKeyboardBackspace;
    this.btnKeyboardC = btnKeyboardC;
    this.btnKeyboardCaps = btnKeyboardCaps;
    this.btnKeyboardChineseEnglish = btnKeyboardChineseEnglish;
    this.btnKeyboardD = btnKeyboardD;
    this.btnKeyboardE = btnKeyboardE;
    this.btnKeyboardEnter = btnKeyboardEnter;
    this.btnKeyboardEqual = btnKeyboardEqual;
    this.btnKeyboardF = btnKeyboardF;
    this.btnKeyboardG = btnKeyboardG;
    this.btnKeyboardH = btnKeyboardH;
    this.btnKeyboardI = btnKeyboardI;
    this.btnKeyboardJ = btnKeyboardJ;
    this.btnKeyboardK = btnKeyboardK;
    this.btnKeyboardL = btnKeyboardL;
    this.btnKeyboardLMBracket = btnKeyboardLMBracket;
    this.btnKeyboardM = btnKeyboardM;
    this.btnKeyboardMinus = btnKeyboardMinus;
    this.btnKeyboardN = btnKeyboardN;
    this.btnKeyboardO = btnKeyboardO;
    this.btnKeyboardP = btnKeyboardP;
    this.btnKeyboardQ = btnKeyboardQ;
    this.btnKeyboardR = btnKeyboardR;
    this.btnKeyboardRMBracket = btnKeyboardRMBracket;
    this.btnKeyboardReturn = btnKeyboardReturn;
    this.btnKeyboardS = btnKeyboardS;
    this.btnKeyboardSemicolon = btnKeyboardSemicolon;
    this.btnKeyboardSingleQuotes = btnKeyboardSingleQuotes;
    this.btnKeyboardSlash = btnKeyboardSlash;
    this.btnKeyboardSpace = btnKeyboardSpace;
    this.btnKeyboardSymbol = btnKeyboardSymbol;
    this.btnKeyboardT = btnKeyboardT;
    this.btnKeyboardTab = btnKeyboardTab;
    this.btnKeyboardU = btnKeyboardU;
    this.btnKeyboardV = btnKeyboardV;
    this.btnKeyboardW = btnKeyboardW;
    this.btnKeyboardX = btnKeyboardX;
    this.btnKeyboardY = btnKeyboardY;
    this.btnKeyboardZ = btnKeyboardZ;
    this.fblLeftInputKeyboard = fblLeftInputKeyboard;
    this.fblRightInputKeyboard = fblRightInputKeyboard;
    this.groupInputKeyboard = groupInputKeyboard;
    this.groupInputKeyboardSymbol = groupInputKeyboardSymbol;
    this.inputSymbolKeyboardEnter = inputSymbolKeyboardEnter;
    this.llInputKeyboardBottom = llInputKeyboardBottom;
    this.llInputKeyboardSymbol1 = llInputKeyboardSymbol1;
    this.llInputKeyboardSymbol2 = llInputKeyboardSymbol2;
    this.llInputKeyboardSymbol3 = llInputKeyboardSymbol3;
    this.llInputKeyboardSymbol4 = llInputKeyboardSymbol4;
  }

  /**
   * Returns the view given to bind, and the same object on every call. After inflate, that view is
   * the caller's parent, not a fresh view owned by this binding.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Offers only a form that takes a parent. The two-argument LayoutInflater.inflate attaches the
   * new content to parent, its return value is ignored, and bind then searches parent itself.
   * Because the whole of parent is searched, a view already inside parent that shares one of these
   * IDs may be the one that gets bound.
   */
  @NonNull
  public static VirtualInputKeyboardViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so null is checked explicitly. A null
    // parent gives a NullPointerException with the message parent before any inflation takes
    // place.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflation happens before any lookup. If bind later throws, the inflated views stay attached
    // to parent, and the caller is left holding that hierarchy with no binding object.
    inflater.inflate(R.layout.virtual_input_keyboard_view, parent);
    // Passes parent rather than an inflated child, which is what makes parent the binding's root.
    return bind(parent);
  }

  /**
   * Accepts any view, not only one from inflate, so a caller can bind a hierarchy it inflated some
   * other way. Each required view is fetched by ID and checked in a fixed sequence. The first null
   * ends the labeled block early and the code after it throws, so the method either returns a
   * fully populated binding or throws, and never returns a partial one.
   */
  @NonNull
  public static VirtualInputKeyboardViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the failure path after the block can still read
    // the ID of the view that was not found.
    int id;
    // A labeled block, not a loop. Each break missingId jumps past the constructor call straight
    // to the error path, which avoids nesting an if for every view.
    missingId: {
      // id is set before each lookup, so when a lookup returns null, id already holds that view's
      // ID for the error message. Checks run in this order, so with several views missing only the
      // first is reported. For example, if btn_key_group_at and btn_keyboard_z are both absent,
      // the message names btn_key_group_at.
      id = R.id.btn_key_group2_at;
      // findChildViewById searches beneath rootView and returns null when no descendant has the
      // ID. Its result is generic, so assigning it to Button also casts it.
      Button btnKeyGroup2At = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyGroup2At == null) {
        break missingId;
      }

      id = R.id.btn_key_group2_plaint;
      Button btnKeyGroup2Plaint = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyGroup2Plaint == null) {
        break missingId;
      }

      id = R.id.btn_key_group_and;
      Button btnKeyGroupAnd = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyGroupAnd == null) {
        break missingId;
      }

      id = R.id.btn_key_group_at;
      Button btnKeyGroupAt = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyGroupAt == null) {
        break missingId;
      }

      id = R.id.btn_key_group_colon;
      Button btnKeyGroupColon = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyGroupColon == null) {
        break missingId;
      }

      id = R.id.btn_key_group_dollar;
      Button btnKeyGroupDollar = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyGroupDollar == null) {
        break missingId;
      }

      id = R.id.btn_key_group_double_quotes;
      Button btnKeyGroupDoubleQuotes = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyGroupDoubleQuotes == null) {
        break missingId;
      }

      id = R.id.btn_key_group_l_angle_bracket;
      Button btnKeyGroupLAngleBracket = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyGroupLAngleBracket == null) {
        break missingId;
      }

      id = R.id.btn_key_group_l_big_bracket;
      Button btnKeyGroupLBigBracket = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyGroupLBigBracket == null) {
        break missingId;
      }

      id = R.id.btn_key_group_l_bracket;
      Button btnKeyGroupLBracket = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyGroupLBracket == null) {
        break missingId;
      }

      id = R.id.btn_key_group_percent;
      Button btnKeyGroupPercent = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyGroupPercent == null) {
        break missingId;
      }

      id = R.id.btn_key_group_plaint;
      Button btnKeyGroupPlaint = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyGroupPlaint == null) {
        break missingId;
      }

      id = R.id.btn_key_group_plus;
      Button btnKeyGroupPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyGroupPlus == null) {
        break missingId;
      }

      id = R.id.btn_key_group_pound;
      Button btnKeyGroupPound = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyGroupPound == null) {
        break missingId;
      }

      id = R.id.btn_key_group_power;
      Button btnKeyGroupPower = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyGroupPower == null) {
        break missingId;
      }

      id = R.id.btn_key_group_question;
      Button btnKeyGroupQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyGroupQuestion == null) {
        break missingId;
      }

      id = R.id.btn_key_group_r_angle_bracket;
      Button btnKeyGroupRAngleBracket = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyGroupRAngleBracket == null) {
        break missingId;
      }

      id = R.id.btn_key_group_r_big_bracket;
      Button btnKeyGroupRBigBracket = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyGroupRBigBracket == null) {
        break missingId;
      }

      id = R.id.btn_key_group_r_bracket;
      Button btnKeyGroupRBracket = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyGroupRBracket == null) {
        break missingId;
      }

      id = R.id.btn_key_group_star;
      Button btnKeyGroupStar = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyGroupStar == null) {
        break missingId;
      }

      id = R.id.btn_key_group_tilde;
      Button btnKeyGroupTilde = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyGroupTilde == null) {
        break missingId;
      }

      id = R.id.btn_key_group_underline;
      Button btnKeyGroupUnderline = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyGroupUnderline == null) {
        break missingId;
      }

      id = R.id.btn_key_group_vertical;
      Button btnKeyGroupVertical = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyGroupVertical == null) {
        break missingId;
      }

      // From here the digit lookups use btn_keyboard_N IDs. The btn_keyboard2_ and btn_keyboard3_
      // lookups placed between them are unrelated views that sort next to the digits.
      id = R.id.btn_keyboard_0;
      Button btnKeyboard0 = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboard0 == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_1;
      Button btnKeyboard1 = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboard1 == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_2;
      Button btnKeyboard2 = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboard2 == null) {
        break missingId;
      }

      // btn_keyboard2_backspace is checked separately from btn_keyboard_backspace further down,
      // and a layout missing either one fails bind.
      id = R.id.btn_keyboard2_backspace;
      Button btnKeyboard2Backspace = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboard2Backspace == null) {
        break missingId;
      }

      id = R.id.btn_keyboard2_comma;
      Button btnKeyboard2Comma = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboard2Comma == null) {
        break missingId;
      }

      id = R.id.btn_keyboard2_enumeration_comma;
      Button btnKeyboard2EnumerationComma = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboard2EnumerationComma == null) {
        break missingId;
      }

      id = R.id.btn_keyboard2_period;
      Button btnKeyboard2Period = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboard2Period == null) {
        break missingId;
      }

      // The sequence follows the field names in sorted order, which is why digit and punctuation
      // lookups interleave. Reordering would change only which ID is reported when several are
      // missing.
      id = R.id.btn_keyboard_3;
      Button btnKeyboard3 = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboard3 == null) {
        break missingId;
      }

      id = R.id.btn_keyboard3_period;
      Button btnKeyboard3Period = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboard3Period == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_4;
      Button btnKeyboard4 = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboard4 == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_5;
      Button btnKeyboard5 = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboard5 == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_6;
      Button btnKeyboard6 = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboard6 == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_7;
      Button btnKeyboard7 = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboard7 == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_8;
      Button btnKeyboard8 = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboard8 == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_9;
      Button btnKeyboard9 = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboard9 == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_a;
      Button btnKeyboardA = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardA == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_b;
      Button btnKeyboardB = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardB == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_backslash;
      Button btnKeyboardBackslash = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardBackslash == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_backspace;
      Button btnKeyboardBackspace = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardBackspace == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_c;
      Button btnKeyboardC = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardC == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_caps;
      Button btnKeyboardCaps = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardCaps == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_chinese_english;
      Button btnKeyboardChineseEnglish = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardChineseEnglish == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_d;
      Button btnKeyboardD = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardD == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_e;
      Button btnKeyboardE = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardE == null) {
        break missingId;
      }

      // btn_keyboard_enter is checked here, and input_symbol_keyboard_enter near the end; each has
      // its own lookup and its own failure.
      id = R.id.btn_keyboard_enter;
      Button btnKeyboardEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardEnter == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_equal;
      Button btnKeyboardEqual = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardEqual == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_f;
      Button btnKeyboardF = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardF == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_g;
      Button btnKeyboardG = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardG == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_h;
      Button btnKeyboardH = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardH == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_i;
      Button btnKeyboardI = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardI == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_j;
      Button btnKeyboardJ = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardJ == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_k;
      Button btnKeyboardK = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardK == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_l;
      Button btnKeyboardL = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardL == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_l_m_bracket;
      Button btnKeyboardLMBracket = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardLMBracket == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_m;
      Button btnKeyboardM = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardM == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_minus;
      Button btnKeyboardMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardMinus == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_n;
      Button btnKeyboardN = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardN == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_o;
      Button btnKeyboardO = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardO == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_p;
      Button btnKeyboardP = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardP == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_q;
      Button btnKeyboardQ = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardQ == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_r;
      Button btnKeyboardR = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardR == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_r_m_bracket;
      Button btnKeyboardRMBracket = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardRMBracket == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_return;
      Button btnKeyboardReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardReturn == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_s;
      Button btnKeyboardS = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardS == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_semicolon;
      Button btnKeyboardSemicolon = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardSemicolon == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_single_quotes;
      Button btnKeyboardSingleQuotes = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardSingleQuotes == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_slash;
      Button btnKeyboardSlash = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardSlash == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_space;
      Button btnKeyboardSpace = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardSpace == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_symbol;
      Button btnKeyboardSymbol = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardSymbol == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_t;
      Button btnKeyboardT = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardT == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_tab;
      Button btnKeyboardTab = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardTab == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_u;
      Button btnKeyboardU = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardU == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_v;
      Button btnKeyboardV = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardV == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_w;
      Button btnKeyboardW = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardW == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_x;
      Button btnKeyboardX = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardX == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_y;
      Button btnKeyboardY = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardY == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_z;
      Button btnKeyboardZ = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardZ == null) {
        break missingId;
      }

      // Returns whatever view carries this ID. If that view is not a FlexboxLayout, the implicit
      // cast throws ClassCastException here rather than breaking to the missing-view error.
      id = R.id.fbl_left_input_keyboard;
      FlexboxLayout fblLeftInputKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (fblLeftInputKeyboard == null) {
        break missingId;
      }

      id = R.id.fbl_right_input_keyboard;
      FlexboxLayout fblRightInputKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (fblRightInputKeyboard == null) {
        break missingId;
      }

      // Group is a View subclass from ConstraintLayout, so it is found by ID the same way as the
      // buttons and must be present in the layout like them.
      id = R.id.group_input_keyboard;
      Group groupInputKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (groupInputKeyboard == null) {
        break missingId;
      }

      id = R.id.group_input_keyboard_symbol;
      Group groupInputKeyboardSymbol = ViewBindings.findChildViewById(rootView, id);
      if (groupInputKeyboardSymbol == null) {
        break missingId;
      }

      // This ID lacks the btn_ prefix, yet it is required like the rest; without it, bind breaks
      // out and reports input_symbol_keyboard_enter.
      id = R.id.input_symbol_keyboard_enter;
      Button inputSymbolKeyboardEnter = ViewBindings.findChildViewById(rootView, id);
      if (inputSymbolKeyboardEnter == null) {
        break missingId;
      }

      id = R.id.ll_input_keyboard_bottom;
      LinearLayout llInputKeyboardBottom = ViewBindings.findChildViewById(rootView, id);
      if (llInputKeyboardBottom == null) {
        break missingId;
      }

      id = R.id.ll_input_keyboard_symbol1;
      LinearLayout llInputKeyboardSymbol1 = ViewBindings.findChildViewById(rootView, id);
      if (llInputKeyboardSymbol1 == null) {
        break missingId;
      }

      id = R.id.ll_input_keyboard_symbol2;
      LinearLayout llInputKeyboardSymbol2 = ViewBindings.findChildViewById(rootView, id);
      if (llInputKeyboardSymbol2 == null) {
        break missingId;
      }

      id = R.id.ll_input_keyboard_symbol3;
      LinearLayout llInputKeyboardSymbol3 = ViewBindings.findChildViewById(rootView, id);
      if (llInputKeyboardSymbol3 == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every earlier check passed and every local
      // variable holds a non-null view.
      id = R.id.ll_input_keyboard_symbol4;
      LinearLayout llInputKeyboardSymbol4 = ViewBindings.findChildViewById(rootView, id);
      if (llInputKeyboardSymbol4 == null) {
        break missingId;
      }

      // Arguments must appear in the constructor's parameter order. Because most are Button, a
      // misplaced argument compiles and binds a field to the wrong view.
      return new VirtualInputKeyboardViewBinding(rootView, btnKeyGroup2At, btnKeyGroup2Plaint,
          btnKeyGroupAnd, btnKeyGroupAt, btnKeyGroupColon, btnKeyGroupDollar,
          btnKeyGroupDoubleQuotes, btnKeyGroupLAngleBracket, btnKeyGroupLBigBracket,
          btnKeyGroupLBracket, btnKeyGroupPercent, btnKeyGroupPlaint, btnKeyGroupPlus,
          btnKeyGroupPound, btnKeyGroupPower, btnKeyGroupQuestion, btnKeyGroupRAngleBracket,
          btnKeyGroupRBigBracket, btnKeyGroupRBracket, btnKeyGroupStar, btnKeyGroupTilde,
          btnKeyGroupUnderline, btnKeyGroupVertical, btnKeyboard0, btnKeyboard1, btnKeyboard2,
          btnKeyboard2Backspace, btnKeyboard2Comma, btnKeyboard2EnumerationComma,
          btnKeyboard2Period, btnKeyboard3, btnKeyboard3Period, btnKeyboard4, btnKeyboard5,
          btnKeyboard6, btnKeyboard7, btnKeyboard8, btnKeyboard9, btnKeyboardA, btnKeyboardB,
          btnKeyboardBackslash, btnKeyboardBackspace, btnKeyboardC, btnKeyboardCaps,
          btnKeyboardChineseEnglish, btnKeyboardD, btnKeyboardE, btnKeyboardEnter, btnKeyboardEqual,
          btnKeyboardF, btnKeyboardG, btnKeyboardH, btnKeyboardI, btnKeyboardJ, btnKeyboardK,
          btnKeyboardL, btnKeyboardLMBracket, btnKeyboardM, btnKeyboardMinus, btnKeyboardN,
          btnKeyboardO, btnKeyboardP, btnKeyboardQ, btnKeyboardR, btnKeyboardRMBracket,
          btnKeyboardReturn, btnKeyboardS, btnKeyboardSemicolon, btnKeyboardSingleQuotes,
          btnKeyboardSlash, btnKeyboardSpace, btnKeyboardSymbol, btnKeyboardT, btnKeyboardTab,
          btnKeyboardU, btnKeyboardV, btnKeyboardW, btnKeyboardX, btnKeyboardY, btnKeyboardZ,
          fblLeftInputKeyboard, fblRightInputKeyboard, groupInputKeyboard, groupInputKeyboardSymbol,
          inputSymbolKeyboardEnter, llInputKeyboardBottom, llInputKeyboardSymbol1,
          llInputKeyboardSymbol2, llInputKeyboardSymbol3, llInputKeyboardSymbol4);
    }
    // Only reached through a break, so id holds the first ID that was not found. getResourceName
    // turns it into the full name in the form package:id/entry, for example
    // com.quasaro.cloudgame:id/btn_keyboard_a, which is easier to trace to the layout than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not a different exception type, when the layout lacks a
    // required view. Its message carries the full resource name built on the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
