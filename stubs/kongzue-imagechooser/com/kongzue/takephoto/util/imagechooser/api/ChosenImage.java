// Stand-in for Kongzue TakePhoto's image chooser (com.kongzue.takephoto.util.imagechooser.api), not served by any registry.
package com.kongzue.takephoto.util.imagechooser.api;

/** An image the user picked (passed to the chooser callbacks). */
public class ChosenImage extends ChosenFile {
}
