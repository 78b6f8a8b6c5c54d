/*
 * Drives the server side of a cloud game session: CD file consignment and its cancel, cost lookup,
 * gamepad layout delete, display grade change, account platform lookup, archive reload, default
 * archive, archive upload and stopping the game. Most methods send their RequestBody through
 * mModel and a PaymentPresenter. They map status 200 to a success callback, and other statuses
 * either to fail or to a dedicated failure callback that carries the status. Two public overloads
 * skip the model and call ApiFactory's service with RequestParams, RxSchedulers and ApiObserver.
 * All subscriptions go to the shared mRxManager.
 */
package com.quasaro.cloudgame.ui.presenter;

import com.android.common.base.BaseRespose;
import com.quasaro.cloudgame.api.ApiFactory;
import com.quasaro.cloudgame.api.RequestParams;
import com.quasaro.cloudgame.bean.AccountAssistantPlatFormResponse;
import com.quasaro.cloudgame.bean.ChangeDisplayLevelResponse;
import com.quasaro.cloudgame.bean.GameCostResponse;
import com.quasaro.cloudgame.bean.UploadArchiveReponse;
import com.quasaro.cloudgame.ui.contract.CloudGameContract;

import toast.ToastUtils2;

import okhttp3.RequestBody;

import network.ApiObserver;
import subscriber.PaymentPresenter;
import network.RxSchedulers;

public class CloudGamePresenter extends CloudGameContract.Presenter {

    @Override
    public void getCDFileConsignment(RequestBody response) {
        mRxManager.addSubscription(mModel.getCDFileConsignment(response).subscribe(new PaymentPresenter<BaseRespose>(mContext,false) {
            @Override
            public void onError(String error) {
                // Transport errors report status -1 alongside the error text, so the failure
                // callback always gets a status even when no response arrived. For example, an
                // onError gives (-1, error), while a server reply of 403 gives (403, msg).
                mView.getCDFileConsignmentFailed(-1, error);
            }

            @Override
            public void onSuccess(BaseRespose respose) {
                if (respose.status == 200) {
                    mView.getCDFileConsignment(respose);
                }else {
                    mView.getCDFileConsignmentFailed(respose.status, respose.msg);
                }
            }
        }));
    }

    @Override
    public void getCDFileConsignmentCancel(RequestBody response) {
        mRxManager.addSubscription(mModel.getCDFileConsignmentCancel(response).subscribe(new PaymentPresenter<BaseRespose>(mContext,false) {
            @Override
            public void onError(String e) {
                // Unlike the consignment request, the cancel reports every failure through the
                // generic fail, with no status code.
                mView.fail(e);
            }

            @Override
            public void onSuccess(BaseRespose respose) {
                if (respose.status == 200) {
                    mView.getCDFileConsignmentCancelSuc(respose);
                }else {
                    mView.fail(respose.msg);
                }
            }
        }));
    }

    @Override
    public void getCostGame(RequestBody response) {
        mRxManager.addSubscription(mModel.getCostGame(response).subscribe(new PaymentPresenter<GameCostResponse>(mContext,false) {
            @Override
            public void onError(String error) {
                // This follows the same -1 convention as the consignment call. getCostGameFailed
                // receives -1 for transport errors and the server status otherwise.
                mView.getCostGameFailed(-1, error);
            }

            @Override
            public void onSuccess(GameCostResponse respose) {
                if (respose.getStatus() == 200) {
                    mView.getCostGameSuc(respose);
                }else {
                    mView.getCostGameFailed(respose.getStatus(), respose.getMsg());
                }
            }
        }));
    }

    @Override
    public void getDelGamePadLayout(RequestBody response, String id) {
        // id is sent to the model with the request and is also handed back to
        // getDelGamePadLayoutSuc. The view therefore learns which layout was removed without
        // reading the response.
        mRxManager.addSubscription(mModel.getDelGamePadLayout(response,id).subscribe(new PaymentPresenter<BaseRespose>(mContext,false) {
            @Override
            public void onError(String e) {
                mView.fail(e);
            }

            @Override
            public void onSuccess(BaseRespose respose) {
                if (respose.status == 200) {
                    // On success, the server's msg is shown as a toast first and then the view is
                    // told. Failures show no toast here and go to fail.
                    ToastUtils2.show(respose.msg);
                    mView.getDelGamePadLayoutSuc(id);
                }else {
                    mView.fail(respose.msg);
                }
            }
        }));
    }

    @Override
    public void getDisplayGradeLevel(RequestBody response, Boolean isToast) {
        mRxManager.addSubscription(mModel.getDisplayGradeLevel(response).subscribe(new PaymentPresenter<ChangeDisplayLevelResponse>(mContext,false) {
            @Override
            public void onError(String e) {
                mView.fail(e);
            }

            @Override
            public void onSuccess(ChangeDisplayLevelResponse respose) {
                if (respose.getStatus() == 200) {
                    mView.getDisplayGradeLevelSuc(respose,isToast);
                }else {
                    mView.fail(respose.getMsg());
                }
            }
        }));
    }

    @Override
    public void getGameAccountPlatForm(RequestBody response) {
        mRxManager.addSubscription(mModel.getGameAccountPlatForm(response).subscribe(new PaymentPresenter<AccountAssistantPlatFormResponse>(mContext,false) {
            @Override
            public void onError(String e) {
                mView.fail(e);
            }

            @Override
            public void onSuccess(AccountAssistantPlatFormResponse respose) {
                if (respose.getStatus() == 200) {
                    mView.getGameAccountPlatFormSuc(respose);
                }else {
                    mView.fail(respose.getMsg());
                }
            }
        }));
    }

