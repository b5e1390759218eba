package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.deferred.Promise;

import java.io.InputStream;

/**
 * Loads the bitmap that a content Uri points at (an image picked from the gallery) in the
 * background; the promise hands it on as the screens' done handlers take it.
 */
public final class UriBitmapLoader {
    private final Context context;
    private final TaskRunner taskRunner;

    public UriBitmapLoader(Context context, TaskRunner taskRunner) {
        this.context = context;
        this.taskRunner = taskRunner;
    }

    public Promise<Object, Throwable, Void> load(Uri uri) {
        return taskRunner.postCallable(JobConfig.DEFAULT, () -> {
            try (InputStream stream = context.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(stream);
            }
        });
    }
}
