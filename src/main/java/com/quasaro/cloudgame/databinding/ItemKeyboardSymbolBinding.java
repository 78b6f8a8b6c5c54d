/*
 * Binds the views of the item_keyboard_symbol layout to typed, final fields, so callers can reach
 * each button, the content layout and the scroll view without doing their own id lookups. Callers
 * either use one of the two inflate methods, which both end in bind, or pass an already inflated
 * root straight to bind. bind looks up every required child in a fixed order. It calls the private
 * constructor only once all of them are found. The first lookup that fails aborts with a
 * NullPointerException naming that id, and the finished binding only holds references.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cato.view.CustomNestedScrollNoScrollView;
import com.quasaro.cloudgame.R;

/**
 * Instances are made only through bind, so every public field is non-null when the binding is
 * returned, and the final fields keep pointing at the same views for the binding's whole lifetime.
 */
public final class ItemKeyboardSymbolBinding implements ViewBinding {
  /**
   * Holds the root that bind received. bind casts that view to LinearLayout, so a root of any
   * other type fails with a ClassCastException before this field is ever set.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each button field maps to exactly one id in the layout, and its name is the camel-case form of
   * that id. For example, btnCombinationLBigBracket is found by
   * R.id.btn_combination_l_big_bracket.
   */
  @NonNull
  public final AppCompatButton btnBackslash;

  @NonNull
  public final AppCompatButton btnCaps;

  /**
   * btnCombination0 through btnCombination9 are ten separate fields, not an array, so code that
   * walks them in order has to name each one.
   */
  @NonNull
  public final AppCompatButton btnCombination0;

  @NonNull
  public final AppCompatButton btnCombination1;

  @NonNull
  public final AppCompatButton btnCombination2;

  @NonNull
  public final AppCompatButton btnCombination3;

  @NonNull
  public final AppCompatButton btnCombination4;

  @NonNull
  public final AppCompatButton btnCombination5;

  @NonNull
  public final AppCompatButton btnCombination6;

  @NonNull
  public final AppCompatButton btnCombination7;

  @NonNull
  public final AppCompatButton btnCombination8;

  @NonNull
  public final AppCompatButton btnCombination9;

  @NonNull
  public final AppCompatButton btnCombinationBackslash;

  @NonNull
  public final AppCompatButton btnCombinationEnumerationComma;

  @NonNull
  public final AppCompatButton btnCombinationLBigBracket;

  @NonNull
  public final AppCompatButton btnCombinationPeriod;

  @NonNull
  public final AppCompatButton btnCombinationPlus;

  @NonNull
  public final AppCompatButton btnCombinationRBigBracket;

  @NonNull
  public final AppCompatButton btnCombinationSemicolon;

  @NonNull
  public final AppCompatButton btnCombinationSingleQuotes;

  @NonNull
  public final AppCompatButton btnCombinationSlash;

  @NonNull
  public final AppCompatButton btnCombinationTilde;

  @NonNull
  public final AppCompatButton btnCombinationUnderline;

  /**
   * The three btnEmpty fields are required like every other button, so removing any of them from
   * the layout makes bind throw.
   */
  @NonNull
  public final AppCompatButton btnEmpty1;

  @NonNull
  public final AppCompatButton btnEmpty2;

  @NonNull
  public final AppCompatButton btnEmpty3;

  @NonNull
  public final AppCompatButton btnEnumerationComma;

  @NonNull
  public final AppCompatButton btnLBigBracket;

  @NonNull
  public final AppCompatButton btnPeriod;

  @NonNull
  public final AppCompatButton btnPlus;

  @NonNull
  public final AppCompatButton btnRBigBracket;

  @NonNull
  public final AppCompatButton btnSemicolon;

  @NonNull
  public final AppCompatButton btnSingleQuotes;

  @NonNull
  public final AppCompatButton btnSlash;

  @NonNull
  public final AppCompatButton btnSymbolBack;

  @NonNull
  public final AppCompatButton btnSymbolDown;

