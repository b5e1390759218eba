/*
 * File helpers for recording: make a temp file in the app's files directory, and flush and close a
 * stream while ignoring IO errors.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

public final class RecordingFileUtils {

    public static File createTempFile(Context context, String prefix, String suffix) {
        try {
            return File.createTempFile(prefix, suffix, context.getFilesDir());
        } catch (IOException e) {
            // Callers must handle null, which stands for any creation failure.
            return null;
        }
    }

    public static void closeQuietly(OutputStream stream) {
        try {
            try {
                stream.flush();
            } finally {
                // close runs in finally, so a failing flush still closes the stream; either
                // IOException is then swallowed.
                stream.close();
            }
        } catch (IOException ignore) {
        }
    }
}
