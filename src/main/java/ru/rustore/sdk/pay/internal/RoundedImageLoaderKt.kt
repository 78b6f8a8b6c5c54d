/*
 * Loads an image URL into an ImageView with rounded corners, using an optional drawable resource,
 * rounded to the same radius, as placeholder and error image. An empty URL skips loading and shows
 * that placeholder, or clears the image when none is given.
 */
package ru.rustore.sdk.pay.internal

import android.graphics.BitmapFactory
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import image.rounding.BitmapTransform
import ru.rustore.sdk.imaging.load

internal fun ImageView.loadRoundedImage(
    imageUrl: String,
    @DrawableRes placeHolder: Int? = null,
    cornerRadius: Float = 0f
) {
    val drawable: RoundedBitmapDrawable? = placeHolder?.let {
        RoundedBitmapDrawableFactory.create(
            resources,
            BitmapFactory.decodeResource(resources, it)
        ).also { it.cornerRadius = cornerRadius }
    }

    if (imageUrl.isEmpty()) {
        setImageDrawable(drawable)
    } else {
        load(imageUrl) {
            crossFadeEnabled(true)
            placeholder(drawable)
            error(drawable)
            transforms(
                BitmapTransform.Factory.transform(cornerRadius)
            )
        }
    }
}
