/*
 * Manages the room game admin list with three calls: add, delete and list. Each forwards its
 * RequestBody to the model call of the same name and hands the subscription to mRxManager. Every
 * call sends both transport errors and non-200 statuses to the view's fail, so the view needs only
 * its success callbacks for the normal path. The add and delete callbacks carry no data, while
 * list gets the full response.
 */
package com.quasaro.cloudgame.ui.presenter;

import com.android.common.base.BaseRespose;
import com.quasaro.cloudgame.bean.together.RoomGameManagerListResponse;
import com.quasaro.cloudgame.ui.contract.AdminListContract;

import okhttp3.RequestBody;

import subscriber.PaymentPresenter;

public class AdminListPresenter extends AdminListContract.Presenter {
    @Override
    public void getRoomGameManagerAdd(RequestBody response) {
        mRxManager.addSubscription(mModel.getRoomGameManagerAdd(response).subscribe(new PaymentPresenter<BaseRespose>(mContext,false) {
            @Override
            public void onError(String e) {
                mView.fail(e);
            }

            @Override
            public void onSuccess(BaseRespose respose) {
                // BaseRespose exposes status and msg as fields here, while the list response uses
                // getters. In both, status 200 is the only success value.
                if (respose.status == 200) {
                    mView.getRoomGameManagerAddSuc();
                }else {
                    mView.fail(respose.msg);
                }
            }
        }));
    }

    @Override
    public void getRoomGameManagerDel(RequestBody response) {
        mRxManager.addSubscription(mModel.getRoomGameManagerDel(response).subscribe(new PaymentPresenter<BaseRespose>(mContext,false) {
            @Override
            public void onError(String e) {
                mView.fail(e);
            }

            @Override
            public void onSuccess(BaseRespose respose) {
                if (respose.status == 200) {
                    // Only the event is signalled; which entry was removed is not passed back to
                    // the view.
                    mView.getRoomGameManagerDelSuc();
                }else {
                    mView.fail(respose.msg);
                }
            }
        }));
    }

    @Override
    public void getRoomGameManagerList(RequestBody response) {
        mRxManager.addSubscription(mModel.getRoomGameManagerList(response).subscribe(new PaymentPresenter<RoomGameManagerListResponse>(mContext,false) {
            @Override
            public void onError(String e) {
                mView.fail(e);
            }

            @Override
            public void onSuccess(RoomGameManagerListResponse respose) {
                if (respose.getStatus() == 200) {
                    mView.getRoomGameManagerListSuc(respose);
                }else {
                    mView.fail(respose.getMsg());
                }
            }
        }));
    }
}
