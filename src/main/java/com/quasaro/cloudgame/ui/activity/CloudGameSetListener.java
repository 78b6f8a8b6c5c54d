/*
 * Relays the game settings dialog's events to the running cloud game activity. Each callback reads
 * or writes the activity's state through its static accessors (quality code, current program,
 * scale, keyboard visibility, archive data), then updates the matching views or starts the
 * matching request. The current program links several callbacks: the alpha, full screen and
 * keyboard callbacks do their view work only when one is set, and onProgramChanged stores it
 * before applying it. The archive sale check goes to the server and its result comes back through
 * CloudGameArchiveSaleObserver, which gets this listener and the chosen archive.
 */
package com.quasaro.cloudgame.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quasaro.cato.dialog.method.CatoMyMethodDialog;
import com.quasaro.cato.dialog.set.GameSetFragmentDialog;
import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.api.ApiFactory;
import com.quasaro.cloudgame.api.RequestParams;
import com.quasaro.cloudgame.bean.ArcListNewResposne;
import com.quasaro.cloudgame.bean.customLayout.CustomLayoutBean;
import com.quasaro.cloudgame.module.cloud.CloudGameHelper;
import com.quasaro.cloudgame.module.cloud.setting.GameFullScreenSetting;
import com.quasaro.cloudgame.module.live.event.GameDetailEvent;
import com.quasaro.cloudgame.ui.presenter.CloudGamePresenter;
import com.briteto.jyengine.WhaleCloud;

import org.greenrobot.eventbus.EventBus;

import network.RxSchedulers;

class CloudGameSetListener implements GameSetFragmentDialog.GameSetListener {
    /**
     * The activity whose state and views every callback changes; it is set once in the constructor
     * and never replaced.
     */
    final CloudGameActivity activity;

