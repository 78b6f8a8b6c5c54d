/*
 * Holds chosen images in the order they are added; getImages returns the internal list itself, so
 * changes to it change this object.
 */
package com.kongzue.takephoto.util.imagechooser.api;

import java.util.ArrayList;
import java.util.List;

public class ChosenImages {
    private List<ChosenImage> images;

    public ChosenImages() {
        this.images = new ArrayList<>();
    }

    public void addImage(ChosenImage image) {
        this.images.add(image);
    }

    /**
     * An out-of-range position throws IndexOutOfBoundsException from the list.
     */
    public ChosenImage getImage(int position) {
        return this.images.get(position);
    }

    public List<ChosenImage> getImages() {
        return this.images;
    }

    public int size() {
        return this.images.size();
    }
}
