package com.elrefen.messenger.shareinchat.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.elrefen.messenger.MessengerAppComponent;
import com.elrefen.messenger.MessengerApplication;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AndroidAccountSessionManager;
import unnamed.Credentials;

/** The gallery that the chat bar opens, as the app component builds it. */
@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {
    private final MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();

    /** A signed-in account, as the login leaves it: the active account, its tokens and the system account. */
    private void signIn() {
        MessengerAppComponent component = app.getAppComponent();
        component.accountManagerProvider.get().setPendingAccount("34600000001");
        Credentials credentials = new Credentials();
        credentials.user = "34600000001";
        credentials.accessToken = "access";
        credentials.refreshToken = "refresh";
        component.credentialsHolderProvider.get().setCredentials(credentials);
        new AndroidAccountSessionManager(app).addAccount("34600000001");
    }

    @Test
    public void withAnAccountShowsTheGalleryWithNothingSelected() {
        signIn();
        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class,
                new Intent(app, GalleryActivity.class)
                        .putExtra("extra_selection_mode", GalleryActivity.Mode.SINGLE_PHOTO)).setup().get();

        assertFalse(activity.isFinishing());
        assertEquals("Gallery", activity.getSupportActionBar().getTitle());
        assertTrue(activity.adapter.getSelectedUris().isEmpty());
    }

    /** In single-photo mode (the avatar's, with no limit), a picked picture titles the bar with the count. */
    @Test
    public void aPickedPictureTitlesTheBarWithTheCount() {
        signIn();
        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class,
                new Intent(app, GalleryActivity.class)
                        .putExtra("extra_selection_mode", GalleryActivity.Mode.SINGLE_PHOTO)).setup().get();

        activity.toggleSelection(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"));

        assertEquals("1 selected", activity.getSupportActionBar().getTitle());
    }

    /** The grid lists the media store's images, newest first as the store answers; a row whose file is missing or empty is left out. */
    @Test
    public void theGridListsTheStoredImagesWhoseFilesHoldData() throws Exception {
        signIn();
        File photo = new File(app.getCacheDir(), "photo.jpg");
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        File empty = new File(app.getCacheDir(), "empty.jpg");
        empty.createNewFile();
        MatrixCursor rows = new MatrixCursor(new String[] {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA});
        rows.addRow(new Object[] {3, new File(app.getCacheDir(), "gone.jpg").getPath()});
        rows.addRow(new Object[] {2, empty.getPath()});
        rows.addRow(new Object[] {1, photo.getPath()});
        Robolectric.setupContentProvider(MediaRows.class, MediaStore.AUTHORITY);
        MediaRows.rows = rows;

        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class,
                new Intent(app, GalleryActivity.class)
                        .putExtra("extra_selection_mode", GalleryActivity.Mode.MULTI_PHOTO)).setup().get();
        for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end && activity.adapter.getCount() == 0; ) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        assertEquals(1, activity.adapter.getCount());
        assertEquals(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), activity.adapter.getItem(0));
    }

    /** A row without a file path leaves the rows after it in the grid. */
    @Test
    public void aRowWithoutAFilePathLeavesTheNextImagesListed() throws Exception {
        signIn();
        File photo = new File(app.getCacheDir(), "photo.jpg");
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        MatrixCursor rows = new MatrixCursor(new String[] {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA});
        rows.addRow(new Object[] {2, null});
        rows.addRow(new Object[] {1, photo.getPath()});
        Robolectric.setupContentProvider(MediaRows.class, MediaStore.AUTHORITY);
        MediaRows.rows = rows;

        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class,
                new Intent(app, GalleryActivity.class)
                        .putExtra("extra_selection_mode", GalleryActivity.Mode.MULTI_PHOTO)).setup().get();
        for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end && activity.adapter.getCount() == 0; ) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        assertEquals(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"),
                activity.adapter.getItem(activity.adapter.getCount() - 1));
    }

    /** A preselected picture that the user unticks stays unticked when the screen is recreated (a rotation). */
    @Test
    public void anUntickedPreselectedPictureStaysUntickedOnRecreation() {
        signIn();
        Uri picture = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1");
        ActivityController<GalleryActivity> screen = Robolectric.buildActivity(GalleryActivity.class,
                new Intent(app, GalleryActivity.class).putExtra("extra_selection_mode", GalleryActivity.Mode.MULTI_PHOTO)
                        .putParcelableArrayListExtra("extra_selected_uris", new ArrayList<>(Arrays.asList(picture)))).setup();

        screen.get().toggleSelection(picture);
        screen.recreate();

        assertTrue(screen.get().adapter.getSelectedUris().isEmpty());
    }

    /** The device's media store, holding the rows a test gives it. */
    public static class MediaRows extends ContentProvider {
        static Cursor rows;

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return rows; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void withoutAnAccountTheGalleryCloses() {
        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class,
                new Intent(app, GalleryActivity.class)
                        .putExtra("extra_selection_mode", GalleryActivity.Mode.SINGLE_PHOTO)).setup().get();

        assertTrue(activity.isFinishing());
    }
}
