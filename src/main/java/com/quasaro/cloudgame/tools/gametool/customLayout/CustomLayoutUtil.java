/*
 * Lets a game activity build, edit and save an on-screen control layout inside a container view.
 * New controls come from CustomLayoutViewCreateFactory and go either into the container's first
 * child FrameLayout or into the container itself. Loading, default generation and circle-wheel
 * edits are forwarded to CustomLayoutDelegate. saveCustomLayout walks the placed views and copies
 * their ViewData into a fresh Program. getAddHandle then posts it as form data on an IO thread and
 * reports the result on the main thread through OnCustomLayoutCallback. The game key is read once,
 * from the activity's intent, in the constructor.
 */
package com.quasaro.cloudgame.tools.gametool.customLayout;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.android.common.base.BaseApplication;
import com.blankj.utilcode.util.ObjectUtils;
import com.quasaro.cato.manager.CatoLanguageDataManager;
import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.api.ApiService;
import com.quasaro.cloudgame.api.ContentType;
import com.quasaro.cloudgame.api.RequestParams;
import com.quasaro.cloudgame.api.RetrofitClient;
import com.quasaro.cloudgame.bean.AddGamePadLayoutResponse;
import com.quasaro.cloudgame.bean.customLayout.CircleWheelViewData;
import com.quasaro.cloudgame.bean.customLayout.CustomLayoutBean;
import com.quasaro.cloudgame.bean.customLayout.ViewData;
import com.quasaro.cloudgame.module.cloud.game.CircleWheelView;
import com.quasaro.cloudgame.weight.game.HolderUtil;
import com.quasaro.cloudgame.tools.gametool.dialog.KeyboardHandleType;
import com.quasaro.cloudgame.tools.rt.RtConstants;
import com.quasaro.cloudgame.weight.game.BaseRemovableImageView;
import com.quasaro.cloudgame.weight.game.TBBtnView;
import com.quasaro.cloudgame.weight.game.custom.BaseRemovableRockerView;
import com.quasaro.cloudgame.weight.game.custom.GameCustomLayout;
import com.quasaro.cloudgame.weight.game.custom.TBBtnLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import toast.ToastUtils2;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import subscriber.PaymentPresenter;

public class CustomLayoutUtil {
    private final Activity activity;
    private final ViewGroup flyCustomLayoutContainer;
    /**
     * May be null; every use checks it first, so a save without a callback is silent apart from
     * the toasts.
     */
    private OnCustomLayoutCallback onCustomLayoutCallback;
    /**
     * Stays null if the activity has no intent or the extra is absent; it is sent with a save only
     * when non-empty.
     */
    private String gameKey;
    /**
     * Built once with a null third argument and used for loading, default layouts and circle-wheel
     * actions.
     */
    private final CustomLayoutDelegate delegate;


    public CustomLayoutUtil(Activity activity, ViewGroup flyCustomLayoutContainer) {
        this.activity = activity;
        Intent intent = activity.getIntent();
        if (intent != null) {
            this.gameKey = intent.getStringExtra("extra_cloud_game_game_key");
        }
        this.flyCustomLayoutContainer = flyCustomLayoutContainer;
        this.delegate = new CustomLayoutDelegate(activity, flyCustomLayoutContainer, null);
    }

