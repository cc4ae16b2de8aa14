/*
 * Lets the user tick device images and returns the ticked file paths to the caller. onCreate reads
 * the paths picked earlier and the pick limit from the launching intent, then starts a background
 * MediaStore query that builds one ImageItem per image. The same query also groups images into the
 * shared FolderListContent, with one catch-all entry plus one entry per parent directory. When the
 * query ends, the image list the grid adapter already holds is refilled in place. Confirm sends
 * the ticked paths back under "data" with RESULT_OK. Cancel just finishes.
 */
package com.alvatix.library.image;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.alvatix.library.R;

import java.io.File;
import java.util.ArrayList;

public class SelectPicActivity extends AppCompatActivity {

    private RecyclerView mRecyclerView;
    private Button mConformButton;
    private int mMax;
    /**
     * The adapter keeps a reference to this list, so it is only cleared and refilled, never
     * replaced.
     */
    private ArrayList<ImageItem> imageItems = new ArrayList<>();
    private RecyclerImageAdapter mAdapter;
    /**
     * Paths picked on an earlier visit, matched against each loaded image so those images start
     * ticked; null when the caller sent no "data" extra.
     */
    private ArrayList<String> lastData;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_image);
        Intent intent = getIntent();
        lastData = (ArrayList<String>) intent.getSerializableExtra("data");
        // Pick limit, 9 when the intent has no "max" extra; it is only passed on to the adapter.
        mMax = intent.getIntExtra("max",9);
        init();
    }

    private void init() {
        // The load starts before mAdapter exists, but onPostExecute runs on the main thread only
        // after this method and onCreate return, so mAdapter is set by then.
        LoadFolderAndImages();
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mConformButton = (Button) findViewById(R.id.btn_conform);
        mAdapter = new RecyclerImageAdapter(imageItems, this, 5, RecyclerImageAdapter.Type.CHOOSE_IMAGE,mMax,mConformButton);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        mRecyclerView.setAdapter(mAdapter);
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mConformButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty pick does not finish the activity; it shows a short toast and the
                // screen stays open.
                if(getData().size() !=0 ){

                    Intent intent = new Intent();
                    intent.putExtra("data",getData());
                    setResult(RESULT_OK,intent);
                    finish();
                }else {
                    Toast.makeText(SelectPicActivity.this,"请选择图片",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Builds a new list on each call, in the same order as imageItems (newest first), holding the
     * path of every ticked item; it is empty when nothing is ticked.
     */
    private ArrayList<String> getData() {
        ArrayList<String> strings = new ArrayList<>();
        for(ImageItem imageItem: imageItems){
            if(imageItem.isCheck()){
                strings.add(imageItem.path);
            }
        }
        return strings;
    }


    /**
     * Only the first three columns (path, display name, date added) are read below.
     */
    private final String[] projections = {MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media._ID};
    AsyncTask<String, Integer, ArrayList<ImageItem>> task = new AsyncTask<String, Integer, ArrayList<ImageItem>>() {
        @Override
        protected ArrayList<ImageItem> doInBackground(String... params) {
            ArrayList<ImageItem> images = new ArrayList<>();
            Uri imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            // Picks images larger than 5000 bytes, newest first, so the first row's path becomes
            // the cover of the catch-all folder.
            Cursor cursor = getContentResolver().query(imageUri,
                    projections,
                    // Or some more constrained selection
                    MediaStore.Images.Media.SIZE + " > " + 5000,
                    null,
                    MediaStore.Images.Media.DATE_ADDED + " DESC");
            try {
            if (cursor != null && cursor.moveToFirst()) {
                int dataIndex = cursor.getColumnIndex(projections[0]);
                int displayNameIndex = cursor.getColumnIndex(projections[1]);
                int dataAddedIndex = cursor.getColumnIndex(projections[2]);

                FolderItem folderItem = null;

                do {
                    String path = cursor.getString(dataIndex);
                    String name = cursor.getString(displayNameIndex);
                    long addTime = cursor.getLong(dataAddedIndex);
                    ImageItem image = new ImageItem(name, path, addTime);
                    // Paths are compared by exact string equality, so a path sent back earlier
                    // ticks the same file again.
                    if(lastData!=null&&lastData.size()>0) {
                        for (int i = 0; i < lastData.size(); i++) {
                            if(path.equals(lastData.get(i))){
                                image.setCheck(true);
                            }
                        }
                    }
                    // The catch-all folder is made only while the shared folder list is empty.
                    // folderItem is non-null only when this run created that entry, and in that
                    // case every image is added to it.
                    if (FolderListContent.FOLDERS.size() == 0) {
                        FolderListContent.selectedFolderIndex = 0;
                        FolderItem allFolder = new FolderItem(getString(R.string.selector_folder_all), "", path);
                        FolderListContent.addItem(allFolder);
                        folderItem = allFolder;
                    }

                    // 添加该图片到所有图片下面
                    images.add(image);
                    // With a null folderItem, images still go into images and into their own
                    // directory folder.
                    if (folderItem != null) {
                        folderItem.addImageItem(image);
                    }

                    // 添加该图片到对应文件夹下面
                    File imageFile = new File(path);
                    // Groups by parent directory: /a/b/c.jpg goes into the folder keyed "/a/b",
                    // which is made on first sight with that image as its cover.
                    File folderFile = imageFile.getParentFile();
                    String folderPath = folderFile.getAbsolutePath();
                    FolderItem folder = FolderListContent.getItem(folderPath);
                    if (folder == null) {
                        folder = new FolderItem(ImageUtil.getLastPathSegment(folderPath), folderPath, path);
                        FolderListContent.addItem(folder);
                    }
                    folder.addImageItem(image);

                } while (cursor.moveToNext());
            }
            } finally {
                // The finally block closes the cursor even if reading a row throws.
                if (cursor != null) {
                    cursor.close();
                }
            }
            return images;
        }

        @Override
        protected void onPostExecute(ArrayList<ImageItem> backImageItems) {
            // Replaces the contents rather than the reference, so the adapter sees the new rows
            // when it is notified.
            imageItems.clear();
            imageItems.addAll(backImageItems);
            mAdapter.notifyDataSetChanged();
            super.onPostExecute(backImageItems);
        }
    };

    public void LoadFolderAndImages() {
        // The task is a single field instance, so this can run at most once per activity, because
        // an AsyncTask cannot be executed twice.
        task.execute("");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}
