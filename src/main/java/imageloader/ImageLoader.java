package imageloader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads an image URL into an image view with Glide. A missing view is skipped. */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static void load(ImageView view, String url) {
        if (view == null) {
            return;
        }
        Glide.with(view).load(url).into(view);
    }

    public static void loadImage(ImageView view, String url) {
        load(view, url);
    }
}
