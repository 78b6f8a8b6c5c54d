/*
 * Requests game account platform data for the stream game chooser. The RequestBody goes to the
 * model, and the reply reaches the view either through getGameAccountPlatFormSuc or as a fail
 * message.
 */
package com.quasaro.cloudgame.ui.presenter;

import com.quasaro.cloudgame.bean.AccountAssistantPlatFormResponse;
import com.quasaro.cloudgame.ui.contract.AccountAssistantStreamGameChooseContract;

import okhttp3.RequestBody;

import subscriber.PaymentPresenter;

public class AccountAssistantStreamGameChoosePresenter extends AccountAssistantStreamGameChooseContract.Presenter {

    @Override
    public void getGameAccountPlatForm(RequestBody response) {
        mRxManager.addSubscription(mModel.getGameAccountPlatForm(response).subscribe(new PaymentPresenter<AccountAssistantPlatFormResponse>(mContext,false) {
            @Override
            public void onError(String e) {
                mView.fail(e);
            }

            @Override
            public void onSuccess(AccountAssistantPlatFormResponse respose) {
                // Only status 200 counts as success. Any other status sends the server's msg to
                // fail, and transport errors arrive at onError instead.
                if (respose.getStatus() == 200) {
                    mView.getGameAccountPlatFormSuc(respose);
                }else {
                    mView.fail(respose.getMsg());
                }
            }
        }));
    }

}
