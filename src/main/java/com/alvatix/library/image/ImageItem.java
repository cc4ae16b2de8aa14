package com.alvatix.library.image;

/**
 * One picture on the device, as SelectPicActivity lists it; checked while it is picked.
 */
public class ImageItem {
    public String name;
    public String path;
    /**
     * When the picture was added to the media store, in seconds.
     */
    public long time;
    private boolean check;

    public ImageItem(String name, String path, long time) {
        this.name = name;
        this.path = path;
        this.time = time;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
