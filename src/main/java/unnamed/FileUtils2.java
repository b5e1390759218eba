package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * File and intent helpers over the app's context.
 */
public final class FileUtils2 {
    public final Context context;

    public FileUtils2(Context context) {
        this.context = context;
    }

    /** A content Uri that the given file provider serves for the file, for other apps to read. */
    public Uri getUriForFile(String authority, File file) {
        return FileProvider.getUriForFile(context, authority, file);
    }
}
