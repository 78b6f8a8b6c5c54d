/*
 * Callback that receives processed images, as a ChosenImages batch or a single ChosenImage, or the
 * path reported with an error.
 */
package app.chooser;

import com.kongzue.takephoto.util.imagechooser.api.ChosenImage;
import com.kongzue.takephoto.util.imagechooser.api.ChosenImages;

public interface ImageChooserCallback {
    void onProcessedImages(ChosenImages data);

    void onProcessedImage(ChosenImage data);

    void onError(String path);
}
