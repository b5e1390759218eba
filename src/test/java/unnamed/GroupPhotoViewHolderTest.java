package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.elrefen.messenger.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A group's photo cell shows the thumbnail that the image loader reads; a failed load shows the error image. */
@RunWith(RobolectricTestRunner.class)
public class GroupPhotoViewHolderTest {

    @Test
    public void theThumbnailIsLoadedIntoTheCell() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getCacheDir(), "thumbnail.png");
        try (FileOutputStream output = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, output);
        }
        GroupPhotoViewHolder cell = new GroupPhotoViewHolder(new ImageLoader(app));
        cell.onCreate(new GroupPhoto("1", Uri.fromFile(file).toString(), null), LayoutInflater.from(app),
                new FrameLayout(app));
        cell.render();

        ImageView photo = cell.getRootView().findViewById(R.id.photo);
        waitFor(() -> photo.getDrawable() instanceof BitmapDrawable);
        assertNotNull(((BitmapDrawable) photo.getDrawable()).getBitmap());
    }

    @Test
    public void aMissingImageShowsTheErrorImageAndTellsTheCallback() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ImageView view = new ImageView(app);
        Exception[] failure = new Exception[1];
        new ImageLoader(app).loadUri(Uri.fromFile(new File(app.getCacheDir(), "none.png")), new ImageLoadCallbackAdapter() {
            @Override
            public void onError(Exception exception) {
                failure[0] = exception;
            }
        }).error(R.drawable.ic_esim_step).into(view);

        waitFor(() -> failure[0] != null);
        assertEquals(R.drawable.ic_esim_step, shadowOf(view.getDrawable()).getCreatedFromResId());
        assertTrue(failure[0] instanceof java.io.IOException);
    }

    /** The load runs on the loader's threads and reports on the main looper. */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && !condition.call(); ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.call());
    }
}
