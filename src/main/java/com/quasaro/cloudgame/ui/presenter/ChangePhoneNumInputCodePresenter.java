/*
 * Backs the phone-number verification screen with four server calls: account destroy, code check,
 * and two ways of sending a verification code. Each method hands its RequestBody to the matching
 * model call and keeps the subscription in mRxManager. A status of 200 becomes a payload-free
 * success callback, and any other status becomes fail with the server msg. Transport errors also
 * go to fail.
 */
package com.quasaro.cloudgame.ui.presenter;

import com.android.common.base.BaseRespose;
import com.quasaro.cloudgame.ui.contract.ChangePhoneNumInputCodeContract;

import okhttp3.RequestBody;

import subscriber.PaymentPresenter;

public class ChangePhoneNumInputCodePresenter extends ChangePhoneNumInputCodeContract.Presenter {
    @Override
    public void getAccountDestroy(RequestBody response) {
        mRxManager.addSubscription(mModel.getAccountDestroy(response).subscribe(new PaymentPresenter<BaseRespose>(mContext,false) {
            @Override
            public void onError(String e) {
                mView.fail(e);
            }

            @Override
            public void onSuccess(BaseRespose respose) {
                if (respose.status == 200) {
                    // Nothing from the response body beyond status is used.
                    mView.getAccountDestroySuc();
                }else {
                    mView.fail(respose.msg);
                }
            }
        }));
    }

    @Override
    public void getCodeCheck(RequestBody response) {
        mRxManager.addSubscription(mModel.getCodeCheck(response).subscribe(new PaymentPresenter<BaseRespose>(mContext,false) {
            @Override
            public void onError(String e) {
                mView.fail(e);
            }

            @Override
            public void onSuccess(BaseRespose respose) {
                if (respose.status == 200) {
                    // A passing code check only signals success; the rest of the response is
                    // discarded.
                    mView.getCodeCheckSuc();
                }else {
                    mView.fail(respose.msg);
                }
            }
        }));
    }

    @Override
    public void getPhoneSendVerCode(RequestBody response) {
        mRxManager.addSubscription(mModel.getPhoneSendVerCode(response).subscribe(new PaymentPresenter<BaseRespose>(mContext,false) {
            @Override
            public void onError(String e) {
                mView.fail(e);
            }

            @Override
            public void onSuccess(BaseRespose respose) {
                if (respose.status == 200) {
                    // getPhoneSendVerCode ends in the same view callback as getVerCodeNoPhoneNum,
                    // so the callback alone does not show which send request completed.
                    mView.getVerCodeNoPhoneNumSuc();
                }else {
                    mView.fail(respose.msg);
                }
            }
        }));
    }

    @Override
    public void getVerCodeNoPhoneNum(RequestBody response) {
        mRxManager.addSubscription(mModel.getVerCodeNoPhoneNum(response).subscribe(new PaymentPresenter<BaseRespose>(mContext,false) {
            @Override
            public void onError(String e) {
                mView.fail(e);
            }

            @Override
            public void onSuccess(BaseRespose respose) {
                // Status 200 is the sole success value. Every other status, including other 2xx
                // codes, is reported through fail with msg.
                if (respose.status == 200) {
                    mView.getVerCodeNoPhoneNumSuc();
                }else {
                    mView.fail(respose.msg);
                }
            }
        }));
    }
}
