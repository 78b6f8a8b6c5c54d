/*
 * Stores the chooser's folder name in a private SharedPreferences file, returning
 * ChooserConfig.DEFAULT_FOLDER_NAME until one has been saved.
 */
package com.kongzue.takephoto.util.imagechooser.api;

import android.content.Context;
import android.content.SharedPreferences;

import config.ChooserConfig;

public class BChooserPreferences {
    private static final String FILE = "b_chooser_prefs";
    private static final String FOLDER_NAME = "folder_name";
    private SharedPreferences preferences;

    public BChooserPreferences(Context context) {
        preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public String getFolderName() {
        return preferences.getString(FOLDER_NAME, ChooserConfig.DEFAULT_FOLDER_NAME);
    }

    public void setFolderName(String folderName) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(FOLDER_NAME, folderName);
        // commit writes synchronously, and its boolean result is ignored, so a failed write is not
        // reported.
        editor.commit();
    }
}
