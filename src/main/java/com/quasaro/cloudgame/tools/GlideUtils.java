/*
 * Wraps Glide image loads into ImageViews, in plain and circle-cropped forms. The methods that
 * take a context first skip the load when that context is null or is an Activity that is already
 * finishing. The shorter setHead delegates to the four-argument one with a fixed mipmap.
 * Circle-cropped loads cache every resource on disk. The variants taking a drawable id show it
 * both while loading and on failure.
 */
package com.quasaro.cloudgame.tools;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quasaro.cloudgame.R;

public class GlideUtils {

    /**
     * Loads url with Glide's defaults and no transformation, placeholder or error image.
     */
    public static void loadPic(Context context, ImageView view, String url) {
        if (context != null && (!(context instanceof Activity) || !((Activity) context).isFinishing())) {

            Glide.with(context)
                    .load(url)
                    .into(view);
        }
    }

    /**
     * Uses the icon_cato_default mipmap as both the placeholder and the error image.
     */
    public static void setHead(Context context, ImageView image, String url) {
        setHead(context, image, url, R.mipmap.icon_cato_default);
    }

    /**
     * Takes its Glide scope from the ImageView's own context and, unlike setHead, does no
     * finishing check; a null url becomes an empty string before loading.
     */
    public static void setYuanImg(ImageView image, String url) {
        if (url == null) {
            url = "";
        }

        RequestOptions options = RequestOptions.circleCropTransform();
        Glide.with(image.getContext())
                .load(url)
                .apply(options)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(image);
    }

    /**
     * Replaces a null url with an empty string, applies the circle crop and uses defImageID for
     * both the loading and the error state.
     */
    public static void setHead(Context context, ImageView image, String url, int defImageID) {
        if (context != null && (!(context instanceof Activity) || !((Activity) context).isFinishing())) {
            if (url == null) {
                url = "";
            }

            RequestOptions options = RequestOptions.circleCropTransform();
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(defImageID)//加载过程中的占位图，可不写
                    .error(defImageID)//加载错误的占位图，可不写
                    .into(image);
        }
    }

    /**
     * Same guard as the two-argument loadPic, adding defImageID for the loading and error states
     * without any cropping.
     */
    public static void loadPic(Context context, ImageView view, String url, int defImageID) {
        if (context != null && (!(context instanceof Activity) || !((Activity) context).isFinishing())) {

            Glide.with(context)
                    .load(url)
                    .placeholder(defImageID)//加载过程中的占位图，可不写
                    .error(defImageID)//加载错误的占位图，可不写
                    .into(view);
        }
    }
}
