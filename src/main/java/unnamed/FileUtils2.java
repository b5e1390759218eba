package unnamed;

import android.content.Context;

/**
 * File and intent helpers over the app's context.
 */
public final class FileUtils2 {
    public final Context context;

    public FileUtils2(Context context) {
        this.context = context;
    }
}
