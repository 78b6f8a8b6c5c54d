/*
 * Subclasses name their presenter and model classes as the two type arguments, and onCreate builds
 * both by reflection through their no-argument constructors.
 */
package com.android.common.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * The MVP activity base: shows the layout of getLayoutId(), makes the presenter and model named by
 * the type arguments, joins them to this view, then calls initView(). The presenter's requests end
 * with the activity.
 */
public abstract class BaseActivity<T extends BasePresenter, E> extends AppCompatActivity {
    public T mPresenter;
    public E mModel;
    public Context mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        // The layout is set first and initView runs last. So the views exist when setVM calls the
        // presenter's onStart, and the presenter is joined before initView uses it.
        mPresenter = newTypeArgument(0);
        mModel = newTypeArgument(1);
        if (mPresenter != null) {
            mPresenter.mContext = this;
            mPresenter.setVM(this, mModel);
        }
        initView();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    @SuppressWarnings("unchecked")
    private <X> X newTypeArgument(int index) {
        Class<?> type = getClass();
        // Walks up to the class that extends BaseActivity directly, so deeper subclasses reuse its
        // type arguments. For B extends A, A extends BaseActivity<P, M>, index 0 gives a new P.
        while (type != null && type.getSuperclass() != BaseActivity.class) {
            type = type.getSuperclass();
        }
        if (type == null) {
            return null;
        }
        Type superType = type.getGenericSuperclass();
        if (!(superType instanceof ParameterizedType)) {
            return null;
        }
        Type argument = ((ParameterizedType) superType).getActualTypeArguments()[index];
        // A type-variable or parameterized argument is not a Class and gives null, as does a raw
        // superclass.
        if (!(argument instanceof Class)) {
            return null;
        }
        try {
            return (X) ((Class<?>) argument).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // A class without an accessible no-argument constructor stops onCreate here.
            throw new IllegalStateException("Cannot create " + argument, e);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }
}
