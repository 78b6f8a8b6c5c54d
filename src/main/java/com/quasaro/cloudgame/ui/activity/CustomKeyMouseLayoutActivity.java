/*
 * Runs a full-screen editor where the user places joystick, mouse, keyboard, combination and
 * circle-wheel controls on a container, then saves them as a layout program. On create it reads
 * the edit flag and program from the intent, builds a CustomLayoutUtil over the container, and
 * either loads the given program or generates a default one. Tab clicks open lazily built dialog
 * fragments whose callbacks add views to the container; dismissing any of them clears the tab
 * highlight and drops all three dialog references. Saving goes through the delegate and shows a
 * loading dialog, which the util's callback closes; a successful save may return the program to
 * the caller through back().
 */
package com.quasaro.cloudgame.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.DialogFragment;

import com.android.common.widget.radius.RadiusTextView;
import com.quasaro.cato.dialog.loading.GameLoadingDialog;
import com.quasaro.cato.listener.DialogDismissListener;
import com.quasaro.cato.manager.CatoLanguageDataManager;
import com.quasaro.cato.utils.AnalysysUtils;
import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.bean.customLayout.CustomLayoutBean;
import com.quasaro.cloudgame.event.GameActionTimeOutEvent;
import com.quasaro.cloudgame.event.ProgramChangeEvent;
import com.quasaro.cloudgame.module.cloud.CloudGameHelper;
import com.quasaro.cloudgame.module.cloud.game.AddCircleWheelLayout;
import com.quasaro.cloudgame.tools.gametool.customLayout.CustomLayoutUtil;
import com.quasaro.cloudgame.tools.gametool.customLayout.CustomLayoutViewCreateFactory;
import com.quasaro.cloudgame.tools.gametool.dialog.GameMouseCombineDialog;
import com.quasaro.cloudgame.tools.gametool.dialog.GameMouseKeyboardDialog;
import com.quasaro.cloudgame.tools.gametool.dialog.GameMouseRockerDialog;
import com.quasaro.cloudgame.tools.gametool.dialog.KeyboardHandleType;
import com.quasaro.cloudgame.tools.gametool.dialog.MouseType;
import com.quasaro.cloudgame.ui.presenter.GameCustomLayoutProgramDelegate;
import com.quasaro.cloudgame.ui.presenter.GameCustomLayoutProgramView;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CustomKeyMouseLayoutActivity extends AppCompatActivity implements GameCustomLayoutProgramView, DialogDismissListener {

    /**
     * Generated once when the class loads and passed to setResult in back(), so a caller must
     * compare against this constant rather than a fixed number.
     */
    public static final int RESULT_CODE = View.generateViewId();

    private GameCustomLayoutProgramDelegate delegate;

    // view
    private FrameLayout flyLayoutContainer;
    private AddCircleWheelLayout addCircleWheelLayout;
    private Group topLayoutGroup;
    private View vMouseLine;
    private View vKeyboardLine;
    private View vCombineLine;
    private View vWheelLine;
    private RadiusTextView tvMouseLine;
    private RadiusTextView tvKeyboardLine;
    private RadiusTextView tvCombineLine;
    private RadiusTextView tvWheelLine;
    private TextView tvSave;
    private TextView tvTip;
    private TextView tvUid;
    // Loading dialog
    private GameLoadingDialog loadingTipDialog;

    // data
    private GameMouseKeyboardDialog mouseKeyboardDialog;
    private GameMouseRockerDialog mouseRockerDialog;
    private GameMouseCombineDialog combinePopup;

    /**
     * Starts from the intent's isEdit extra, becomes false when a system program is loaded, and
     * becomes true after any successful save.
     */
    private boolean isEdit;
    /**
     * False once the container has had a layout change after the posted reset in loadLayout;
     * onSaveSuccessful reads it to decide whether to leave the screen, then sets it back to true.
     */
    private boolean isInputSave = true;
    /**
     * Last index given to setSetType: -1 none, 0 joystick, 1 keyboard, 2 combination, 3 wheel;
     * setSetTypeVisibility(View.VISIBLE) restores the highlight from it.
     */
    private int currentItem = 0;
    /**
     * Program being edited: taken from the intent in edit mode, otherwise the generated default;
     * replaced by the saved program and sent back by back().
     */
    private CustomLayoutBean.Program editProgram;
    private CustomLayoutUtil customLayoutUtil;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_key_mouse_layout);
        EventBus.getDefault().register(this);
        ImmersionBar.with(this).fitsSystemWindows(true).transparentStatusBar().hideBar(BarHide.FLAG_HIDE_BAR).init();
        AnalysysUtils.INSTANCE.pageView(this, this.getClass(), "Custom Mouse Layout");

        // Defaults to true, so unless the caller passes isEdit false it must also pass
        // editProgram, because loadLayout calls isSystem() on it.
        isEdit = getIntent().getBooleanExtra("isEdit", true);
        //noinspection deprecation
        editProgram = (CustomLayoutBean.Program) getIntent().getSerializableExtra("editProgram");
        flyLayoutContainer = findViewById(R.id.fly_layout_container);
        addCircleWheelLayout = findViewById(R.id.game_keyboard_custom_add_cw_layout);
        topLayoutGroup = findViewById(R.id.game_keyboard_custom_edit_top_group);

        vMouseLine = findViewById(R.id.v_game_keyboard_mouse_edit_mouse_rocker);
        vKeyboardLine = findViewById(R.id.v_game_keyboard_mouse_edit_keyboard);
        vCombineLine = findViewById(R.id.v_game_keyboard_mouse_edit_combine);
        vWheelLine = findViewById(R.id.v_game_keyboard_mouse_add_circle_wheel);
        tvMouseLine = findViewById(R.id.game_keyboard_mouse_edit_mouse_rocker);
        tvKeyboardLine = findViewById(R.id.game_keyboard_mouse_edit_keyboard);
        tvCombineLine = findViewById(R.id.game_keyboard_mouse_edit_combine);
        tvWheelLine = findViewById(R.id.game_keyboard_mouse_add_circle_wheel);
        tvSave = findViewById(R.id.game_keyboard_mouse_edit_save);
        tvTip = findViewById(R.id.game_keyboard_mouse_edit_title);
        tvUid = findViewById(R.id.tv_uid);
        tvUid.setText(CloudGameHelper.INSTANCE.getScId());

        setLanguageData();
        // Closing the panel, a successful merge and a successful split all end in
        // handleAddCircleWheelCompleted, which restores the top bar and leaves wheel mode.
        addCircleWheelLayout.setCallback(new AddCircleWheelLayout.AddCircleWheelCallback() {
            @Override
            public void onClosed() {
                handleAddCircleWheelCompleted();
            }

            @Override
            public boolean onMergeAction() {
                // The merge result is returned to the panel; on false the editor stays in wheel
                // mode.
                if (customLayoutUtil.mergeCircleWheelAction()) {
                    handleAddCircleWheelCompleted();
                    return true;
                }
                return false;
            }

            @Override
            public boolean onSpitAction() {
                // Returns true whether or not the split worked; only a successful split restores
                // the top bar and leaves wheel mode.
                boolean success = customLayoutUtil.splitCircleWheelAction();
                if (success) {
                    handleAddCircleWheelCompleted();
                }
                return true;
            }
        });

        // Creates the customLayoutUtil that the panel callbacks above and the re-edit listener
        // below rely on.
        loadLayout();
        getKeyboardMouseLayoutDelegate().setupPullToHideOrShowEditPanel();
        CloudGameManager instance = CloudGameManager.Companion.getInstance();
        // Re-editing an existing wheel uses the same screen state as adding one, hiding the top
        // bar and tab underlines, but also shows the panel's split control and hands the wheel ids
        // to the util.
        instance.setCircleWheelReEditListener(ids -> {
            // re-edit circle wheel
            topLayoutGroup.setVisibility(View.INVISIBLE);
            addCircleWheelLayout.setSplitVisibility(View.VISIBLE);
            addCircleWheelLayout.setVisibility(View.VISIBLE);
            setSetTypeVisibility(View.INVISIBLE);
            customLayoutUtil.onCircleWheelReEdit(ids);
        });
        // Locks the screen to plain landscape when the manager reports left landscape, otherwise
        // to reverse landscape.
        if (instance.isLeftLandscape()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
        }

        setClick();
    }

    private void setClick() {
        findViewById(R.id.game_keyboard_mouse_edit_close).setOnClickListener(this::onViewClicked);
        findViewById(R.id.game_keyboard_mouse_edit_mouse_rocker).setOnClickListener(this::onViewClicked);
        findViewById(R.id.game_keyboard_mouse_edit_keyboard).setOnClickListener(this::onViewClicked);
        findViewById(R.id.game_keyboard_mouse_edit_combine).setOnClickListener(this::onViewClicked);
        findViewById(R.id.game_keyboard_mouse_edit_menu).setOnClickListener(this::onViewClicked);
        findViewById(R.id.game_keyboard_mouse_edit_save).setOnClickListener(this::onViewClicked);
        findViewById(R.id.game_keyboard_mouse_add_circle_wheel).setOnClickListener(this::onViewClicked);
    }

    private void setLanguageData() {
        // Tab, save and tip texts are looked up by key from the language manager; the wheel tab
        // gets the fixed text "PWS".
        String mouseRocker = CatoLanguageDataManager.INSTANCE.getLanguageHashMap("Joystick");
        String keyboard = CatoLanguageDataManager.INSTANCE.getLanguageHashMap("Keyboard");
        String combine = CatoLanguageDataManager.INSTANCE.getLanguageHashMap("Combination");
        String save = CatoLanguageDataManager.INSTANCE.getLanguageHashMap("SaveKeymode");
        String saveTip = CatoLanguageDataManager.INSTANCE.getLanguageDescribeHashMap("SaveKeymode");

        tvMouseLine.setText(mouseRocker);
        tvKeyboardLine.setText(keyboard);
        tvCombineLine.setText(combine);
        tvWheelLine.setText("PWS");
        tvSave.setText(save);
        tvTip.setText(saveTip);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void addMouseView(MouseType type) {
        View mouseView = CustomLayoutViewCreateFactory.INSTANCE.createMouseView(this, type);
        flyLayoutContainer.addView(mouseView);
    }

    /**
     * Example: isEdit true with a system program loads that program but clears isEdit; isEdit
     * false ignores any passed program and uses the default layout returned by generateDefLayout.
     */
    private void loadLayout() {
        customLayoutUtil = new CustomLayoutUtil(this, flyLayoutContainer);
        if (isEdit) {
            customLayoutUtil.loadCustomLayout(editProgram);
            if (editProgram.isSystem()) {
                isEdit = false;
            }
        } else {
            editProgram = customLayoutUtil.generateDefLayout(true, false);
        }
        // onSaveFile only closes the loading dialog; onSaveSuccessful also stores the saved
        // program and leaves through back(false) when the layout changed since the last reset of
        // isInputSave.
        customLayoutUtil.setOnCustomLayoutCallback(new CustomLayoutUtil.OnCustomLayoutCallback() {
            @Override
            public void onSaveFile() {
                dismissLoadingTipDialog();
            }

            @Override
            public void onSaveSuccessful(CustomLayoutBean.Program program) {
                dismissLoadingTipDialog();
                editProgram = program;
                if (!isInputSave) {
                    back(false);
                }
                isEdit = true;
                isInputSave = true;
            }
        });

        // Any layout change of the container marks the layout as changed; the runnable posted next
        // sets the flag back to true when the message queue reaches it, so layout passes that ran
        // before it do not count.
        flyLayoutContainer.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> isInputSave = false);
        flyLayoutContainer.post(() -> isInputSave = true);
    }

    /**
     * Records the position, then shows only the matching underline and highlights its label.
     * Example: setSetType(2) shows only the combination underline and makes its label white and
     * bold. A position outside -1..3 is still stored but changes no view.
     */
    private void setSetType(int position) {
        currentItem = position;
        if (position == -1) {
            vMouseLine.setVisibility(View.INVISIBLE);
            vKeyboardLine.setVisibility(View.INVISIBLE);
            vCombineLine.setVisibility(View.INVISIBLE);
            vWheelLine.setVisibility(View.INVISIBLE);
        } else if (position == 0) {
            vMouseLine.setVisibility(View.VISIBLE);
            vKeyboardLine.setVisibility(View.INVISIBLE);
            vCombineLine.setVisibility(View.INVISIBLE);
            vWheelLine.setVisibility(View.INVISIBLE);
        } else if (position == 1) {
            vKeyboardLine.setVisibility(View.VISIBLE);
            vMouseLine.setVisibility(View.INVISIBLE);
            vCombineLine.setVisibility(View.INVISIBLE);
            vWheelLine.setVisibility(View.INVISIBLE);
        } else if (position == 2) {
            vCombineLine.setVisibility(View.VISIBLE);
            vMouseLine.setVisibility(View.INVISIBLE);
            vKeyboardLine.setVisibility(View.INVISIBLE);
            vWheelLine.setVisibility(View.INVISIBLE);
        } else if (position == 3) {
            vWheelLine.setVisibility(View.VISIBLE);
            vMouseLine.setVisibility(View.INVISIBLE);
            vKeyboardLine.setVisibility(View.INVISIBLE);
            vCombineLine.setVisibility(View.INVISIBLE);
        }
        setTextType(position);
    }

    /**
     * VISIBLE re-applies the stored currentItem; any other value hides all four underlines and
     * leaves currentItem and the label styles alone.
     */
    private void setSetTypeVisibility(int visibility) {
        if (visibility == View.VISIBLE) {
            setSetType(currentItem);
        } else {
            vMouseLine.setVisibility(visibility);
            vKeyboardLine.setVisibility(visibility);
            vCombineLine.setVisibility(visibility);
            vWheelLine.setVisibility(visibility);
        }
    }

    /**
     * The selected label turns white and bold, the rest gray and regular; -1 sets all four to gray
     * and regular, and other values change nothing.
     */
    private void setTextType(int position) {
        if (position == -1) {
            tvMouseLine.setTextColor(getResources().getColor(R.color._7c7c7f));
            tvMouseLine.setTypeface(Typeface.DEFAULT);
            tvKeyboardLine.setTextColor(getResources().getColor(R.color._7c7c7f));
            tvKeyboardLine.setTypeface(Typeface.DEFAULT);
            tvCombineLine.setTextColor(getResources().getColor(R.color._7c7c7f));
            tvCombineLine.setTypeface(Typeface.DEFAULT);
            tvWheelLine.setTextColor(getResources().getColor(R.color._7c7c7f));
            tvWheelLine.setTypeface(Typeface.DEFAULT);
        } else if (position == 0) {
            tvMouseLine.setTextColor(getResources().getColor(R.color.white));
            tvMouseLine.setTypeface(Typeface.DEFAULT_BOLD);
            tvKeyboardLine.setTextColor(getResources().getColor(R.color._7c7c7f));
            tvKeyboardLine.setTypeface(Typeface.DEFAULT);
            tvCombineLine.setTextColor(getResources().getColor(R.color._7c7c7f));
            tvCombineLine.setTypeface(Typeface.DEFAULT);
            tvWheelLine.setTextColor(getResources().getColor(R.color._7c7c7f));
            tvWheelLine.setTypeface(Typeface.DEFAULT);
        } else if (position == 1) {
            tvMouseLine.setTextColor(getResources().getColor(R.color._7c7c7f));
            tvMouseLine.setTypeface(Typeface.DEFAULT);
            tvKeyboardLine.setTextColor(getResources().getColor(R.color.white));
            tvKeyboardLine.setTypeface(Typeface.DEFAULT_BOLD);
            tvCombineLine.setTextColor(getResources().getColor(R.color._7c7c7f));
            tvCombineLine.setTypeface(Typeface.DEFAULT);
            tvWheelLine.setTextColor(getResources().getColor(R.color._7c7c7f));
            tvWheelLine.setTypeface(Typeface.DEFAULT);
        } else if (position == 2) {
            tvMouseLine.setTextColor(getResources().getColor(R.color._7c7c7f));
            tvMouseLine.setTypeface(Typeface.DEFAULT);
            tvKeyboardLine.setTextColor(getResources().getColor(R.color._7c7c7f));
            tvKeyboardLine.setTypeface(Typeface.DEFAULT);
            tvCombineLine.setTextColor(getResources().getColor(R.color.white));
            tvCombineLine.setTypeface(Typeface.DEFAULT_BOLD);
            tvWheelLine.setTextColor(getResources().getColor(R.color._7c7c7f));
            tvWheelLine.setTypeface(Typeface.DEFAULT);
        } else if (position == 3) {
            tvMouseLine.setTextColor(getResources().getColor(R.color._7c7c7f));
            tvMouseLine.setTypeface(Typeface.DEFAULT);
            tvKeyboardLine.setTextColor(getResources().getColor(R.color._7c7c7f));
            tvKeyboardLine.setTypeface(Typeface.DEFAULT);
            tvCombineLine.setTextColor(getResources().getColor(R.color._7c7c7f));
            tvCombineLine.setTypeface(Typeface.DEFAULT);
            tvWheelLine.setTextColor(getResources().getColor(R.color.white));
            tvWheelLine.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    /**
     * Skips show() when the fragment is already added, so repeated taps do not stack a second copy
     * under the same tag, the class's simple name.
     */
    private void showDialogFragment(DialogFragment dialogFragment) {
        if (!dialogFragment.isAdded()) {
            dialogFragment.show(getSupportFragmentManager(), dialogFragment.getClass().getSimpleName());
        }
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.game_keyboard_mouse_edit_close) {
            finish();
        } else if (id == R.id.game_keyboard_mouse_edit_mouse_rocker) {
            // The dialog opens before the tab is highlighted; its dismissal later resets the
            // highlight through dialogDismiss.
            showDialogFragment(getMouseRockerDialog());
            setSetType(0);
        } else if (id == R.id.game_keyboard_mouse_edit_keyboard) {
            showDialogFragment(getMouseKeyboardDialog());
            setSetType(1);
        } else if (id == R.id.game_keyboard_mouse_edit_combine) {
            showDialogFragment(getCombinePopup());
            setSetType(2);
        } else if (id == R.id.game_keyboard_mouse_edit_menu) {
            getKeyboardMouseLayoutDelegate().showMenu(view);
        } else if (id == R.id.game_keyboard_mouse_edit_save) {
            getKeyboardMouseLayoutDelegate().save();
        } else if (id == R.id.game_keyboard_mouse_add_circle_wheel) {
            // Wheel mode hides the top bar and underlines and records -1, so when
            // handleAddCircleWheelCompleted re-applies currentItem no tab is highlighted.
            topLayoutGroup.setVisibility(View.INVISIBLE);
            setSetTypeVisibility(View.INVISIBLE);
            addCircleWheelLayout.setVisibility(View.VISIBLE);
            customLayoutUtil.addCircleWheelMode(true);
            setSetType(-1);
        }
    }

    /**
     * Built on first use; each view the dialog returns is added to the container. The lambda
     * returns null to satisfy the callback's return type.
     */
    private GameMouseKeyboardDialog getMouseKeyboardDialog() {

        if (this.mouseKeyboardDialog == null) {
            this.mouseKeyboardDialog = new GameMouseKeyboardDialog();
            mouseKeyboardDialog.setDialogDismissListener(this);
            mouseKeyboardDialog.setBlock((keyboardView) -> {
                flyLayoutContainer.addView(keyboardView);
                return null;
            });
        }
        return this.mouseKeyboardDialog;
    }

    private GameMouseCombineDialog getCombinePopup() {
        if (combinePopup == null) {
            combinePopup = new GameMouseCombineDialog();
            combinePopup.setDialogDismissListener(this);
            combinePopup.setCombineCompletedBlock(combinView -> {
                flyLayoutContainer.addView(combinView);
                return null;
            });
        }
        return combinePopup;
    }

    /**
     * RL and RR are turned into rocker views by the util, using isGamePad(); every other mouse
     * type is built by addMouseView.
     */
    private GameMouseRockerDialog getMouseRockerDialog() {
        if (mouseRockerDialog == null) {
            mouseRockerDialog = new GameMouseRockerDialog();
            mouseRockerDialog.setDialogDismissListener(this);
            mouseRockerDialog.setBlock((mouseType, view) -> {
                if (mouseType == MouseType.RL || mouseType == MouseType.RR) {
                    KeyboardHandleType keyboardType = mouseType == MouseType.RL ? KeyboardHandleType.RL : KeyboardHandleType.RR;
                    customLayoutUtil.addRockerView(keyboardType, isGamePad());
                } else {
                    addMouseView(mouseType);
                }
                return null;
            });
        }
        return mouseRockerDialog;
    }

    /**
     * Clears the highlight and drops all three dialogs, so the next tab click builds a new dialog
     * and registers this listener and its block again.
     */
    @Override
    public void dialogDismiss() {
        setSetType(-1);
        combinePopup = null;
        mouseRockerDialog = null;
        mouseKeyboardDialog = null;
    }

    /**
     * Rebuilds the default layout in the container; unlike loadLayout the returned program is not
     * stored, so editProgram keeps its value.
     */
    @Override
    public void resetProgram() {
        customLayoutUtil.generateDefLayout(true, false);
    }

    @Override
    public void onSaveProgramAction(CustomLayoutBean.Program program, String name) {
        // The loading dialog stays up until the util's callback calls onSaveFile or
        // onSaveSuccessful.
        showLoadingTipDialog();
        customLayoutUtil.saveCustomLayout(program, name, false);
    }

    @Override
    public void onProgramDeleted() {
        // Leaves with isDelete true in the result.
        back(true);
    }

    @Override
    public void onProgramModeChanged() {

    }

    /**
     * Created on first use with this activity passed for both of its arguments.
     */
    @NonNull
    public GameCustomLayoutProgramDelegate getKeyboardMouseLayoutDelegate() {

        if (this.delegate == null) {
            this.delegate = new GameCustomLayoutProgramDelegate(this, this);
        }
        return this.delegate;
    }

    /**
     * Always false for this key-and-mouse editor; the value is passed on to addRockerView.
     */
    @Override
    public boolean isGamePad() {
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch on the screen refreshes the manager's game input time before normal
        // dispatch.
        CloudGameManager.Companion.getInstance().updateGameInputTime();
        return super.dispatchTouchEvent(ev);
    }

    /**
     * A timeout closes the editor without setting a result or saving.
     */
    @Subscribe
    public void onEvent(GameActionTimeOutEvent event) {
        finish();
    }

    @Override
    public void onDestroy() {
        // The manager is released before the EventBus registration made in onCreate is removed.
        CloudGameManager.Companion.getInstance().releaseOnEditCompleted();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void showLoadingTipDialog() {
        // Created once with the localized "loading" text and shown only when it is not already
        // showing.
        if (loadingTipDialog == null) {
            loadingTipDialog = GameLoadingDialog.Companion.newInstance();
            loadingTipDialog.setLoadingData(CatoLanguageDataManager.INSTANCE.getLanguageHashMap("loading"));
        }
        if (!loadingTipDialog.isDialogShowing()) {
            loadingTipDialog.show(getSupportFragmentManager(), "CatoLoadingManager");
        }
    }

    private void dismissLoadingTipDialog() {
        // Any exception here is swallowed, including when no dialog exists; clearing the field
        // makes the next showLoadingTipDialog build a new instance.
        try {
            loadingTipDialog.dismissAllowingStateLoss();
            loadingTipDialog = null;
        } catch (Exception ignore) {
        }
    }

    /**
     * Hides the split control, brings back the top bar and the stored tab highlight, then turns
     * off wheel mode in the util.
     */
    private void handleAddCircleWheelCompleted() {
        addCircleWheelLayout.setSplitVisibility(View.GONE);
        topLayoutGroup.setVisibility(View.VISIBLE);
        setSetTypeVisibility(View.VISIBLE);
        customLayoutUtil.addCircleWheelMode(false);
    }

    /**
     * Returns editProgram under "data", the launch-time isEdit extra rather than the current
     * field, and the delete flag. When launched with changeProgram true it also posts a
     * ProgramChangeEvent with the program before finishing.
     */
    private void back(boolean isDelete) {
        Intent intent = new Intent();
        intent.putExtra("data", editProgram);
        intent.putExtra("isEdit", getIntent().getBooleanExtra("isEdit", true));
        intent.putExtra("isDelete", isDelete);
        setResult(RESULT_CODE, intent);
        boolean changeProgram = getIntent().getBooleanExtra("changeProgram", false);
        if (changeProgram) {
            EventBus.getDefault().post(new ProgramChangeEvent(editProgram));
        }
        finish();
    }
}
