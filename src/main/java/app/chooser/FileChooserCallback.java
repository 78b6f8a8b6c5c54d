/*
 * Callback that receives either one processed chosen file or the path reported with an error.
 */
package app.chooser;

import com.kongzue.takephoto.util.imagechooser.api.ChosenFile;

public interface FileChooserCallback {
    void onProcessedFile(ChosenFile data);

    void onError(String path);
}
