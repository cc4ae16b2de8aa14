package com.alvatix.library.image;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The picture folders found on the device, kept for the whole process: FOLDERS in the order they
 * were found, and the folder currently chosen.
 */
public class FolderListContent {

    public static final List<FolderItem> FOLDERS = new ArrayList<>();

    /**
     * Folders by directory path.
     */
    private static final Map<String, FolderItem> FOLDERS_MAP = new HashMap<>();

    /**
     * Index in FOLDERS of the chosen folder.
     */
    public static int selectedFolderIndex = 0;

    public static void addItem(FolderItem item) {
        FOLDERS.add(item);
        FOLDERS_MAP.put(item.path, item);
    }

    /**
     * @return the folder with this directory path, or null
     */
    public static FolderItem getItem(String folderPath) {
        return FOLDERS_MAP.get(folderPath);
    }
}
