/*
 * Loads data for picking a game from the library: the label list, the full library list and search
 * results. Each method sends its RequestBody through the model and subscribes with a
 * PaymentPresenter. When status is 200, it forwards the whole response to a dedicated success
 * callback; non-200 statuses and transport errors both become a fail message. Library and search
 * replies share the GameLibraryResponse type but reach the view through separate callbacks.
 */
package com.quasaro.cloudgame.ui.presenter;

import com.quasaro.cloudgame.bean.GameLibraryLabelResponse;
import com.quasaro.cloudgame.bean.GameLibraryResponse;
import com.quasaro.cloudgame.ui.contract.ChooseLibraryGameContract;

import okhttp3.RequestBody;

import subscriber.PaymentPresenter;

public class ChooseLibraryGamePresenter extends ChooseLibraryGameContract.Presenter{
    @Override
    public void getGameLabelList(RequestBody response) {
        mRxManager.addSubscription(mModel.getGameLabelList(response).subscribe(new PaymentPresenter<GameLibraryLabelResponse>(mContext,false) {
            @Override
            public void onError(String e) {
                mView.fail(e);
            }

            @Override
            public void onSuccess(GameLibraryLabelResponse respose) {
                // The label response is passed on whole, and the view reads the labels from it.
                if (respose.getStatus()==200) {
                    mView.getGameLabelListSuc(respose);
                }else {
                    mView.fail(respose.getMsg());
                }
            }
        }));
    }

    @Override
    public void getGameLibraryList(RequestBody response) {
        mRxManager.addSubscription(mModel.getGameLibraryList(response).subscribe(new PaymentPresenter<GameLibraryResponse> (mContext,false) {
            @Override
            public void onError(String e) {
                mView.fail(e);
            }

            @Override
            public void onSuccess(GameLibraryResponse respose) {
                if (respose.getStatus() == 200) {
                    mView.getGameLibraryListSuc(respose);
                }else {
                    mView.fail(respose.getMsg());
                }
            }
        }));
    }

    @Override
    public void getSearchGameList(RequestBody response) {
        mRxManager.addSubscription(mModel.getSearchGameList(response).subscribe(new PaymentPresenter<GameLibraryResponse> (mContext,false) {
            @Override
            public void onError(String e) {
                mView.fail(e);
            }

            @Override
            public void onSuccess(GameLibraryResponse respose) {
                if (respose.getStatus() == 200) {
                    // Search results use the same response type as the library list but a separate
                    // callback, which keeps the two result sets apart on the view side.
                    mView.getSearchGameListSuc(respose);
                }else {
                    mView.fail(respose.getMsg());
                }
            }
        }));
    }
}
