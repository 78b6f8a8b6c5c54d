package util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Renders a drawable or color resource into a bitmap of the given size. */
public final class BitmapLoader {

    private BitmapLoader() {
    }

    /** Returns null when the size is not positive or the resource cannot be loaded. */
    public static Bitmap loadBitmap(Context context, int width, int height, int resId) {
        if (width <= 0 || height <= 0) {
            return null;
        }
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable == null) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
