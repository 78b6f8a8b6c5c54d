/*
 * Base adapter that ties items of type T to image views. Subclasses must draw each item in
 * onDisplayImage. The click hook does nothing by default, and the long-click hook returns false.
 * generateImageView supplies a rounded, center-cropped view that subclasses may replace.
 */
package com.quasaro.cloudgame.module.community.ninegridimage;

import android.content.Context;
import android.widget.ImageView;

import com.android.common.widget.radius.RadiusImageView;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

public abstract class NineGridImageViewAdapter<T> {

    public abstract void onDisplayImage(Context context, ImageView imageView, T t);

    public void onItemImageClick(Context context, ImageView imageView, int index, List<T> list) {

    }

    public boolean onItemImageLongClick(Context context, ImageView imageView, int index, List<T> list) {
        return false;
    }

    public ImageView generateImageView(Context context) {
        RadiusImageView imageView = new RadiusImageView(context);
        // The 5 dp corner radius is turned into pixels for the current screen density.
        imageView.setCornerRadius(SizeUtils.dp2px(5.0F));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