    @Override
    public void getReloadArchive(RequestBody response) {
        mRxManager.addSubscription(mModel.getReloadArchive(response).subscribe(new PaymentPresenter<BaseRespose>(mContext,false) {
            @Override
            public void onError(String e) {
                mView.fail(e);
            }

            // The Throwable overload is overridden as well, so errors delivered to it reach fail
            // with e.getMessage(). That value can be null for exceptions built without a message.
            @Override
            public void onError(Throwable e) {
                mView.fail(e.getMessage());
            }

            @Override
            public void onSuccess(BaseRespose respose) {
                if (respose.status == 200) {
                    mView.getReloadArchiveSuc();
                }else {
                    mView.fail(respose.msg);
                }
            }
        }));
    }

    @Override
    public void getStopGame(RequestBody response, String id) {
        // id is not part of the request; only the RequestBody goes to getStopGame. id is handed
        // back to getStopGameSuc when the server answers 200.
        mRxManager.addSubscription(mModel.getStopGame(response).subscribe(new PaymentPresenter<BaseRespose>(mContext,false) {
            @Override
            public void onError(String error) {
                // Transport errors and server-side refusals use two different view callbacks,
                // getStopGameFinishFail and getStopGameFail. This lets the view treat a failed
                // connection differently from a rejected stop.
                mView.getStopGameFinishFail(error);
            }

            @Override
            public void onSuccess(BaseRespose respose) {
                if (respose.status == 200) {
                    mView.getStopGameSuc(id);
                }else {
                    mView.getStopGameFail(respose.msg);
                }
            }
        }));
    }

    @Override
    public void setGameDefaultArchiveStartUp(RequestBody response) {
        mRxManager.addSubscription(mModel.setGameDefaultArchiveStartUp(response).subscribe(new PaymentPresenter<BaseRespose>(mContext,false) {
            @Override
            public void onError(String e) {
                mView.fail(e);
            }

            @Override
            public void onSuccess(BaseRespose respose) {
                if (respose.status == 200) {
                    mView.setGameDefaultArchiveStartUpSuc();
                }else {
                    mView.fail(respose.msg);
                }
            }
        }));
    }

    @Override
    public void uploadArchive(RequestBody response) {
        mRxManager.addSubscription(mModel.uploadArchive(response).subscribe(new PaymentPresenter<UploadArchiveReponse>(mContext,false) {
            @Override
            public void onError(String e) {
                // A transport error here goes to the generic fail, whereas a non-200 status goes
                // to uploadArchiveFail with its status. The direct uploadArchive overload below
                // instead sends transport errors to uploadArchiveFail with status 0.
                mView.fail(e);
            }

            @Override
            public void onSuccess(UploadArchiveReponse reponse) {
                if (reponse.getStatus() == 200) {
                    mView.uploadArchiveSuc(reponse);
                }else {
                    mView.uploadArchiveFail(reponse.getStatus(), reponse.getMsg());
                }
            }
        }));
    }



    /**
     * Builds the request from sc_id and display_grade and subscribes directly, adding the
     * subscription to mRxManager.
     */
    public void getDisplayGradeLevel(String sc_id,String display_grade,Boolean isToast) {
        // The two fields are put into RequestParams and turned into a RequestBody by
        // getRequestBody, so callers pass plain strings instead of a prebuilt body.
        RequestParams params = new RequestParams();
        params.put("sc_id", sc_id);
        params.put("display_grade", display_grade);
        // RxSchedulers.applySchedulers is composed in before subscribing, and ApiObserver takes
        // the place of PaymentPresenter. Error handling on this path is therefore the onError
        // below.
        mRxManager.addSubscription(ApiFactory.gitApiService().getDisplayGradeLevel(params.getRequestBody())
                .compose(RxSchedulers.<ChangeDisplayLevelResponse>applySchedulers())
                .subscribe(new ApiObserver<ChangeDisplayLevelResponse>(){
                    @Override
                    public void onSuccess(ChangeDisplayLevelResponse t) {
                        if (t.getStatus() == 200) {
                            mView.getDisplayGradeLevelSuc(t,isToast);
                        }else {
                            mView.fail(t.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every Throwable is reported as the fixed text "net error", so the
                        // exception's own message never reaches the view on this path.
                        mView.fail("net error");
                    }
                }));
    }

    /**
     * Same direct path as the overload above, sending sc_id and game_key without going through
     * mModel.
     */
    public void uploadArchive(String sc_id, String game_key) {
        RequestParams params = new RequestParams();
        params.put("sc_id", sc_id);
        params.put("game_key", game_key);
        mRxManager.addSubscription(ApiFactory.gitApiService().uploadArchive(params.getRequestBody())
                .compose(RxSchedulers.<UploadArchiveReponse> applySchedulers())
                .subscribe(new ApiObserver<UploadArchiveReponse>() {
                    @Override
                    public void onSuccess(UploadArchiveReponse t) {
                        if (t.getStatus() == 200) {
                            mView.uploadArchiveSuc(t);
                        }else {
                            mView.uploadArchiveFail(t.getStatus(),t.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors use status 0 with "net error". For example, a request
                        // ending in onError gives uploadArchiveFail(0, "net error"), while a
                        // server status of 500 gives uploadArchiveFail(500, msg).
                        mView.uploadArchiveFail(0,"net error");
                    }
                }));
    }
}
