/*
 * Hosts an editor where the user lays out on-screen gamepad controls over a container and saves or
 * deletes the result. onCreate reads the program and edit flag from the intent, finds the views,
 * and has CustomLayoutUtil either load that program or generate a default layout. Three toolbar
 * tabs open dialogs that add rockers, buttons or combined keys. The menu and save actions go
 * through the lazily created delegate. A save shows a loading dialog, and its success callback
 * returns the program to the caller as an activity result and finishes.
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
import com.quasaro.cloudgame.tools.gametool.customLayout.CustomLayoutUtil;
import com.quasaro.cloudgame.tools.gametool.dialog.GameDirectionRockerDialog;
import com.quasaro.cloudgame.tools.gametool.dialog.GameKeyboardCombineDialog;
import com.quasaro.cloudgame.tools.gametool.dialog.GameKeyboardHandleDialog;
import com.quasaro.cloudgame.tools.gametool.dialog.KeyboardHandleType;
import com.quasaro.cloudgame.ui.presenter.GameCustomLayoutProgramDelegate;
import com.quasaro.cloudgame.ui.presenter.GameCustomLayoutProgramView;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@SuppressLint("NonConstantResourceId")
public class CustomGamePadLayoutActivity extends AppCompatActivity implements GameCustomLayoutProgramView,
        DialogDismissListener {

    /**
     * Generated once when the class loads, so it is the same for the whole process. Callers must
     * compare the returned code with this field, not with a literal.
     */
    public static final int RESULT_CODE = View.generateViewId();

    /**
     * Created on first use by getKeyboardMouseLayoutDelegate; read it only through that getter.
     */
    private GameCustomLayoutProgramDelegate delegate;

    private FrameLayout flyLayoutContainer;
    private View vMouseLine;
    private View vKeyboardLine;
    private View vCombineLine;
    private RadiusTextView tvMouseLine;
    private RadiusTextView tvKeyboardLine;
    private RadiusTextView tvCombineLine;
    private TextView tvTip;
    private TextView tvSave;
    private TextView tvUid;
    /**
     * The program being edited. It comes from the intent, or from generateDefLayout when not
     * editing, and is replaced by the saved program on success; back() returns it as "data".
     */
    private CustomLayoutBean.Program editProgram;
    private boolean isEdit;

    private GameLoadingDialog loadingTipDialog;
    private GameKeyboardCombineDialog combinePopup;
    private GameKeyboardHandleDialog handlePopup;
    private GameDirectionRockerDialog directionRockerDialog;

    private CustomLayoutUtil customLayoutUtil;

    /**
     * Selected tab index: -1 none, 0 rocker tab, 1 handle tab, 2 combine tab, as set by
     * setSetType.
     */
    private int currentItem = 0;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById below, and those views must exist before
        // setLanguageData, loadLayout and setClick use them.
        setContentView(R.layout.activity_custom_game_pad_layout);
        EventBus.getDefault().register(this);
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
        AnalysysUtils.INSTANCE.pageView(this, getClass(), "Custom GamePad Layout");


        // Missing "isEdit" counts as editing, so a caller that omits it must still supply
        // "editProgram".
        isEdit = getIntent().getBooleanExtra("isEdit", true);
        editProgram = (CustomLayoutBean.Program) getIntent().getSerializableExtra("editProgram");

        flyLayoutContainer = findViewById(R.id.fly_layout_container);
        vMouseLine = findViewById(R.id.v_game_keyboard_custom_edit_rocker_combine);
        vKeyboardLine = findViewById(R.id.v_game_keyboard_custom_edit_handle);
        vCombineLine = findViewById(R.id.v_game_keyboard_custom_edit_combine);
        tvMouseLine = findViewById(R.id.game_keyboard_custom_edit_rocker_combine);
        tvKeyboardLine = findViewById(R.id.game_keyboard_custom_edit_handle);
        tvCombineLine = findViewById(R.id.game_keyboard_custom_edit_combine);
        tvSave = findViewById(R.id.game_keyboard_custom_edit_save);
        tvTip = findViewById(R.id.game_keyboard_mouse_edit_title);
        tvUid = findViewById(R.id.tv_uid);
        tvUid.setText(CloudGameHelper.INSTANCE.getScId());

        // Tab labels are filled by key: the handle tab shows "handle", the combine tab
        // "Combination" and the rocker tab "l_joystick".
        setLanguageData();
        loadLayout();
        // Runs after loadLayout, so the layout container is already populated when the delegate
        // sets up the edit panel.
        getKeyboardMouseLayoutDelegate().setupPullToHideOrShowEditPanel();

        // set orientation
        if (CloudGameManager.Companion.getInstance().isLeftLandscape()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
        }

        setClick();
    }

    @Override
    public void onDestroy() {
        // Dismissed before super.onDestroy so the dialog fragment is removed while the fragment
        // manager is still usable.
        dismissLoadingTipDialog();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any GameActionTimeOutEvent closes the editor, discarding unsaved changes with no result set.
     */
    @Subscribe
    public void onEvent(GameActionTimeOutEvent gameActionTimeOutEvent) {
        finish();
    }

    /**
     * Always true here; it is passed to CustomLayoutUtil when rockers are added so they are built
     * as gamepad rockers.
     */
    @Override
    public boolean isGamePad() {
        return true;
    }

    @NonNull
    public GameCustomLayoutProgramDelegate getKeyboardMouseLayoutDelegate() {
        if (this.delegate == null) {
            this.delegate = new GameCustomLayoutProgramDelegate(this, this);
        }
        return this.delegate;
    }

    @Override
    public void resetProgram() {
        // Rebuilds the default layout in the container. The returned program is not stored, so
        // editProgram keeps its earlier value until a save replaces it.
        customLayoutUtil.generateDefLayout(true, true);
    }

    @Override
    public void onProgramModeChanged() {

    }

    @Override
    public void onProgramDeleted() {
        // A deletion is reported to the caller through the normal result path with isDelete set to
        // true.
        back(true);
    }

    @Override
    public void onSaveProgramAction(@Nullable CustomLayoutBean.Program program, @Nullable String title) {
        // The loading dialog stays up until CustomLayoutUtil calls back with either
        // onSaveSuccessful or onSaveFile.
        showLoadingTipDialog();
        this.customLayoutUtil.saveCustomLayout(program, title, true);
    }


    public void onViewClicked(View view) {
        // Each tab first highlights itself with setSetType, then shows its dialog; the highlight
        // is cleared when the dialog reports dismissal.
        switch (view.getId()) {
            case R.id.game_keyboard_custom_edit_close:
                finish();
                break;
            case R.id.game_keyboard_custom_edit_rocker_combine:
                setSetType(0);
                getDirectionRockerDialog().show(getSupportFragmentManager(), GameDirectionRockerDialog.class.getSimpleName());
                break;
            case R.id.game_keyboard_custom_edit_handle:
                setSetType(1);
                getHandlePopup().show(getSupportFragmentManager(), GameKeyboardHandleDialog.class.getSimpleName());
                break;
            case R.id.game_keyboard_custom_edit_combine:
                setSetType(2);
                getCombinePopup().show(getSupportFragmentManager(), GameKeyboardCombineDialog.class.getSimpleName());
                break;
            case R.id.game_keyboard_custom_edit_menu:
                getKeyboardMouseLayoutDelegate().showMenu(view);
                break;
            case R.id.game_keyboard_custom_edit_save:
                getKeyboardMouseLayoutDelegate().save();
                break;
            default:
                break;
        }
    }

    /**
     * Loads the program being edited or builds a default one, then registers the save callbacks.
     */
    private void loadLayout() {
        customLayoutUtil = new CustomLayoutUtil(this, this.flyLayoutContainer);
        // With isEdit true, editProgram must not be null, because isSystem() is called on it. For
        // example, a system program is still loaded, but isEdit is then set to false.
        if (isEdit) {
            this.customLayoutUtil.loadCustomLayout(editProgram);
            if (editProgram.isSystem()) {
                isEdit = false;
            }
        } else {
            editProgram = this.customLayoutUtil.generateDefLayout(true, true);
        }
        this.customLayoutUtil.setOnCustomLayoutCallback(new CustomLayoutUtil.OnCustomLayoutCallback() {
            @Override
            public void onSaveSuccessful(CustomLayoutBean.Program program) {
                // Order matters: the dialog closes first, then editProgram is replaced so that
                // back() returns the saved program rather than the one passed in.
                dismissLoadingTipDialog();
                setEditProgram(program);
                back(false);
                setIsEdit(true);
            }

            @Override
            public void onSaveFile() {
                // Only closes the loading dialog; the editor stays open with its current layout.
                dismissLoadingTipDialog();
            }
        });
    }

    /**
     * Built once and then cached until dialogDismiss clears it. Its block adds a direction rocker
     * to the layout when the dialog confirms.
     */
    private GameDirectionRockerDialog getDirectionRockerDialog() {
        if (directionRockerDialog == null) {
            directionRockerDialog = new GameDirectionRockerDialog();
            directionRockerDialog.setDialogDismissListener(this);
            directionRockerDialog.setBlock(() -> {
                customLayoutUtil.addDirectionRockerView(isGamePad());
                return null;
            });
        }
        return directionRockerDialog;
    }

    private GameKeyboardHandleDialog getHandlePopup() {
        if (handlePopup == null) {
            handlePopup = new GameKeyboardHandleDialog();
            handlePopup.setDialogDismissListener(this);
            // RL and RR add a rocker of that type, DIRECTION adds a direction button, and every
            // other type is passed to addTBBtn.
            handlePopup.setBlock(type -> {
                if (type == KeyboardHandleType.RL || type == KeyboardHandleType.RR) {
                    customLayoutUtil.addRockerView(type, isGamePad());
                } else if (type == KeyboardHandleType.DIRECTION) {
                    customLayoutUtil.addDirectionBtn();
                } else {
                    customLayoutUtil.addTBBtn(type);
                }
                return null;
            });
        }
        return handlePopup;
    }

    private GameKeyboardCombineDialog getCombinePopup() {
        if (combinePopup == null) {
            combinePopup = new GameKeyboardCombineDialog();
            combinePopup.setDialogDismissListener(this);
            // The combined key view is added to the container's first child only when that child
            // is a FrameLayout. Otherwise the view is never attached.
            combinePopup.setCombineCompletedBlock(view -> {
                View child = flyLayoutContainer.getChildAt(0);
                if (child instanceof FrameLayout) {
                    ((FrameLayout) child).addView(view);
                }
                return null;
            });
        }
        return combinePopup;
    }

    @Override
    public void dialogDismiss() {
        this.setSetType(-1);
        handlePopup = null;
        combinePopup = null;
        directionRockerDialog = null;
    }


    /**
     * Returns editProgram, the caller's original "isEdit" extra (not the field, which loadLayout
     * or a save may have changed) and the delete flag.
     */
    private void back(boolean delete) {
        Intent intent = new Intent();
        intent.putExtra("data", editProgram);
        intent.putExtra("isEdit", getIntent().getBooleanExtra("isEdit", true));
        intent.putExtra("isDelete", delete);
        setResult(RESULT_CODE, intent);
        // Only callers that set "changeProgram" also get a ProgramChangeEvent with the same
        // program, posted before finish.
        if (getIntent().getBooleanExtra("changeProgram", false)) {
            EventBus.getDefault().post(new ProgramChangeEvent(editProgram));
        }
        finish();
    }

    private void setLanguageData() {
        String rockerCombine = CatoLanguageDataManager.INSTANCE.getLanguageHashMap("handle");
        String hotKeys = CatoLanguageDataManager.INSTANCE.getLanguageHashMap("Combination");
        String handle = CatoLanguageDataManager.INSTANCE.getLanguageHashMap("l_joystick");
        String save = CatoLanguageDataManager.INSTANCE.getLanguageHashMap("SaveKeymode");
        String tip = CatoLanguageDataManager.INSTANCE.getLanguageDescribeHashMap("SaveKeymode");

        tvKeyboardLine.setText(rockerCombine);
        tvCombineLine.setText(hotKeys);
        tvMouseLine.setText(handle);
        tvSave.setText(save);
        tvTip.setText(tip);
    }

    /**
     * Shows only the underline for the chosen tab; -1 hides all three. Values other than -1 to 2
     * leave the underlines as they were.
     */
    private void setSetType(int type) {
        currentItem = type;

        if (type == -1) {
            vMouseLine.setVisibility(View.INVISIBLE);
            vKeyboardLine.setVisibility(View.INVISIBLE);
            vCombineLine.setVisibility(View.INVISIBLE);
        } else if (type == 0) {
            vMouseLine.setVisibility(View.VISIBLE);
            vKeyboardLine.setVisibility(View.INVISIBLE);
            vCombineLine.setVisibility(View.INVISIBLE);
        } else if (type == 1) {
            vKeyboardLine.setVisibility(View.VISIBLE);
            vMouseLine.setVisibility(View.INVISIBLE);
            vCombineLine.setVisibility(View.INVISIBLE);
        } else if (type == 2) {
            vCombineLine.setVisibility(View.VISIBLE);
            vMouseLine.setVisibility(View.INVISIBLE);
            vKeyboardLine.setVisibility(View.INVISIBLE);
        }

        setTextType(type);
    }

    /**
     * The selected tab's text turns white and bold, and the others turn grey and regular. For
     * example, type 1 makes only the handle tab bold. -1 resets all three.
     */
    private void setTextType(int type) {
        if (type == -1) {
            tvMouseLine.setTextColor(getResources().getColor(R.color._7c7c7f));
            tvMouseLine.setTypeface(Typeface.DEFAULT);
            tvKeyboardLine.setTextColor(getResources().getColor(R.color._7c7c7f));
            tvKeyboardLine.setTypeface(Typeface.DEFAULT);
            tvCombineLine.setTextColor(getResources().getColor(R.color._7c7c7f));
            tvCombineLine.setTypeface(Typeface.DEFAULT);
        } else if (type == 0) {
            tvMouseLine.setTextColor(getResources().getColor(R.color.white));
            tvMouseLine.setTypeface(Typeface.DEFAULT_BOLD);
            tvKeyboardLine.setTextColor(getResources().getColor(R.color._7c7c7f));
            tvKeyboardLine.setTypeface(Typeface.DEFAULT);
            tvCombineLine.setTextColor(getResources().getColor(R.color._7c7c7f));
            tvCombineLine.setTypeface(Typeface.DEFAULT);
        } else if (type == 1) {
            tvMouseLine.setTextColor(getResources().getColor(R.color._7c7c7f));
            tvMouseLine.setTypeface(Typeface.DEFAULT);
            tvKeyboardLine.setTextColor(getResources().getColor(R.color.white));
            tvKeyboardLine.setTypeface(Typeface.DEFAULT_BOLD);
            tvCombineLine.setTextColor(getResources().getColor(R.color._7c7c7f));
            tvCombineLine.setTypeface(Typeface.DEFAULT);
        } else if (type == 2) {
            tvMouseLine.setTextColor(getResources().getColor(R.color._7c7c7f));
            tvMouseLine.setTypeface(Typeface.DEFAULT);
            tvKeyboardLine.setTextColor(getResources().getColor(R.color._7c7c7f));
            tvKeyboardLine.setTypeface(Typeface.DEFAULT);
            tvCombineLine.setTextColor(getResources().getColor(R.color.white));
            tvCombineLine.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    private void showLoadingTipDialog() {
        // Created once with the localized "loading" text, then reused until
        // dismissLoadingTipDialog clears it.
        if (loadingTipDialog == null) {
            loadingTipDialog = GameLoadingDialog.Companion.newInstance();
            loadingTipDialog.setLoadingData(CatoLanguageDataManager.INSTANCE.getLanguageHashMap("loading"));
        }
        // Prevents showing the same fragment twice when a save is triggered while the dialog is
        // already visible.
        if (!loadingTipDialog.isDialogShowing()) {
            loadingTipDialog.show(getSupportFragmentManager(), "CatoLoadingManager");
        }
    }

    private void dismissLoadingTipDialog() {
        // Using state-loss dismissal lets this run from onDestroy or late callbacks. If no dialog
        // was ever created, the call throws and the empty catch absorbs it, so this is safe to
        // call unconditionally.
        try {
            loadingTipDialog.dismissAllowingStateLoss();
            loadingTipDialog = null;
        } catch (Exception e) {
        }
    }

    private void setEditProgram(CustomLayoutBean.Program program) {
        this.editProgram = program;
    }

    private void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }

    /**
     * Every listener just forwards to onViewClicked, which switches on the view id.
     */
    private void setClick() {
        findViewById(R.id.game_keyboard_custom_edit_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        findViewById(R.id.game_keyboard_custom_edit_rocker_combine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        findViewById(R.id.game_keyboard_custom_edit_handle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        findViewById(R.id.game_keyboard_custom_edit_combine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        findViewById(R.id.game_keyboard_custom_edit_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        findViewById(R.id.game_keyboard_custom_edit_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch refreshes the game input time before normal dispatch, including touches that
        // child views consume.
        CloudGameManager.Companion.getInstance().updateGameInputTime();
        return super.dispatchTouchEvent(ev);
    }
}