  @NonNull
  public final AppCompatButton btnSymbolUp;

  @NonNull
  public final AppCompatButton btnTilde;

  @NonNull
  public final AppCompatButton btnUnderline;

  /**
   * llContent is not found by an id lookup. bind sets it to the root view itself, so this field
   * and getRoot() hold the same LinearLayout object.
   */
  @NonNull
  public final LinearLayout llContent;

  /**
   * Typed as CustomNestedScrollNoScrollView, so the view with id nsv_symbol_scroll in the layout
   * must be that class or a subclass of it.
   */
  @NonNull
  public final CustomNestedScrollNoScrollView nsvSymbolScroll;

  /**
   * Private, so bind is the only way to build a binding. The parameters are sorted by id name,
   * with llContent and nsvSymbolScroll last, and the call in bind must pass them in exactly this
   * order. Almost all of them share one type, so a swapped pair would still compile.
   */
  private ItemKeyboardSymbolBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnBackslash, @NonNull AppCompatButton btnCaps,
      @NonNull AppCompatButton btnCombination0, @NonNull AppCompatButton btnCombination1,
      @NonNull AppCompatButton btnCombination2, @NonNull AppCompatButton btnCombination3,
      @NonNull AppCompatButton btnCombination4, @NonNull AppCompatButton btnCombination5,
      @NonNull AppCompatButton btnCombination6, @NonNull AppCompatButton btnCombination7,
      @NonNull AppCompatButton btnCombination8, @NonNull AppCompatButton btnCombination9,
      @NonNull AppCompatButton btnCombinationBackslash,
      @NonNull AppCompatButton btnCombinationEnumerationComma,
      @NonNull AppCompatButton btnCombinationLBigBracket,
      @NonNull AppCompatButton btnCombinationPeriod, @NonNull AppCompatButton btnCombinationPlus,
      @NonNull AppCompatButton btnCombinationRBigBracket,
      @NonNull AppCompatButton btnCombinationSemicolon,
      @NonNull AppCompatButton btnCombinationSingleQuotes,
      @NonNull AppCompatButton btnCombinationSlash, @NonNull AppCompatButton btnCombinationTilde,
      @NonNull AppCompatButton btnCombinationUnderline, @NonNull AppCompatButton btnEmpty1,
      @NonNull AppCompatButton btnEmpty2, @NonNull AppCompatButton btnEmpty3,
      @NonNull AppCompatButton btnEnumerationComma, @NonNull AppCompatButton btnLBigBracket,
      @NonNull AppCompatButton btnPeriod, @NonNull AppCompatButton btnPlus,
      @NonNull AppCompatButton btnRBigBracket, @NonNull AppCompatButton btnSemicolon,
      @NonNull AppCompatButton btnSingleQuotes, @NonNull AppCompatButton btnSlash,
      @NonNull AppCompatButton btnSymbolBack, @NonNull AppCompatButton btnSymbolDown,
      @NonNull AppCompatButton btnSymbolUp, @NonNull AppCompatButton btnTilde,
      @NonNull AppCompatButton btnUnderline, @NonNull LinearLayout llContent,
      @NonNull CustomNestedScrollNoScrollView nsvSymbolScroll) {
    // Only stores references and checks nothing, because bind has already rejected any missing
    // view before calling this.
    this.rootView = rootView;
    this.btnBackslash = btnBackslash;
    this.btnCaps = btnCaps;
    this.btnCombination0 = btnCombination0;
    this.btnCombination1 = btnCombination1;
    this.btnCombination2 = btnCombination2;
    this.btnCombination3 = btnCombination3;
    this.btnCombination4 = btnCombination4;
    this.btnCombination5 = btnCombination5;
    this.btnCombination6 = btnCombination6;
    this.btnCombination7 = btnCombination7;
    this.btnCombination8 = btnCombination8;
    this.btnCombination9 = btnCombination9;
    this.btnCombinationBackslash = btnCombinationBackslash;
    this.btnCombinationEnumerationComma = btnCombinationEnumerationComma;
    this.btnCombinationLBigBracket = btnCombinationLBigBracket;
    this.btnCombinationPeriod = btnCombinationPeriod;
    this.btnCombinationPlus = btnCombinationPlus;
    this.btnCombinationRBigBracket = btnCombinationRBigBracket;
    this.btnCombinationSemicolon = btnCombinationSemicolon;
    this.btnCombinationSingleQuotes = btnCombinationSingleQuotes;
    this.btnCombinationSlash = btnCombinationSlash;
    this.btnCombinationTilde = btnCombinationTilde;
    this.btnCombinationUnderline = btnCombinationUnderline;
    this.btnEmpty1 = btnEmpty1;
    this.btnEmpty2 = btnEmpty2;
    this.btnEmpty3 = btnEmpty3;
    this.btnEnumerationComma = btnEnumerationComma;
    this.btnLBigBracket = btnLBigBracket;
    this.btnPeriod = btnPeriod;
    this.btnPlus = btnPlus;
    this.btnRBigBracket = btnRBigBracket;
    this.btnSemicolon = btnSemicolon;
    this.btnSingleQuotes = btnSingleQuotes;
    this.btnSlash = btnSlash;
    this.btnSymbolBack = btnSymbolBack;
    this.btnSymbolDown = btnSymbolDown;
    this.btnSymbolUp = btnSymbolUp;
    this.btnTilde = btnTilde;
    this.btnUnderline = btnUnderline;
    this.llContent = llContent;
    this.nsvSymbolScroll = nsvSymbolScroll;
  }

  /**
   * Returns the same root that bind was given, typed as LinearLayout rather than View so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is inflated without layout params from a container; a caller
   * that adds it somewhere later must supply them.
   */
  @NonNull
  public static ItemKeyboardSymbolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * is then called on it.
   */
  @NonNull
  public static ItemKeyboardSymbolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot fixed to false even when attaching. The parent still supplies
    // layout params for the root, and the call returns the root itself, which bind needs as its
    // starting view.
    View root = inflater.inflate(R.layout.item_keyboard_symbol, parent, false);
    // Attaching happens before bind runs, so the view is already inside the parent if bind then
    // throws for a missing child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout and does no inflation itself. Calling it twice on
   * the same root gives two bindings over the same view objects.
   */
  @NonNull
  public static ItemKeyboardSymbolBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // When every lookup succeeds, control reaches the return at the end of this block. Any failure
    // breaks out instead, which skips the return and goes to the throw with id still holding the
    // id that was being looked up.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first in this order
      // is reported. For example, if btn_backslash and btn_tilde are both absent, the message
      // names btn_backslash.
      id = R.id.btn_backslash;
      // findChildViewById returns its result cast to the declared type. A view with the right id
      // but a type other than AppCompatButton therefore fails here with a ClassCastException, not
      // through the null path.
      AppCompatButton btnBackslash = ViewBindings.findChildViewById(rootView, id);
      if (btnBackslash == null) {
        break missingId;
      }

      id = R.id.btn_caps;
      AppCompatButton btnCaps = ViewBindings.findChildViewById(rootView, id);
      if (btnCaps == null) {
        break missingId;
      }

      // The ten numbered buttons are checked one by one, from btn_combination_0 up to
      // btn_combination_9. A gap stops the lookup at that id: if btn_combination_5 is missing, 6
      // to 9 are never tried.
      id = R.id.btn_combination_0;
      AppCompatButton btnCombination0 = ViewBindings.findChildViewById(rootView, id);
      if (btnCombination0 == null) {
        break missingId;
      }

      id = R.id.btn_combination_1;
      AppCompatButton btnCombination1 = ViewBindings.findChildViewById(rootView, id);
      if (btnCombination1 == null) {
        break missingId;
      }

      id = R.id.btn_combination_2;
      AppCompatButton btnCombination2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCombination2 == null) {
        break missingId;
      }

      id = R.id.btn_combination_3;
      AppCompatButton btnCombination3 = ViewBindings.findChildViewById(rootView, id);
      if (btnCombination3 == null) {
        break missingId;
      }

      id = R.id.btn_combination_4;
      AppCompatButton btnCombination4 = ViewBindings.findChildViewById(rootView, id);
      if (btnCombination4 == null) {
        break missingId;
      }

      id = R.id.btn_combination_5;
      AppCompatButton btnCombination5 = ViewBindings.findChildViewById(rootView, id);
      if (btnCombination5 == null) {
        break missingId;
      }

      id = R.id.btn_combination_6;
      AppCompatButton btnCombination6 = ViewBindings.findChildViewById(rootView, id);
      if (btnCombination6 == null) {
        break missingId;
      }

      id = R.id.btn_combination_7;
      AppCompatButton btnCombination7 = ViewBindings.findChildViewById(rootView, id);
      if (btnCombination7 == null) {
        break missingId;
      }

      id = R.id.btn_combination_8;
      AppCompatButton btnCombination8 = ViewBindings.findChildViewById(rootView, id);
      if (btnCombination8 == null) {
        break missingId;
      }

      id = R.id.btn_combination_9;
      AppCompatButton btnCombination9 = ViewBindings.findChildViewById(rootView, id);
      if (btnCombination9 == null) {
        break missingId;
      }

      // Each btnCombination symbol button is checked separately from its plain counterpart further
      // down. The layout must therefore hold both, for example btn_combination_plus and btn_plus.
      id = R.id.btn_combination_backslash;
      AppCompatButton btnCombinationBackslash = ViewBindings.findChildViewById(rootView, id);
      if (btnCombinationBackslash == null) {
        break missingId;
      }

      id = R.id.btn_combination_enumeration_comma;
      AppCompatButton btnCombinationEnumerationComma = ViewBindings.findChildViewById(rootView, id);
      if (btnCombinationEnumerationComma == null) {
        break missingId;
      }

      id = R.id.btn_combination_l_big_bracket;
      AppCompatButton btnCombinationLBigBracket = ViewBindings.findChildViewById(rootView, id);
      if (btnCombinationLBigBracket == null) {
        break missingId;
      }

      id = R.id.btn_combination_period;
      AppCompatButton btnCombinationPeriod = ViewBindings.findChildViewById(rootView, id);
      if (btnCombinationPeriod == null) {
        break missingId;
      }

      id = R.id.btn_combination_plus;
      AppCompatButton btnCombinationPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnCombinationPlus == null) {
        break missingId;
      }

      id = R.id.btn_combination_r_big_bracket;
      AppCompatButton btnCombinationRBigBracket = ViewBindings.findChildViewById(rootView, id);
      if (btnCombinationRBigBracket == null) {
        break missingId;
      }

      id = R.id.btn_combination_semicolon;
      AppCompatButton btnCombinationSemicolon = ViewBindings.findChildViewById(rootView, id);
      if (btnCombinationSemicolon == null) {
        break missingId;
      }

      id = R.id.btn_combination_single_quotes;
      AppCompatButton btnCombinationSingleQuotes = ViewBindings.findChildViewById(rootView, id);
      if (btnCombinationSingleQuotes == null) {
        break missingId;
      }

      id = R.id.btn_combination_slash;
      AppCompatButton btnCombinationSlash = ViewBindings.findChildViewById(rootView, id);
      if (btnCombinationSlash == null) {
        break missingId;
      }

      id = R.id.btn_combination_tilde;
      AppCompatButton btnCombinationTilde = ViewBindings.findChildViewById(rootView, id);
      if (btnCombinationTilde == null) {
        break missingId;
      }

      id = R.id.btn_combination_underline;
      AppCompatButton btnCombinationUnderline = ViewBindings.findChildViewById(rootView, id);
      if (btnCombinationUnderline == null) {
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

      id = R.id.btn_enumeration_comma;
      AppCompatButton btnEnumerationComma = ViewBindings.findChildViewById(rootView, id);
      if (btnEnumerationComma == null) {
        break missingId;
      }

      id = R.id.btn_l_big_bracket;
      AppCompatButton btnLBigBracket = ViewBindings.findChildViewById(rootView, id);
      if (btnLBigBracket == null) {
        break missingId;
      }

      id = R.id.btn_period;
      AppCompatButton btnPeriod = ViewBindings.findChildViewById(rootView, id);
      if (btnPeriod == null) {
        break missingId;
      }

      id = R.id.btn_plus;
      AppCompatButton btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.btn_r_big_bracket;
      AppCompatButton btnRBigBracket = ViewBindings.findChildViewById(rootView, id);
      if (btnRBigBracket == null) {
        break missingId;
      }

      id = R.id.btn_semicolon;
      AppCompatButton btnSemicolon = ViewBindings.findChildViewById(rootView, id);
      if (btnSemicolon == null) {
        break missingId;
      }

      id = R.id.btn_single_quotes;
      AppCompatButton btnSingleQuotes = ViewBindings.findChildViewById(rootView, id);
      if (btnSingleQuotes == null) {
        break missingId;
      }

      id = R.id.btn_slash;
      AppCompatButton btnSlash = ViewBindings.findChildViewById(rootView, id);
      if (btnSlash == null) {
        break missingId;
      }

      id = R.id.btn_symbol_back;
      AppCompatButton btnSymbolBack = ViewBindings.findChildViewById(rootView, id);
      if (btnSymbolBack == null) {
        break missingId;
      }

      id = R.id.btn_symbol_down;
      AppCompatButton btnSymbolDown = ViewBindings.findChildViewById(rootView, id);
      if (btnSymbolDown == null) {
        break missingId;
      }

      id = R.id.btn_symbol_up;
      AppCompatButton btnSymbolUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSymbolUp == null) {
        break missingId;
      }

      id = R.id.btn_tilde;
      AppCompatButton btnTilde = ViewBindings.findChildViewById(rootView, id);
      if (btnTilde == null) {
        break missingId;
      }

      id = R.id.btn_underline;
      AppCompatButton btnUnderline = ViewBindings.findChildViewById(rootView, id);
      if (btnUnderline == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup, so it needs no null check and cannot take the
      // missing-view path. The cast throws a ClassCastException if the root is not a LinearLayout,
      // after all the button lookups above have already succeeded.
      LinearLayout llContent = (LinearLayout) rootView;

      // The last required lookup. If it fails, the message names nsv_symbol_scroll even though
      // every button was found.
      id = R.id.nsv_symbol_scroll;
      CustomNestedScrollNoScrollView nsvSymbolScroll = ViewBindings.findChildViewById(rootView, id);
      if (nsvSymbolScroll == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again here and ends up both in
      // rootView and, through llContent, as the content layout.
      return new ItemKeyboardSymbolBinding((LinearLayout) rootView, btnBackslash, btnCaps,
          btnCombination0, btnCombination1, btnCombination2, btnCombination3, btnCombination4,
          btnCombination5, btnCombination6, btnCombination7, btnCombination8, btnCombination9,
          btnCombinationBackslash, btnCombinationEnumerationComma, btnCombinationLBigBracket,
          btnCombinationPeriod, btnCombinationPlus, btnCombinationRBigBracket,
          btnCombinationSemicolon, btnCombinationSingleQuotes, btnCombinationSlash,
          btnCombinationTilde, btnCombinationUnderline, btnEmpty1, btnEmpty2, btnEmpty3,
          btnEnumerationComma, btnLBigBracket, btnPeriod, btnPlus, btnRBigBracket, btnSemicolon,
          btnSingleQuotes, btnSlash, btnSymbolBack, btnSymbolDown, btnSymbolUp, btnTilde,
          btnUnderline, llContent, nsvSymbolScroll);
    }
    // Turns the numeric id into its full resource name, such as com.quasaro.cloudgame:id/btn_caps, so
    // the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws an unchecked exception, so callers are not forced to catch it, and any id renamed in
    // the layout must be renamed in bind as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
