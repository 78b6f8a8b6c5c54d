/*
 * Holds chosen videos in the order they are added, read back by position or counted with size.
 */
package com.kongzue.takephoto.util.imagechooser.api;

import java.util.ArrayList;
import java.util.List;

public class ChosenVideos {
    private List<ChosenVideo> videos;

    public ChosenVideos() {
        this.videos = new ArrayList<>();
    }

    public void addVideo(ChosenVideo image) {
        this.videos.add(image);
    }

    /**
     * An out-of-range position throws IndexOutOfBoundsException from the list.
     */
    public ChosenVideo getImage(int position) {
        return this.videos.get(position);
    }

    public int size() {
        return this.videos.size();
    }
}
