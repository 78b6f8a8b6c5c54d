// Stand-in for the image chooser library's settings: the default folder for chosen files.
package config;

public final class ChooserConfig {
    public static final String DEFAULT_FOLDER_NAME = "ImageChooser";

    private ChooserConfig() {
    }
}
