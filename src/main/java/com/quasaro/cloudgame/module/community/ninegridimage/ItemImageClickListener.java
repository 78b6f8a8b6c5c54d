/*
 * Callback for a tap on one image, passing the tapped view, its position index and the whole item
 * list.
 */
package com.quasaro.cloudgame.module.community.ninegridimage;

import android.content.Context;
import android.widget.ImageView;

import java.util.List;

public interface ItemImageClickListener<T> {

    void onItemImageClick(Context context, ImageView imageView, int index, List<T> list);
}