    /**
     * Sends the program id, name, JSON content and, if present, the game key. The request is an
     * edit when the id is non-zero and an add otherwise. For example, a new program with id 0 that
     * receives server id "57" gets both id and customId set to 57. An edit of id 12 keeps id 12
     * and only sets customId to the returned value.
     */
    private void getAddHandle(CustomLayoutBean.Program program) {

        RequestParams params = new RequestParams(ContentType.FORM_DATA);
        params.put("id", String.valueOf(program.getId()));
        params.put("name", program.getProgramName());
        params.put("content", program.toJson());
        if (!TextUtils.isEmpty(gameKey)) {
            params.put("game_key", gameKey);
        }
        // Captured before the request, so the toast and id handling reflect the program as it was
        // sent.
        boolean isEdit = program.getId() != 0;

        RetrofitClient.INSTANCE.getRetrofit()
                .create(ApiService.class)
                .getAddHandleV2(params.getRequestBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new PaymentPresenter<AddGamePadLayoutResponse>(BaseApplication.getAppContext(), false) {
                            @Override
                            public void onSuccess(AddGamePadLayoutResponse addHandleResponse) {
                                // Only status 200 counts as success. Any other status fails the
                                // save and shows the server message, and the string concatenation
                                // renders a null message as the text "null".
                                if (addHandleResponse.getStatus() == 200) {
                                    ToastUtils2.show(BaseApplication.getAppContext(), isEdit ? CatoLanguageDataManager.INSTANCE.getLanguageHashMap("editSuccesses") : CatoLanguageDataManager.INSTANCE.getLanguageHashMap("addSuccesses"));
                                    if (addHandleResponse.getData() != null) {
                                        // If the returned id is not a valid integer, the exception
                                        // is swallowed, the program keeps its old ids and
                                        // onSaveSuccessful still fires.
                                        try {
                                            int addLayoutId = Integer.parseInt(addHandleResponse.getData().getId());
                                            if (!isEdit) {
                                                program.setId(addLayoutId);
                                            }
                                            program.setCustomId(addLayoutId);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    if (onCustomLayoutCallback != null) {
                                        onCustomLayoutCallback.onSaveSuccessful(program);
                                    }
                                } else {
                                    backFail();
                                    ToastUtils2.show(BaseApplication.getAppContext(), "" + addHandleResponse.getMsg());
                                }
                            }

                            // Transport or parsing errors reach here and are reported the same way
                            // as a non-200 status.
                            @Override
                            public void onError(String err) {
                                backFail();
                                ToastUtils2.show(BaseApplication.getAppContext(), err);
                            }
                        }
                );
    }

    /**
     * Single failure path, used for empty layouts, non-200 responses and request errors.
     */
    private void backFail() {
        if (onCustomLayoutCallback != null) {
            onCustomLayoutCallback.onSaveFile();
        }

    }

    /**
     * Direction pads always go into the inner FrameLayout.
     */
    public void addDirectionBtn() {
        View direction = CustomLayoutViewCreateFactory.INSTANCE.createVirtualDirection(activity);
        addViewToContainer(direction, true);
    }

    public void addDirectionRockerView(boolean inChild) {
        View child = CustomLayoutViewCreateFactory.INSTANCE.createDirectionRockerView(activity);
        addViewToContainer(child, inChild);
    }

    /**
     * With addTobackChild true, the view goes into the container's first child, which must be a
     * FrameLayout or the cast throws, with wrap-content size. If the container has no child, the
     * view is silently dropped. With false, it is added to the container with default parameters.
     */
    public void addViewToContainer(View child, boolean addTobackChild) {
        if (addTobackChild) {
            FrameLayout parent = (FrameLayout) this.flyCustomLayoutContainer.getChildAt(0);
            if (parent != null) {
                parent.addView(child, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            }
        } else {
            this.flyCustomLayoutContainer.addView(child);
        }

    }

    /**
     * The type label is upper-cased with Locale.US so it does not change with the device locale.
     */
    public void addTBBtn(KeyboardHandleType handleType) {
        View child = CustomLayoutViewCreateFactory.INSTANCE.createTBBtnLayout(activity, handleType.getType().toUpperCase(Locale.US), handleType.getKeycode(), handleType.getConstant(), true);
        addViewToContainer(child, true);
    }

    /**
     * back selects factory code 1 or 2, otherwise 4 or 5, and RR picks the higher code of each
     * pair. Unlike addViewToContainer, the view is added without explicit layout parameters.
     */
    public void addRockerView(KeyboardHandleType handleType, boolean back) {
        BaseRemovableRockerView child = null;
        if (back) {
            child = CustomLayoutViewCreateFactory.INSTANCE.createRockerView(activity, handleType == KeyboardHandleType.RR ? 2 : 1);
        } else {
            child = CustomLayoutViewCreateFactory.INSTANCE.createRockerView(activity, handleType == KeyboardHandleType.RR ? 5 : 4);
        }
        if (back) {
            FrameLayout parent = (FrameLayout) this.flyCustomLayoutContainer.getChildAt(0);
            if (parent != null) {
                parent.addView(child);
            }
        } else {
            this.flyCustomLayoutContainer.addView(child);
        }

    }

    public void loadCustomLayout(CustomLayoutBean.Program program) {
        delegate.loadCustomLayoutProgram(program, true);
    }

    /**
     * onGameController is not used; only create is passed to the delegate.
     */
    public CustomLayoutBean.Program generateDefLayout(boolean onGameController, boolean create) {
        return delegate.generateDefaultProgram(create, true);
    }

    /**
     * Always builds a new Program rather than editing the one passed in; only its id and system
     * flag are carried over at the end. A null program, or one with id 0, therefore saves as an
     * add.
     */
    @SuppressLint("NonConstantResourceId")
    public void saveCustomLayout(CustomLayoutBean.Program program, String newName, boolean onGameController) {
        CustomLayoutBean.Program defProgram = new CustomLayoutBean.Program();
        defProgram.setGamePad(onGameController);
        defProgram.setProgramName(newName);
        defProgram.setGameName(RtConstants.gameName);
        List<View> allChildView;
        // Keyboard mode collects views from the whole container; gamepad mode below looks only
        // inside the first child FrameLayout.
        if (!onGameController) {
            allChildView = HolderUtil.getRootLayoutView(flyCustomLayoutContainer, new ArrayList<>());
            // With nothing placed, the save stops here with a toast and onSaveFile, and no request
            // is sent.
            if (ObjectUtils.isEmpty(allChildView)) {
                String text = CatoLanguageDataManager.INSTANCE.getLanguageHashMap("not_added_any_buttons");
                ToastUtils2.show(activity, text);
                backFail();
                return;
            }
            for (View childView : allChildView) {
                CustomLayoutBean.ViewData viewData = new CustomLayoutBean.ViewData();
                if (childView instanceof TBBtnLayout) {
                    int codeId = 0;
                    // A missing tag fails the int unboxing and a wrong type fails the cast; both
                    // are caught and leave codeId at 0. A tag code only fills a keyboard code that
                    // is still 0.
                    try {
                        codeId = (int) childView.getTag(R.id.tag_key_board_code);
                    } catch (Exception e) {

                    }
                    ViewData childViewData = ((TBBtnLayout) childView).getViewData();
                    if (codeId != 0 && childViewData.getKeyboardCode() == 0) {
                        childViewData.setKeyboardCode(codeId);
                    }
                } else if (childView instanceof TBBtnView) {
                    int codeId = 0;
                    try {
                        codeId = (int) childView.getTag(R.id.tag_key_board_code);
                    } catch (Exception e) {

                    }
                    ViewData childViewData = ((TBBtnView) childView).getViewData();
                    if (codeId != 0 && childViewData.getKeyboardCode() == 0) {
                        childViewData.setKeyboardCode(codeId);
                    }
                    // The button's visible text becomes its keyboard name only when no name is
                    // stored yet.
                    String text = ((TBBtnView) childView).getText().toString();
                    if (TextUtils.isEmpty(childViewData.getKeyboardName()) && !TextUtils.isEmpty(text)) {
                        childViewData.setKeyboardName(text);
                    }
                } else if (childView instanceof BaseRemovableImageView) {
                    // These branches change the view's own ViewData before it is copied. Image
                    // views map type 4 to -2, 5 to -3 and 7 to -4, and any other type to -1. The
                    // rocker branch has no fallback, so other rocker types keep their code.
                    ViewData childViewData = ((BaseRemovableImageView) childView).getViewData();
                    if (childViewData.getType() == 4) {
                        childViewData.setKeyboardCode(-2);
                    } else if (childViewData.getType() == 5) {
                        childViewData.setKeyboardCode(-3);
                    } else if (childViewData.getType() == 7) {
                        childViewData.setKeyboardCode(-4);
                    } else {
                        childViewData.setKeyboardCode(-1);
                    }
                } else if (childView instanceof BaseRemovableRockerView) {
                    ViewData childViewData = ((BaseRemovableRockerView) childView).getViewData();
                    if (childViewData.getType() == 4) {
                        childViewData.setKeyboardCode(-2);
                    } else if (childViewData.getType() == 5) {
                        childViewData.setKeyboardCode(-3);
                    } else if (childViewData.getType() == 7) {
                        childViewData.setKeyboardCode(-4);
                    }
                }
                // Only GameCustomLayout instances are written to the program; other collected
                // views are skipped. Keyboard mode stores an empty view name.
                if (childView instanceof GameCustomLayout) {
                    ViewData childViewData = ((GameCustomLayout) childView).getViewData();
                    viewData.setLayoutData("",
                            childViewData.getWidth(), childViewData.getHeight(), childViewData.getLeft(),
                            childViewData.getTop(), childViewData.getRight(), childViewData.getBottom(),
                            childViewData.getKeyboardName(), childViewData.getKeyboardCode());
                    viewData.setType(childViewData.getType());
                    viewData.setSubType(childViewData.getSubType());
                    viewData.setBtnAction(childViewData.getBtnAction());
                    viewData.setBtnText(childViewData.getBtnText());
                    viewData.setCombineKeys(childViewData.getCombineKeys());
                    viewData.setBtnAction(childViewData.getBtnAction());
                    viewData.setZoomMultiple(childViewData.getZoomMultiple());
                    viewData.setAlpha(childViewData.getAlpha());
                    if (childView instanceof TBBtnView) {
                        // getTextSize returns a float in pixels, so this is a float ratio; for
                        // example, 24 px text in an 80 px tall button gives 0.3.
                        viewData.setTextSizePercent(((TBBtnView) childView).getTextSize() / childView.getHeight());
                    }
                    if (childView instanceof CircleWheelView) {
                        viewData.setCircleWheelList(childViewData.getCircleWheelList());
                    }
                    defProgram.getViewDataList().

                            add(viewData);
                }
            }
        } else {
            // The first child must be a FrameLayout here as well, or the cast throws.
            FrameLayout childLayout = (FrameLayout) flyCustomLayoutContainer.getChildAt(0);
            allChildView = HolderUtil.getRootLayoutView(childLayout, new ArrayList<>(), null);
            if (ObjectUtils.isEmpty(allChildView)) {
                String text = CatoLanguageDataManager.INSTANCE.getLanguageHashMap("not_added_any_buttons");
                ToastUtils2.show(activity, text);
                backFail();
                return;
            }
            for (View childView : allChildView) {
                CustomLayoutBean.ViewData viewData = new CustomLayoutBean.ViewData();
                ViewData childViewData = null;
                if (childView instanceof GameCustomLayout) {
                    childViewData = ((GameCustomLayout) childView).getViewData();
                    if (childView instanceof TBBtnView) {
                        viewData.setTextSizePercent(((TBBtnView) childView).getTextSize() / childView.getHeight());
                        if (TextUtils.isEmpty(childViewData.getKeyboardName()) && !TextUtils.isEmpty(((TBBtnView) childView).getText().toString())) {
                            childViewData.setKeyboardName(((TBBtnView) childView).getText().toString());
                        }
                    }
                }
                // Views that are not GameCustomLayout have no ViewData and are left out of the
                // saved program.
                if (childViewData == null) {
                    continue;
                }
                // View.NO_ID (-1) means the view has no id, so an empty name is stored; otherwise
                // the resource entry name identifies the control. This mode does not copy alpha or
                // circle-wheel data.
                String name = childView.getId() != -1 ? activity.getResources().getResourceName(childView.getId()) : "";
                viewData.setLayoutData(name, childViewData.getWidth(), childViewData.getHeight(), childViewData.getLeft(),
                        childViewData.getTop(), childViewData.getRight(), childViewData.getBottom(),
                        childViewData.getKeyboardName(), childViewData.getKeyboardCode());
                viewData.setType(childViewData.getType());
                viewData.setSubType(childViewData.getSubType());
                viewData.setZoomMultiple(childViewData.getZoomMultiple());
                viewData.setBtnAction(childViewData.getBtnAction());
                viewData.setBtnText(childViewData.getBtnText());
                viewData.setKeyboardName(childViewData.getKeyboardName());
                viewData.setCombineKeys(childViewData.getCombineKeys());
                defProgram.getViewDataList().

                        add(viewData);
            }
        }
        // Copying the original id makes getAddHandle treat the save as an edit of that program.
        if (program != null) {
            defProgram.setId(program.getId());
            defProgram.setSystem(program.isSystem());
        }
        getAddHandle(defProgram);
    }

    public void setOnCustomLayoutCallback(OnCustomLayoutCallback callback) {
        this.onCustomLayoutCallback = callback;
    }

    /**
     * onSaveFile is called on every failure path. onSaveSuccessful receives the program after its
     * ids have been updated from the response.
     */
    public interface OnCustomLayoutCallback {
        void onSaveFile();

        void onSaveSuccessful(CustomLayoutBean.Program customId);
    }

    /**
     * Forwards to the delegate, which owns the circle-wheel state and returns its result
     * unchanged.
     */
    public boolean splitCircleWheelAction() {
        return delegate.splitCircleWheelAction();
    }

    public boolean mergeCircleWheelAction() {
        return delegate.mergeCircleWheelAction();
    }

    public void addCircleWheelMode(boolean createMode) {
        delegate.addCircleWheelMode(createMode);
    }

    /**
     * Switches to create mode before the factory rebuilds the split wheel from the saved data into
     * the container.
     */
    public void onCircleWheelReEdit(List<CircleWheelViewData> viewData) {
        addCircleWheelMode(true);
        CustomLayoutViewCreateFactory.INSTANCE.createSplitCircleWheelLayout(activity, viewData, flyCustomLayoutContainer);
    }

}
