package com.alvatix.library.image;

import java.util.ArrayList;

/**
 * A folder of pictures: its name, its directory path ("" for the folder of all pictures), the
 * picture shown as its cover and the pictures in it.
 */
public class FolderItem {
    public String name;
    public String path;
    public String coverImagePath;
    public ArrayList<ImageItem> mImages = new ArrayList<>();

    public FolderItem(String name, String path, String coverImagePath) {
        this.name = name;
        this.path = path;
        this.coverImagePath = coverImagePath;
    }

    public void addImageItem(ImageItem imageItem) {
        mImages.add(imageItem);
    }
}
