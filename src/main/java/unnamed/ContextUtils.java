package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * File and intent helpers over the app's context.
 */
public final class ContextUtils {
    public final Context context;

    public ContextUtils(Context context) {
        this.context = context;
    }

    /** Whether an installed app answers the intent (a dialer for a call intent). */
    public boolean canResolveIntent(android.content.Intent intent) {
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    /** Density-independent pixels as whole screen pixels. */
    public int dpToPx(int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** A content Uri that the given file provider serves for the file, for other apps to read. */
    public Uri getUriForFile(String authority, File file) {
        return FileProvider.getUriForFile(context, authority, file);
    }

    public InputStream openInputStream(Uri uri) throws FileNotFoundException {
        return context.getContentResolver().openInputStream(uri);
    }

    /** The given column of a content Uri's row, such as a media file's "_data" path; null without a row. */
    public String getRealPathFromURI(Uri uri, String column) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndexOrThrow(column)) : null;
        }
    }
}
