/*
 * Callback for a long press on one image, given the pressed view, its index and the item list, and
 * returning a boolean to the caller.
 */
package com.quasaro.cloudgame.module.community.ninegridimage;

import android.content.Context;
import android.widget.ImageView;

import java.util.List;

public interface ItemImageLongClickListener<T> {

    boolean onItemImageLongClick(Context context, ImageView imageView, int index, List<T> list);
}
