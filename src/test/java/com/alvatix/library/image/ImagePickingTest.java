/*
 * Exercises the image picker against a fake device media store. Before each test, an in-memory
 * SQLite images table is registered under the MediaStore authority and seeded with four rows, and
 * the picker screen queries that table. One test walks the feedback screen's image row through the
 * chooser dialog into the picker, then checks that the one picked path comes back. The other
 * starts the picker directly with a preselected path and a maximum count. Results move between
 * screens through answer, and picker returns only once the grid has rows.
 */
package com.alvatix.library.image;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;

import com.alvatix.library.R;
import com.alvatix.yinuo.Screens;
import com.alvatix.yinuo.TestBackend;
import com.alvatix.yinuo.usercenter.activity.UserFeedBackActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ImagePickingTest {

    /** The device's media store: the images table that MediaStore's provider answers from. */
    public static class MediaProvider extends ContentProvider {
        /**
         * Created in onCreate as an in-memory database by passing a null path, so each provider
         * setup starts with an empty table and shutdown discards it.
         */
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            // Column names match the MediaStore.Images.Media constants that photo fills in, so the
            // picker's projection, selection and sort order resolve against this table.
            db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, date_added INTEGER, mime_type TEXT, _size INTEGER)");
            return true;
        }

        @Override
        public void shutdown() {
            db.close();
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Ignores the uri and passes the caller's projection, selection, arguments and sort
            // order straight to SQLite; this is where the picker's size filter and newest-first
            // ordering are applied.
            return db.query("images", projection, selection, args, null, null, sortOrder);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Appends the new rowid to the request uri; SQLiteDatabase.insert returns -1 when the
            // insert fails, which would give a uri ending in -1.
            return Uri.withAppendedPath(uri, String.valueOf(db.insert("images", null, values)));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Delete and update report zero rows; the tests here only insert and query.
         */
        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static final String DCIM = "/storage/emulated/0/DCIM/Camera/";
    private MediaProvider media;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        // Registering under MediaStore.AUTHORITY makes the content resolver route
        // EXTERNAL_CONTENT_URI to this provider, so it must happen before the photo calls below
        // insert their rows.
        media = Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        // three photos and a tiny icon, as the camera and the system saved them
        photo("a.jpg", 100, 120000);
        photo("b.jpg", 300, 80000);
        photo("icon.png", 400, 900);
        // Rows go in out of date order (a=100, b=300, icon=400, c=200), so the grid order b, c, a
        // asserted later must come from the query's sort and not from insertion order.
        photo("c.jpg", 200, 6000);
    }

    @After
    public void tearDown() {
        // Closes the in-memory database; the next setUp builds a fresh provider.
        media.shutdown();
    }

    /**
     * Every row gets the mime type image/jpeg, even icon.png, so only size and date added tell the
     * rows apart in the picker's query.
     */
    private static void photo(String name, long added, long size) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, DCIM + name);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.DATE_ADDED, added);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.SIZE, size);
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /** Hands the screen's answer back to the activity that started it for a result. */
    private static void answer(Activity from, Intent request, Activity screen) {
        ShadowActivity shadow = shadowOf(screen);
        // Must run after the screen has set its result; the request intent pairs that result with
        // the startActivityForResult call that launched the screen.
        shadowOf(from).receiveResult(request, shadow.getResultCode(), shadow.getResultIntent());
    }

    /** The picker with its images loaded. */
    private static SelectPicActivity picker(Intent intent) throws InterruptedException {
        SelectPicActivity picker = Robolectric.buildActivity(SelectPicActivity.class, intent).setup().get();
        RecyclerView grid = picker.findViewById(R.id.recycler_view);
        // Images load asynchronously, so the picker is returned only once its grid shows at least
        // one row.
        TestBackend.await(() -> Screens.count(grid) > 0);
        return picker;
    }

    private static String[] paths(RecyclerView grid) {
        String[] paths = new String[Screens.count(grid)];
        for (int i = 0; i < paths.length; i++) {
            // Reads the adapter's items instead of row views, casting to RecyclerImageAdapter and
            // ImageItem, so the paths come in adapter order.
            paths[i] = ((ImageItem) ((RecyclerImageAdapter) grid.getAdapter()).getItem(i)).path;
        }
        return paths;
    }

    @Test
    public void theFeedbackImageIsPickedFromTheDevicesPhotos() throws Exception {
        UserFeedBackActivity feedback = Robolectric.buildActivity(UserFeedBackActivity.class).setup().get();
        RecyclerImageView images = feedback.findViewById(com.alvatix.yinuo.R.id.recycler_image_view);
        RecyclerView shown = (RecyclerView) images.getChildAt(0);
        // Before anything is picked, the image list shows one row, which the next step clicks to
        // start choosing.
        assertEquals(1, Screens.count(shown));

        Screens.row(shown, 0).findViewById(R.id.iv).performClick();
        Intent request = Screens.started(feedback);
        ChooseImageDialog chooser = Robolectric.buildActivity(ChooseImageDialog.class, request).setup().get();
        chooser.findViewById(R.id.tv_choose).performClick();
        // Clicking tv_choose makes the chooser set its result, and answer delivers it to the
        // feedback screen, which then starts the picker that the next Screens.started call
        // catches.
        answer(feedback, request, chooser);

        request = Screens.started(feedback);
        SelectPicActivity picker = picker(request);
        RecyclerView grid = picker.findViewById(R.id.recycler_view);
        // photos over 5000 bytes, newest first
        assertEquals(Arrays.asList(DCIM + "b.jpg", DCIM + "c.jpg", DCIM + "a.jpg"), Arrays.asList(paths(grid)));
        // Row 1 is c.jpg in the order just asserted; the button's picked/max text of 1/1 shows
        // that this request allows one image.
        Screens.row(grid, 1).findViewById(R.id.cb).performClick();
        Button conform = picker.findViewById(R.id.btn_conform);
        assertEquals("1/1", conform.getText().toString());
        conform.performClick();
        answer(feedback, request, picker);

        assertEquals(Arrays.asList(DCIM + "c.jpg"), feedback.getImages());
        assertEquals(1, Screens.count(shown));
    }

    @Test
    public void atMostMaxImagesAreCheckedAndEarlierOnesComeBackChecked() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectPicActivity.class);
        // Preselects a.jpg, which sorts last at row 2, so one of the two allowed slots is taken
        // before any click.
        intent.putExtra("data", new ArrayList<>(Arrays.asList(DCIM + "a.jpg")));
        intent.putExtra("max", 2);
        SelectPicActivity picker = picker(intent);
        RecyclerView grid = picker.findViewById(R.id.recycler_view);
        Button conform = picker.findViewById(R.id.btn_conform);

        Screens.row(grid, 0).findViewById(R.id.cb).performClick();
        // Checking row 0 (b.jpg) fills the second slot: 2/2.
        assertEquals("2/2", conform.getText().toString());
        Screens.row(grid, 1).findViewById(R.id.cb).performClick();
        // A third check is refused with a toast, and the count stays at 2/2.
        assertEquals("已选择大图片数量", ShadowToast.getTextOfLatestToast());
        assertEquals("2/2", conform.getText().toString());

        Screens.row(grid, 0).findViewById(R.id.cb).performClick();
        // Unchecking row 0 and the preselected row 2 empties the selection, so the button goes
        // back to its plain label, and confirming with nothing picked only shows a toast.
        Screens.row(grid, 2).findViewById(R.id.cb).performClick();
        assertEquals("确定", conform.getText().toString());
        conform.performClick();
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
    }
}
