package com.android.common.base;

import android.content.Context;

import com.android.common.baserx.RxManager;

/**
 * The presenter side of an MVP contract: holds its view and model, and the subscriptions of its
 * requests, which end with the presenter.
 */
public abstract class BasePresenter<T, E> {
    public Context mContext;
    public E mModel;
    public T mView;
    public RxManager mRxManager = new RxManager();

    public void setVM(T v, E m) {
        this.mView = v;
        this.mModel = m;
        this.onStart();
    }

    public void onStart() {
    }

    public void onDestroy() {
        mRxManager.clear();
    }
}
