/*
 * Sends room creation and room detail update requests through the model, keeping each subscription
 * in mRxManager and reporting results to the view. Transport errors in both calls reach fail.
 */
package com.quasaro.cloudgame.ui.presenter;

import com.android.common.base.BaseRespose;
import com.quasaro.cloudgame.bean.CreateRoomResponse;
import com.quasaro.cloudgame.ui.contract.CreateRoomContract;

import okhttp3.RequestBody;

import subscriber.PaymentPresenter;

public class CreateRoomPresenter extends CreateRoomContract.Presenter {
    @Override
    public void getCreateRoom(RequestBody response) {
        mRxManager.addSubscription(mModel.getCreateRoom(response).subscribe(new PaymentPresenter<CreateRoomResponse>(mContext,false) {
            @Override
            public void onError(String e) {
                mView.fail(e);
            }

            @Override
            public void onSuccess(CreateRoomResponse respose) {
                // Any decoded CreateRoomResponse is handed to getCreateRoomSuc without its status
                // being checked, so a non-200 reply also arrives there.
                mView.getCreateRoomSuc(respose);
            }
        }));
    }

    @Override
    public void getUpdateRoomDetail(RequestBody response) {
        mRxManager.addSubscription(mModel.getUpdateRoomDetail(response).subscribe(new PaymentPresenter<BaseRespose>(mContext,false) {
            @Override
            public void onError(String e) {
                mView.fail(e);
            }

            @Override
            public void onSuccess(BaseRespose respose) {
                // Updates reply with BaseRespose. Only status 200 reaches getUpdateRoomDetailSuc,
                // and other statuses go to fail with msg.
                if (respose.status == 200) {
                    mView.getUpdateRoomDetailSuc();
                }else {
                    mView.fail(respose.msg);
                }
            }
        }));
    }
}
