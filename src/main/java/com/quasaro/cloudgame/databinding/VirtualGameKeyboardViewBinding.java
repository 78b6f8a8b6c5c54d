/*
 * Binds the layout R.layout.virtual_game_keyboard_view to typed references: one Button, ImageView
 * or LinearLayout field for each id the code looks up, plus the LinearLayout root. Callers either
 * use inflate, which builds the view tree from that layout and can add it to a parent, or use
 * bind, which takes a tree that is already inflated. inflate always ends by calling bind. bind
 * looks up each id in a fixed order and stops at the first one it cannot find, then turns that id
 * into its resource name for a NullPointerException message. It calls the private constructor only
 * when every lookup succeeds, so every field of a returned instance is set and no half-bound
 * instance can exist.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

/**
 * Holds final references into one inflated view tree. The constructor assigns every field once and
 * nothing reassigns them, so the views a binding exposes stay fixed for its lifetime. getRoot
 * fulfils the ViewBinding contract. Instances come only from bind, directly or through inflate,
 * because the constructor is private. The fields are strong references to their views, so a
 * binding kept longer than its views also keeps the whole view tree in memory.
 */
public final class VirtualGameKeyboardViewBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the view passed to bind, cast to LinearLayout,
   * so the layout's top-level element must be a LinearLayout or bind fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnKeyboard0;

  @NonNull
  public final Button btnKeyboard1;

  @NonNull
  public final Button btnKeyboard2;

  /**
   * Its id is btn_keyboard2_accent, with no underscore before the 2, unlike btn_keyboard_2 for
   * btnKeyboard2. Under the naming rule both become names starting with btnKeyboard2, so the two
   * families sort next to each other. Renaming the id in the layout renames this field, and every
   * caller that uses it stops compiling.
   */
  @NonNull
  public final Button btnKeyboard2Accent;

  @NonNull
  public final Button btnKeyboard2Comma;

  @NonNull
  public final Button btnKeyboard2Period;

  @NonNull
  public final Button btnKeyboard2RShift;

  @NonNull
  public final Button btnKeyboard3;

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

  @NonNull
  public final Button btnKeyboardBackspace;

  @NonNull
  public final Button btnKeyboardC;

  @NonNull
  public final Button btnKeyboardCaps;

  @NonNull
  public final Button btnKeyboardD;

  @NonNull
  public final Button btnKeyboardDel;

  /**
   * An ImageView, not a Button, matching the type bind assigns it to; btnKeyboardLeft,
   * btnKeyboardRight and btnKeyboardUp are the same. Button methods such as setText are not
   * available on these four. If the layout changed their element type, bind would fail with a
   * ClassCastException at the lookup instead of getting null.
   */
  @NonNull
  public final ImageView btnKeyboardDown;

  @NonNull
  public final Button btnKeyboardE;

  @NonNull
  public final Button btnKeyboardEnd;

  @NonNull
  public final Button btnKeyboardEnter;

  @NonNull
  public final Button btnKeyboardEqual;

  @NonNull
  public final Button btnKeyboardEsc;

  @NonNull
  public final Button btnKeyboardF;

  /**
   * The fields follow the lexical order of their names, the same order bind looks them up in. That
   * is string order, not key order, so F10, F11 and F12 sit between F1 and F2.
   */
  @NonNull
  public final Button btnKeyboardF1;

  @NonNull
  public final Button btnKeyboardF10;

  @NonNull
  public final Button btnKeyboardF11;

  @NonNull
  public final Button btnKeyboardF12;

  @NonNull
  public final Button btnKeyboardF2;

  @NonNull
  public final Button btnKeyboardF3;

  @NonNull
  public final Button btnKeyboardF4;

  @NonNull
  public final Button btnKeyboardF5;

  @NonNull
  public final Button btnKeyboardF6;

  @NonNull
  public final Button btnKeyboardF7;

  @NonNull
  public final Button btnKeyboardF8;

  @NonNull
  public final Button btnKeyboardF9;

  @NonNull
  public final Button btnKeyboardG;

  @NonNull
  public final Button btnKeyboardH;

  @NonNull
  public final Button btnKeyboardHome;

  @NonNull
  public final Button btnKeyboardI;

  @NonNull
  public final Button btnKeyboardIns;

  @NonNull
  public final Button btnKeyboardJ;

  @NonNull
  public final Button btnKeyboardK;

  @NonNull
  public final Button btnKeyboardL;

  @NonNull
  public final Button btnKeyboardLAlt;

  @NonNull
  public final Button btnKeyboardLCtrl;

  @NonNull
  public final Button btnKeyboardLMBracket;

  @NonNull
  public final Button btnKeyboardLShift;

  @NonNull
  public final ImageView btnKeyboardLeft;

  @NonNull
  public final Button btnKeyboardM;

  @NonNull
  public final Button btnKeyboardMinus;

  @NonNull
  public final Button btnKeyboardN;

  /**
   * The btnKeyboardNum fields bind ids with the prefix btn_keyboard_num_. btnKeyboard0 to
   * btnKeyboard9 bind btn_keyboard_0 to btn_keyboard_9 instead. The two digit families are
   * different views even where the digits match.
   */
  @NonNull
  public final Button btnKeyboardNum0;

  @NonNull
  public final Button btnKeyboardNum1;

  @NonNull
  public final Button btnKeyboardNum2;

  @NonNull
  public final Button btnKeyboardNum3;

  @NonNull
  public final Button btnKeyboardNum4;

  @NonNull
  public final Button btnKeyboardNum5;

  @NonNull
  public final Button btnKeyboardNum6;

  @NonNull
  public final Button btnKeyboardNum7;

  @NonNull
  public final Button btnKeyboardNum8;

  @NonNull
  public final Button btnKeyboardNum9;

  @NonNull
  public final Button btnKeyboardNumBtn;

  @NonNull
  public final Button btnKeyboardNumEnter;

  @NonNull
  public final Button btnKeyboardNumMinus;

  @NonNull
  public final Button btnKeyboardNumPeriod;

  @NonNull
  public final Button btnKeyboardNumPlus;

  @NonNull
  public final Button btnKeyboardNumSlash;

  @NonNull
  public final Button btnKeyboardNumStart;

  @NonNull
  public final Button btnKeyboardO;

  @NonNull
  public final Button btnKeyboardP;

  @NonNull
  public final Button btnKeyboardPgDn;

  @NonNull
  public final Button btnKeyboardPgUp;

  @NonNull
  public final Button btnKeyboardQ;

  @NonNull
  public final Button btnKeyboardR;

  @NonNull
  public final Button btnKeyboardRAlt;

  @NonNull
  public final Button btnKeyboardRCtrl;

  @NonNull
  public final Button btnKeyboardRMBracket;

  @NonNull
  public final ImageView btnKeyboardRight;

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
  public final Button btnKeyboardT;

  @NonNull
  public final Button btnKeyboardTab;

  @NonNull
  public final Button btnKeyboardU;

  @NonNull
  public final ImageView btnKeyboardUp;

  @NonNull
  public final Button btnKeyboardV;

  @NonNull
  public final Button btnKeyboardW;

  @NonNull
  public final Button btnKeyboardWin;

  @NonNull
  public final Button btnKeyboardX;

  @NonNull
  public final Button btnKeyboardY;

  @NonNull
  public final Button btnKeyboardZ;

  /**
   * The seven LinearLayout fields bind containers found by id rather than single keys, and bind
   * looks them up last. The root is held separately in rootView.
   */
  @NonNull
  public final LinearLayout llyCapacity;

  @NonNull
  public final LinearLayout llyLetter1;

  @NonNull
  public final LinearLayout llyLetter2;

  @NonNull
  public final LinearLayout llyLetter3;

  @NonNull
  public final LinearLayout llyNumCapacity;

  @NonNull
  public final LinearLayout llyNumber;

  @NonNull
  public final LinearLayout llySysCapacity;

  /**
   * Takes one argument per field, in declaration order, and only stores them; it checks nothing.
   * The non-null guarantee rests on bind, its only caller, which passes each argument only after
   * that lookup succeeded. Many parameters share the types Button or ImageView, so swapping two
   * arguments at the call site would still compile but bind the wrong views. The argument list in
   * bind must therefore stay in exactly this order.
   */
  private VirtualGameKeyboardViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnKeyboard0, @NonNull Button btnKeyboard1, @NonNull Button btnKeyboard2,
      @NonNull Button btnKeyboard2Accent, @NonNull Button btnKeyboard2Comma,
      @NonNull Button btnKeyboard2Period, @NonNull Button btnKeyboard2RShift,
      @NonNull Button btnKeyboard3, @NonNull Button btnKeyboard4, @NonNull Button btnKeyboard5,
      @NonNull Button btnKeyboard6, @NonNull Button btnKeyboard7, @NonNull Button btnKeyboard8,
      @NonNull Button btnKeyboard9, @NonNull Button btnKeyboardA, @NonNull Button btnKeyboardB,
      @NonNull Button btnKeyboardBackslash, @NonNull Button btnKeyboardBackspace,
      @NonNull Button btnKeyboardC, @NonNull Button btnKeyboardCaps, @NonNull Button btnKeyboardD,
      @NonNull Button btnKeyboardDel, @NonNull ImageView btnKeyboardDown,
      @NonNull Button btnKeyboardE, @NonNull Button btnKeyboardEnd, @NonNull Button btnKeyboardEnter,
      @NonNull Button btnKeyboardEqual, @NonNull Button btnKeyboardEsc, @NonNull Button btnKeyboardF,
      @NonNull Button btnKeyboardF1, @NonNull Button btnKeyboardF10, @NonNull Button btnKeyboardF11,
      @NonNull Button btnKeyboardF12, @NonNull Button btnKeyboardF2, @NonNull Button btnKeyboardF3,
      @NonNull Button btnKeyboardF4, @NonNull Button btnKeyboardF5, @NonNull Button btnKeyboardF6,
      @NonNull Button btnKeyboardF7, @NonNull Button btnKeyboardF8, @NonNull Button btnKeyboardF9,
      @NonNull Button btnKeyboardG, @NonNull Button btnKeyboardH, @NonNull Button btnKeyboardHome,
      @NonNull Button btnKeyboardI, @NonNull Button btnKeyboardIns, @NonNull Button btnKeyboardJ,
      @NonNull Button btnKeyboardK, @NonNull Button btnKeyboardL, @NonNull Button btnKeyboardLAlt,
      @NonNull Button btnKeyboardLCtrl, @NonNull Button btnKeyboardLMBracket,
      @NonNull Button btnKeyboardLShift, @NonNull ImageView btnKeyboardLeft,
      @NonNull Button btnKeyboardM, @NonNull Button btnKeyboardMinus, @NonNull Button btnKeyboardN,
      @NonNull Button btnKeyboardNum0, @NonNull Button btnKeyboardNum1,
      @NonNull Button btnKeyboardNum2, @NonNull Button btnKeyboardNum3,
      @NonNull Button btnKeyboardNum4, @NonNull Button btnKeyboardNum5,
      @NonNull Button btnKeyboardNum6, @NonNull Button btnKeyboardNum7,
      @NonNull Button btnKeyboardNum8, @NonNull Button btnKeyboardNum9,
      @NonNull Button btnKeyboardNumBtn, @NonNull Button btnKeyboardNumEnter,
      @NonNull Button btnKeyboardNumMinus, @NonNull Button btnKeyboardNumPeriod,
      @NonNull Button btnKeyboardNumPlus, @NonNull Button btnKeyboardNumSlash,
      @NonNull Button btnKeyboardNumStart, @NonNull Button btnKeyboardO,
      @NonNull Button btnKeyboardP, @NonNull Button btnKeyboardPgDn, @NonNull Button btnKeyboardPgUp,
      @NonNull Button btnKeyboardQ, @NonNull Button btnKeyboardR, @NonNull Button btnKeyboardRAlt,
      @NonNull Button btnKeyboardRCtrl, @NonNull Button btnKeyboardRMBracket,
      @NonNull ImageView btnKeyboardRight, @NonNull Button btnKeyboardS,
      @NonNull Button btnKeyboardSemicolon, @NonNull Button btnKeyboardSingleQuotes,
      @NonNull Button btnKeyboardSlash, @NonNull Button btnKeyboardSpace,
      @NonNull Button btnKeyboardT, @NonNull Button btnKeyboardTab, @NonNull Button btnKeyboardU,
      @NonNull ImageView btnKeyboardUp, @NonNull Button btnKeyboardV, @NonNull Button btnKeyboardW,
      @NonNull Button btnKeyboardWin, @NonNull Button btnKeyboardX, @NonNull Button btnKeyboardY,
      @NonNull Button btnKeyboardZ, @NonNull LinearLayout llyCapacity,
      @NonNull LinearLayout llyLetter1, @NonNull LinearLayout llyLetter2,
      @NonNull LinearLayout llyLetter3, @NonNull LinearLayout llyNumCapacity,
      @NonNull LinearLayout llyNumber, @NonNull LinearLayout llySysCapacity) {
    // These are plain reference assignments: no view is configured or given a listener here, so
    // that setup is left to whatever receives the binding.
    this.rootView = rootView;
    this.btnKeyboard0 = btnKeyboard0;
    this.btnKeyboard1 = btnKeyboard1;
    this.btnKeyboard2 = btnKeyboard2;
    this.btnKeyboard2Accent = btnKeyboard2Accent;
    this.btnKeyboard2Comma = btnKeyboard2Comma;
    this.btnKeyboard2Period = btnKeyboard2Period;
    this.btnKeyboard2RShift = btnKeyboard2RShift;
    this.btnKeyboard3 = btnKeyboard3;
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
    this.btnKeyboardD = btnKeyboardD;
    this.btnKeyboardDel = btnKeyboardDel;
    this.btnKeyboardDown = btnKeyboardDown;
    this.btnKeyboardE = btnKeyboardE;
    this.btnKeyboardEnd = btnKeyboardEnd;
    this.btnKeyboardEnter = btnKeyboardEnter;
    this.btnKeyboardEqual = btnKeyboardEqual;
    this.btnKeyboardEsc = btnKeyboardEsc;
    this.btnKeyboardF = btnKeyboardF;
    this.btnKeyboardF1 = btnKeyboardF1;
    this.btnKeyboardF10 = btnKeyboardF10;
    this.btnKeyboardF11 = btnKeyboardF11;
    this.btnKeyboardF12 = btnKeyboardF12;
    this.btnKeyboardF2 = btnKeyboardF2;
    this.btnKeyboardF3 = btnKeyboardF3;
    this.btnKeyboardF4 = btnKeyboardF4;
    this.btnKeyboardF5 = btnKeyboardF5;
    this.btnKeyboardF6 = btnKeyboardF6;
    this.btnKeyboardF7 = btnKeyboardF7;
    this.btnKeyboardF8 = btnKeyboardF8;
    this.btnKeyboardF9 = btnKeyboardF9;
    this.btnKeyboardG = btnKeyboardG;
    this.btnKeyboardH = btnKeyboardH;
    this.btnKeyboardHome = btnKeyboardHome;
    this.btnKeyboardI = btnKeyboardI;
    this.btnKeyboardIns = btnKeyboardIns;
    this.btnKeyboardJ = btnKeyboardJ;
    this.btnKeyboardK = btnKeyboardK;
    this.btnKeyboardL = btnKeyboardL;
    this.btnKeyboardLAlt = btnKeyboardLAlt;
    this.btnKeyboardLCtrl = btnKeyboardLCtrl;
    this.btnKeyboardLMBracket = btnKeyboardLMBracket;
    this.btnKeyboardLShift = btnKeyboardLShift;
    this.btnKeyboardLeft = btnKeyboardLeft;
    this.btnKeyboardM = btnKeyboardM;
    this.btnKeyboardMinus = btnKeyboardMinus;
    this.btnKeyboardN = btnKeyboardN;
    this.btnKeyboardNum0 = btnKeyboardNum0;
    this.btnKeyboardNum1 = btnKeyboardNum1;
    this.btnKeyboardNum2 = btnKeyboardNum2;
    this.btnKeyboardNum3 = btnKeyboardNum3;
    this.btnKeyboardNum4 = btnKeyboardNum4;
    this.btnKeyboardNum5 = btnKeyboardNum5;
    this.btnKeyboardNum6 = btnKeyboardNum6;
    this.btnKeyboardNum7 = btnKeyboardNum7;
    this.btnKeyboardNum8 = btnKeyboardNum8;
    this.btnKeyboardNum9 = btnKeyboardNum9;
    this.btnKeyboardNumBtn = btnKeyboardNumBtn;
    this.btnKeyboardNumEnter = btnKeyboardNumEnter;
    this.btnKeyboardNumMinus = btnKeyboardNumMinus;
    this.btnKeyboardNumPeriod = btnKeyboardNumPeriod;
    this.btnKeyboardNumPlus = btnKeyboardNumPlus;
    this.btnKeyboardNumSlash = btnKeyboardNumSlash;
    this.btnKeyboardNumStart = btnKeyboardNumStart;
    this.btnKeyboardO = btnKeyboardO;
    this.btnKeyboardP = btnKeyboardP;
    this.btnKeyboardPgDn = btnKeyboardPgDn;
    this.btnKeyboardPgUp = btnKeyboardPgUp;
    this.btnKeyboardQ = btnKeyboardQ;
    this.btnKeyboardR = btnKeyboardR;
    this.btnKeyboardRAlt = btnKeyboardRAlt;
    this.btnKeyboardRCtrl = btnKeyboardRCtrl;
    this.btnKeyboardRMBracket = btnKeyboardRMBracket;
    this.btnKeyboardRight = btnKeyboardRight;
    this.btnKeyboardS = btnKeyboardS;
    this.btnKeyboardSemicolon = btnKeyboardSemicolon;
    this.btnKeyboardSingleQuotes = btnKeyboardSingleQuotes;
    this.btnKeyboardSlash = btnKeyboardSlash;
    this.btnKeyboardSpace = btnKeyboardSpace;
    this.btnKeyboardT = btnKeyboardT;
    this.btnKeyboardTab = btnKeyboardTab;
    this.btnKeyboardU = btnKeyboardU;
    this.btnKeyboardUp = btnKeyboardUp;
    this.btnKeyboardV = btnKeyboardV;
    this.btnKeyboardW = btnKeyboardW;
    this.btnKeyboardWin = btnKeyboardWin;
    this.btnKeyboardX = btnKeyboardX;
    this.btnKeyboardY = btnKeyboardY;
    this.btnKeyboardZ = btnKeyboardZ;
    // The container fields are assigned last, matching their place at the end of the parameter
    // list.
    this.llyCapacity = llyCapacity;
    this.llyLetter1 = llyLetter1;
    this.llyLetter2 = llyLetter2;
    this.llyLetter3 = llyLetter3;
    this.llyNumCapacity = llyNumCapacity;
    this.llyNumber = llyNumber;
    this.llySysCapacity = llySysCapacity;
  }

  /**
   * Returns the LinearLayout that was handed to bind. If the binding came from inflate without
   * attaching, the caller must add this view to a hierarchy before the keyboard can be shown. If
   * it was attached, the view is already a child of that parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates to the three-argument form with a null parent and attachToParent set to false. With
   * no parent, the inflater has no container to build layout params from, so the root's layout_
   * attributes are not applied as params until some container adds it.
   */
  @NonNull
  public static VirtualGameKeyboardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the attaching branch calls
   * parent.addView directly; a null parent with true throws a NullPointerException before bind
   * runs. A non-null parent with false is also valid: the parent then only supplies layout params,
   * and the caller attaches the root later.
   */
  @NonNull
  public static VirtualGameKeyboardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is requested. With false the inflater
    // returns the layout's own root, which bind needs; with true it would return parent, and bind
    // would search from, and cast, the wrong view. A non-null parent still lets the inflater
    // create layout params that fit it.
    View root = inflater.inflate(R.layout.virtual_game_keyboard_view, parent, false);
    // Attaching is done by hand after inflation, so root is the same object whether or not it gets
    // added.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required id is missing, the root has already been added
    // to parent when the NullPointerException is thrown.
    return bind(root);
  }

  /**
   * Works on any inflated tree whose root is a LinearLayout containing every required id. Each
   * call performs a fresh set of lookups and returns a new instance; nothing is cached. Calling
   * bind twice on the same root gives two bindings that point at the same views.
   */
  @NonNull
  public static VirtualGameKeyboardViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Each null check breaks out of the labeled block, which skips the constructor call and jumps
    // to the code after the block. The int id is declared outside the block so it stays in scope
    // after a break. It is definitely assigned there because every break comes after an assignment
    // to it. The later String local can share the block's name because labels and variables live
    // in separate namespaces.
    missingId: {
      // The lookup order decides which id gets reported, because only the first missing one
      // reaches the message. For example, if btn_keyboard_0 is present and btn_keyboard_1 is
      // absent, id still holds R.id.btn_keyboard_1 when the break runs, and none of the later ids
      // are checked.
      id = R.id.btn_keyboard_0;
      // findChildViewById is generic in its return type, so assigning the result to a Button
      // performs the cast here. A view with this id but another type throws a ClassCastException
      // instead of giving null. If the tree holds this id more than once, only the view the search
      // reaches first is bound.
      Button btnKeyboard0 = ViewBindings.findChildViewById(rootView, id);
      // Null means the id was not found under rootView. No partial binding is returned, and the
      // views found so far are dropped.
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

      // The btn_keyboard2_ ids are checked right after btn_keyboard_2 because the lookups follow
      // the order of the field names, not any on-screen order.
      id = R.id.btn_keyboard2_accent;
      Button btnKeyboard2Accent = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboard2Accent == null) {
        break missingId;
      }

      id = R.id.btn_keyboard2_comma;
      Button btnKeyboard2Comma = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboard2Comma == null) {
        break missingId;
      }

      id = R.id.btn_keyboard2_period;
      Button btnKeyboard2Period = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboard2Period == null) {
        break missingId;
      }

      id = R.id.btn_keyboard2_r_shift;
      Button btnKeyboard2RShift = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboard2RShift == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_3;
      Button btnKeyboard3 = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboard3 == null) {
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

      id = R.id.btn_keyboard_d;
      Button btnKeyboardD = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardD == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_del;
      Button btnKeyboardDel = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardDel == null) {
        break missingId;
      }

      // Assigned to an ImageView, matching its field. The down, left, right and up entries are the
      // four views this method binds as ImageView; a Button under this id would fail the cast
      // here.
      id = R.id.btn_keyboard_down;
      ImageView btnKeyboardDown = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardDown == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_e;
      Button btnKeyboardE = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardE == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_end;
      Button btnKeyboardEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardEnd == null) {
        break missingId;
      }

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

      id = R.id.btn_keyboard_esc;
      Button btnKeyboardEsc = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardEsc == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_f;
      Button btnKeyboardF = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardF == null) {
        break missingId;
      }

      // The lookups follow the same lexical order as the fields: f1, then f10, f11 and f12, then
      // f2. For example, if btn_keyboard_f10 and btn_keyboard_f2 were both missing, the message
      // would name f10, because it is checked first.
      id = R.id.btn_keyboard_f1;
      Button btnKeyboardF1 = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardF1 == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_f10;
      Button btnKeyboardF10 = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardF10 == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_f11;
      Button btnKeyboardF11 = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardF11 == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_f12;
      Button btnKeyboardF12 = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardF12 == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_f2;
      Button btnKeyboardF2 = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardF2 == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_f3;
      Button btnKeyboardF3 = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardF3 == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_f4;
      Button btnKeyboardF4 = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardF4 == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_f5;
      Button btnKeyboardF5 = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardF5 == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_f6;
      Button btnKeyboardF6 = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardF6 == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_f7;
      Button btnKeyboardF7 = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardF7 == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_f8;
      Button btnKeyboardF8 = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardF8 == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_f9;
      Button btnKeyboardF9= ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardF9 == null) {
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

      id = R.id.btn_keyboard_home;
      Button btnKeyboardHome = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardHome == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_i;
      Button btnKeyboardI = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardI == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_ins;
      Button btnKeyboardIns = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardIns == null) {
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

      id = R.id.btn_keyboard_l_alt;
      Button btnKeyboardLAlt = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardLAlt == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_l_ctrl;
      Button btnKeyboardLCtrl = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardLCtrl == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_l_m_bracket;
      Button btnKeyboardLMBracket = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardLMBracket == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_l_shift;
      Button btnKeyboardLShift = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardLShift == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_left;
      ImageView btnKeyboardLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardLeft == null) {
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

      // The num_ ids are separate from btn_keyboard_0 through btn_keyboard_9, which were checked
      // earlier. Both sets must be present for bind to succeed.
      id = R.id.btn_keyboard_num_0;
      Button btnKeyboardNum0 = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardNum0 == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_num_1;
      Button btnKeyboardNum1 = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardNum1 == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_num_2;
      Button btnKeyboardNum2 = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardNum2 == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_num_3;
      Button btnKeyboardNum3 = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardNum3 == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_num_4;
      Button btnKeyboardNum4 = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardNum4 == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_num_5;
      Button btnKeyboardNum5 = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardNum5 == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_num_6;
      Button btnKeyboardNum6 = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardNum6 == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_num_7;
      Button btnKeyboardNum7 = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardNum7 == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_num_8;
      Button btnKeyboardNum8 = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardNum8 == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_num_9;
      Button btnKeyboardNum9 = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardNum9 == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_num_btn;
      Button btnKeyboardNumBtn = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardNumBtn == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_num_enter;
      Button btnKeyboardNumEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardNumEnter == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_num_minus;
      Button btnKeyboardNumMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardNumMinus == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_num_period;
      Button btnKeyboardNumPeriod = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardNumPeriod == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_num_plus;
      Button btnKeyboardNumPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardNumPlus == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_num_slash;
      Button btnKeyboardNumSlash = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardNumSlash == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_num_start;
      Button btnKeyboardNumStart = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardNumStart == null) {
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

      id = R.id.btn_keyboard_pg_dn;
      Button btnKeyboardPgDn = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardPgDn == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_pg_up;
      Button btnKeyboardPgUp = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardPgUp == null) {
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

      id = R.id.btn_keyboard_r_alt;
      Button btnKeyboardRAlt = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardRAlt == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_r_ctrl;
      Button btnKeyboardRCtrl = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardRCtrl == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_r_m_bracket;
      Button btnKeyboardRMBracket = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardRMBracket == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_right;
      ImageView btnKeyboardRight = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardRight == null) {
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

      id = R.id.btn_keyboard_up;
      ImageView btnKeyboardUp = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardUp == null) {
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

      id = R.id.btn_keyboard_win;
      Button btnKeyboardWin = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardWin == null) {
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

      // The container lookups come after all the key lookups, so a layout missing both a key and a
      // container reports the key. These LinearLayouts are found by id like any key view. Nothing
      // here checks that the keys sit inside them.
      id = R.id.lly_capacity;
      LinearLayout llyCapacity = ViewBindings.findChildViewById(rootView, id);
      if (llyCapacity == null) {
        break missingId;
      }

      id = R.id.lly_letter1;
      LinearLayout llyLetter1 = ViewBindings.findChildViewById(rootView, id);
      if (llyLetter1 == null) {
        break missingId;
      }

      id = R.id.lly_letter2;
      LinearLayout llyLetter2 = ViewBindings.findChildViewById(rootView, id);
      if (llyLetter2 == null) {
        break missingId;
      }

      id = R.id.lly_letter3;
      LinearLayout llyLetter3 = ViewBindings.findChildViewById(rootView, id);
      if (llyLetter3 == null) {
        break missingId;
      }

      id = R.id.lly_num_capacity;
      LinearLayout llyNumCapacity = ViewBindings.findChildViewById(rootView, id);
      if (llyNumCapacity == null) {
        break missingId;
      }

      id = R.id.lly_number;
      LinearLayout llyNumber = ViewBindings.findChildViewById(rootView, id);
      if (llyNumber == null) {
        break missingId;
      }

      // This is the last required lookup; once it passes, control falls through to the return, and
      // the code after the block is not reached.
      id = R.id.lly_sys_capacity;
      LinearLayout llySysCapacity = ViewBindings.findChildViewById(rootView, id);
      if (llySysCapacity == null) {
        break missingId;
      }

      // The cast to LinearLayout is checked only at runtime and throws a ClassCastException if
      // rootView is another View type. It runs only after every lookup has succeeded. Arguments
      // must match the constructor's parameter order exactly, since many of them share a type.
      return new VirtualGameKeyboardViewBinding((LinearLayout) rootView, btnKeyboard0,
          btnKeyboard1, btnKeyboard2, btnKeyboard2Accent, btnKeyboard2Comma, btnKeyboard2Period,
          btnKeyboard2RShift, btnKeyboard3, btnKeyboard4, btnKeyboard5, btnKeyboard6, btnKeyboard7,
          btnKeyboard8, btnKeyboard9, btnKeyboardA, btnKeyboardB, btnKeyboardBackslash,
          btnKeyboardBackspace, btnKeyboardC, btnKeyboardCaps, btnKeyboardD, btnKeyboardDel,
          btnKeyboardDown, btnKeyboardE, btnKeyboardEnd, btnKeyboardEnter, btnKeyboardEqual,
          btnKeyboardEsc, btnKeyboardF, btnKeyboardF1, btnKeyboardF10, btnKeyboardF11,
          btnKeyboardF12, btnKeyboardF2, btnKeyboardF3, btnKeyboardF4, btnKeyboardF5,
          btnKeyboardF6, btnKeyboardF7, btnKeyboardF8, btnKeyboardF9, btnKeyboardG, btnKeyboardH,
          btnKeyboardHome, btnKeyboardI, btnKeyboardIns, btnKeyboardJ, btnKeyboardK, btnKeyboardL,
          btnKeyboardLAlt, btnKeyboardLCtrl, btnKeyboardLMBracket, btnKeyboardLShift,
          btnKeyboardLeft, btnKeyboardM, btnKeyboardMinus, btnKeyboardN, btnKeyboardNum0,
          btnKeyboardNum1, btnKeyboardNum2, btnKeyboardNum3, btnKeyboardNum4, btnKeyboardNum5,
          btnKeyboardNum6, btnKeyboardNum7, btnKeyboardNum8, btnKeyboardNum9, btnKeyboardNumBtn,
          btnKeyboardNumEnter, btnKeyboardNumMinus, btnKeyboardNumPeriod, btnKeyboardNumPlus,
          btnKeyboardNumSlash, btnKeyboardNumStart, btnKeyboardO, btnKeyboardP, btnKeyboardPgDn,
          btnKeyboardPgUp, btnKeyboardQ, btnKeyboardR, btnKeyboardRAlt, btnKeyboardRCtrl,
          btnKeyboardRMBracket, btnKeyboardRight, btnKeyboardS, btnKeyboardSemicolon,
          btnKeyboardSingleQuotes, btnKeyboardSlash, btnKeyboardSpace, btnKeyboardT, btnKeyboardTab,
          btnKeyboardU, btnKeyboardUp, btnKeyboardV, btnKeyboardW, btnKeyboardWin, btnKeyboardX,
          btnKeyboardY, btnKeyboardZ, llyCapacity, llyLetter1, llyLetter2, llyLetter3, llyNumCapacity,
          llyNumber, llySysCapacity);
    }
    // Reached only through a break, with id holding the first id that failed. getResourceName
    // turns it into the full package:type/entry resource name, so the message names the view as
    // the layout does rather than as a bare integer. If rootView's Resources cannot resolve that
    // id, getResourceName throws its own Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that name, thrown at bind time
    // before any field could be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