    public CloudGameSetListener(CloudGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScreenScaleChanged(boolean scaleOpen) {
        // The flag is stored first and the value read back is passed to the zoom view, so vZoom
        // sees what the activity kept; the tip layout shows only while scaling is on.
        CloudGameActivity.setScaleOpen(this.activity, scaleOpen);
        this.activity.vZoom.onScaleSupportChanged(CloudGameActivity.getScaleOpen(this.activity));
        this.activity.scaleTipLayout.setVisibility(scaleOpen ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setSelectQuality(int quality) {
        CloudGameActivity.setQualityCode(this.activity, quality);
    }

    @Override
    public void showOrHideLoadingDialog(boolean show) {
        // Nothing happens while the activity is finishing, so no loading dialog is shown or
        // dismissed on an activity that is closing.
        if (!this.activity.isFinishing()) {
            if (show) {
                CloudGameActivity.callShowLoadingDialog(this.activity);
            } else {
                CloudGameActivity.callDismissLoadingDialog(this.activity);
            }

        }
    }

    @Override
    public void setGameDefaultArchiveStartUp(String first, String second) {
        CloudGameActivity.invokeSetGameDefaultArchiveStartUpAPI(this.activity, first, second);
    }

    @Override
    public void recharge(String type) {
        // For this one recharge type the quality code is set to -1 before the recharge dialog
        // opens; any other type leaves the quality code as it is.
        if (type.equals("\u8ba2\u9605\u7279\u6743-\u753b\u8d28")) {
            CloudGameActivity.setQualityCode(this.activity, -1);
        }

        CloudGameActivity.callShowRechargeDialog(this.activity, type, false, -1);
    }

    @Override
    public void closeSet() {
        CloudGameActivity.callDismissGameSetDialog(this.activity);
    }

    @Override
    public void uploadArchive() {
        // The loading dialog goes up and the manager is marked as uploading before the request
        // starts; the slot id is made a string by prefixing "", so a scId of 42 is sent as "42".
        CloudGameActivity.callShowLoadingDialog(this.activity);
        CloudGameManager.Companion.getInstance().setArchiveUploading(true);
        ((CloudGamePresenter) this.activity.mPresenter).uploadArchive("" + CloudGameActivity.getScId(this.activity), CloudGameActivity.getGameKey(this.activity));
    }

    @Override
    public void pic_vri(float brightness) {
        this.activity.setScreenBrightness(brightness);
    }

    @Override
    public void key_set(int type) {
        // Type 0 opens the keyboard mode picker and type 3 the user's own schemes; any other type
        // does nothing.
        if (type == 0) {
            this.activity.getSelectKeyboardModeDialog().show();
        } else if (type == 3) {
            // The flag is set before the dialog is shown, so a second call returns early and does
            // not open the scheme dialog again until the flag is set false again.
            if (!CloudGameActivity.getIsShowMethod(this.activity)) {
                CloudGameActivity.setShowMethod(this.activity, true);
                this.activity.getMyMethodDialog().show(CloudGameActivity.getCurrProgram(this.activity), this.activity.getSupportFragmentManager(), CatoMyMethodDialog.class.getSimpleName());
            }
        }
    }

    @Override
    public void onBtnAlpha(int alpha) {
        // The alpha argument itself is not passed on; the container alpha is recomputed from
        // whether the current program is a gamepad one, and nothing happens when no program is
        // set.
        if (CloudGameActivity.getCurrProgram(this.activity) != null) {
            CloudGameActivity.setLayoutContainerAlpha(this.activity, CloudGameActivity.getCurrProgram(this.activity).isGamePad());
        }

    }

    @Override
    public void onSetTabSelect(int tab, int scrollY) {
        CloudGameActivity.setCurrentItem(this.activity, tab);
        // -1 means there is no scroll position to restore, so only the tab is changed.
        if (scrollY != -1) {
            CloudGameActivity.setScrollY(this.activity, scrollY);
        }

    }

    @Override
    public void showInputKeyboard(Boolean show) {
        this.activity.iv_game_keyboard.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void cancel_FileConsignment(String id) {
        CloudGameActivity.callGetCDFileConsignmentCancelAPI(this.activity, id);
    }

    static void openShareArchiveDialog(CloudGameSetListener listener, ArcListNewResposne.DataBean.ForeverListBean bean) {
        listener.showShareArchiveDialog(bean);
    }

    private void showShareArchiveDialog(ArcListNewResposne.DataBean.ForeverListBean bean) {
    }

    @Override
    public void FileConsignment(ArcListNewResposne.DataBean.ForeverListBean bean) {
        RequestParams params = new RequestParams();
        params.put("game_key", CloudGameActivity.getGameKey(this.activity));
        // CloudGameArchiveSaleObserver handles the result with the chosen archive.
        ApiFactory.gitApiService().archiveSaleCheck(params.getRequestBody()).compose(RxSchedulers.applySchedulers()).subscribe(new CloudGameArchiveSaleObserver(this, bean));
    }

    @Override
    public void onFullScreenSettingChanged(GameFullScreenSetting setting) {
        // The setting is applied together with the current landscape side; the split screen, the
        // container alpha and the three floating controls are refreshed only when a program is
        // set, because each of those steps reads the current program.
        CloudGameActivity.invokeHandleFullScreenSetting(this.activity, setting, CloudGameActivity.isLeftLandscape(this.activity));
        if (CloudGameActivity.getCurrProgram(this.activity) != null) {
            CloudGameActivity.invokeSetSplitScreen(this.activity, CloudGameActivity.getCurrProgram(this.activity));
            CloudGameActivity.setLayoutContainerAlpha(this.activity, CloudGameActivity.getCurrProgram(this.activity).isGamePad());
            this.activity.gameLiveIv.onFullScreenModeChange();
            this.activity.iv_game_keyboard.onFullScreenModeChange();
            this.activity.mouseLRButton.onFullScreenModeChange();
        }
    }

    @Override
    public void onArchiveData(@NonNull ArcListNewResposne.DataBean bean) {
        CloudGameActivity.setTopPopArcData(this.activity, bean);
        // Both archive callbacks store the new list the same way; the settings dialog is refreshed
        // only while it still exists, otherwise the data is only stored.
        if (CloudGameActivity.getGameSetDialog(this.activity) != null) {
            CloudGameActivity.invokeRefreshSetArchiveData(this.activity);
        }

    }

    @Override
    public void onDelArchiveData(@NonNull ArcListNewResposne.DataBean bean) {
        CloudGameActivity.setTopPopArcData(this.activity, bean);
        if (CloudGameActivity.getGameSetDialog(this.activity) != null) {
            CloudGameActivity.invokeRefreshSetArchiveData(this.activity);
        }

    }

    @Override
    public void onProgramChanged(CustomLayoutBean.Program program) {
        CloudGameActivity.setCurrProgram(this.activity, program);
        // The program is stored first because invokeSetSplitScreen reads it back through
        // getCurrProgram.
        CloudGameActivity.invokeSetSplitScreen(this.activity, CloudGameActivity.getCurrProgram(this.activity));
        CloudGameActivity.invokeSetGameHandleScheme(this.activity, program.getId(), false, program.isGamePad());
    }

    @Override
    public void OnDismissListener() {
        // Runs when the settings dialog closes: the shown flag is cleared and the input time
        // refreshed, then the immersive bars and the screen setting are restored in that order.
        CloudGameActivity.setSetShow(this.activity, false);
        CloudGameActivity.callUpdateGameInputTime(this.activity);
        CloudGameActivity.callSetupImmersionBar(this.activity);
        CloudGameActivity.invokeBackSetScreen(this.activity);
    }

    @Override
    public void onTouchState() {
        // A touch in the dialog counts as input, so it refreshes the activity's input time.
        CloudGameActivity.callUpdateGameInputTime(this.activity);
    }

    @Override
    public void loadArc(String archiveId, String archiveName, String archiveTime) {
        // Shows loading, asks the server for the archive, and tells the engine to restart the game
        // with that archive id; the dialog is then dismissed with state loss allowed and its
        // reference cleared, so later checks for the dialog see null.
        this.showOrHideLoadingDialog(true);
        CloudGameActivity.callGetReloadArchive(this.activity, archiveId);
        WhaleCloud.getInstance().sendRestartGame(archiveId, true);
        if (CloudGameActivity.getGameSetDialog(this.activity) != null) {
            try {
                CloudGameActivity.getGameSetDialog(this.activity).dismissAllowingStateLoss();
                CloudGameActivity.setGameSetDialog(this.activity, null);
            } catch (Exception e) {
            }
        }

    }

    @Override
    public void stopGame() {
        // Returns to the game detail using the slot id and game id from the launch parameters.
        CloudGameActivity.backToGameDetail(this.activity, CloudGameActivity.getCloudGameParams(this.activity).getScId(), CloudGameActivity.getCloudGameParams(this.activity).getGid());
    }

    @Override
    public void noVip(String feature, String from) {
        String type;
        // Maps the feature to the member dialog type; for example "standby" gives
        // "play_game_standby_privilege", and any feature not listed here passes a null type on.
        switch (feature) {
            case "standby":
                type = "play_game_standby_privilege";
                break;
            case "hangUp":
                type = "\u8ba2\u9605\u7279\u6743-\u6302\u673a";
                break;
            case "screenQuality":
                type = "\u8ba2\u9605\u7279\u6743-\u753b\u8d28";
                break;
            default:
                type = null;
                break;
        }

        CloudGameActivity.callShowMemberOpenDialog(this.activity, type, false, true, -1);
    }

    @Override
    public void showOrHideKeyboard(boolean show) {
        // The hide flag is the inverse of show. The container itself is only ever made visible
        // here, never hidden; hiding acts on its children instead.
        CloudGameActivity.setHideKeyboard(this.activity, !show);
        if (CloudGameActivity.getCurrProgram(this.activity) != null) {
            if (!CloudGameActivity.getHideKeyboard(this.activity)) {
                this.activity.flyLayoutContainer.setVisibility(View.VISIBLE);
            }

            // A gamepad program's keys sit inside the container's first child, so that child is
            // walked; otherwise the container's own children are. If the first child is not a
            // ViewGroup, nothing changes.
            if (CloudGameActivity.getCurrProgram(this.activity).isGamePad()) {
                if (this.activity.flyLayoutContainer.getChildCount() > 0) {
                    View child = this.activity.flyLayoutContainer.getChildAt(0);
                    if (child instanceof ViewGroup) {
                        this.showOrHieLayoutContainer((ViewGroup) child, show);
                    }
                }
            } else {
                this.showOrHieLayoutContainer(this.activity.flyLayoutContainer, show);
            }

        }
    }

    /**
     * Toggles each direct child except the mouse icon, the touch panel and the ripple view, which
     * keep their visibility; views nested deeper are not visited.
     */
    private void showOrHieLayoutContainer(ViewGroup group, boolean show) {
        for (int i = 0; i < group.getChildCount(); ++i) {
            View child = group.getChildAt(i);
            if (child.getId() != R.id.iv_mouse_icon && child.getId() != R.id.fly_touch_panel && child.getId() != R.id.ripple_view) {
                child.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        }

    }

    @Override
    public void onMouseModeChanged(int mode) {
        CloudGameManager.Companion.getInstance().onCursorModeChanged();
        // The manager is told first and the delegate last. The mouse icon shows only in modes
        // other than 0 and 3 and only once a cursor bitmap exists; the left and right mouse
        // buttons show only in mode 2. For example, mode 1 with a bitmap shows the icon but not
        // the buttons.
        this.activity.ivMouseIcon.setVisibility(mode != 0 && mode != 3 && CloudGameActivity.getBmpMouseIcon(this.activity) != null ? View.VISIBLE : View.GONE);
        this.activity.mouseLRButton.setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
        CloudGameActivity.getCloudGameDelegate(this.activity).onMouseModeChanged(mode);
    }

    @Override
    public void changeDisplayLevel(@Nullable String setLevel, @Nullable Boolean flag) {
        // The level is kept on the activity before the grade level request goes out with it and
        // the flag; either may be null.
        this.activity.setLevel = setLevel;
        CloudGameActivity.callGetDisplayGradeLevelAPI(this.activity, setLevel, flag);
    }

    @Override
    public void hangUp(String hangUpTime) {
        CloudGameActivity.callUpdateGameInputTime(this.activity);
        CloudGameActivity.callShowLoadingDialog(this.activity);
        // hangUpTime must be an integer string, since Integer.parseInt throws
        // NumberFormatException otherwise, after the loading dialog is already shown. The block
        // given to gameHangUp tells the manager, posts a detail event with the game key, and
        // closes the loading dialog.
        CloudGameHelper.INSTANCE.gameHangUp(String.valueOf(CloudGameActivity.getScId(this.activity)), Integer.parseInt(hangUpTime), true, () -> {
            CloudGameManager.Companion.getInstance().onManualHangUp();
            EventBus.getDefault().post(new GameDetailEvent(true, CloudGameActivity.getCloudGameParams(this.activity).getGameKey()));
            CloudGameActivity.callDismissLoadingDialog(this.activity);
            return null;
        });
    }
}
