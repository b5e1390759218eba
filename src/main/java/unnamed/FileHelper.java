/*
 * Helpers for files under the app's private files directory: creating temp files, reading small
 * files whole, copying a stream into a temp file, deleting on a background job, and judging
 * whether external storage counts as removable. createTempFile reports failure as null, which
 * writeStreamToTempFile turns into an IOException.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Environment;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.log.Logger;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileHelper {
    public final Context context;
    private final DeviceInfoProvider deviceInfo;
    private final TaskRunner jobExecutor;

    public FileHelper(Context context, DeviceInfoProvider deviceInfoProvider, TaskRunner jobExecutor) {
        this.context = context;
        this.deviceInfo = deviceInfoProvider;
        this.jobExecutor = jobExecutor;
    }

    /**
     * A null suffix makes File.createTempFile use ".tmp"; a prefix under three characters throws
     * IllegalArgumentException, which is not caught.
     */
    public final File createTempFile(String prefix, String suffix) {
        try {
            return File.createTempFile(prefix, suffix, this.context.getFilesDir());
        } catch (IOException e) {
            Logger.e("FileHelper", "Error creating temp file", e);
            return null;
        }
    }

    @SuppressLint({"NewApi"})
    public final boolean isExternalStorageRemovable() {
        boolean removable = false;
        try {
            // Only one case gives false: isTablet is true and the platform reports non-removable
            // storage. Any exception from either check gives true.
            if (!this.deviceInfo.isTablet() || Environment.isExternalStorageRemovable()) {
                removable = true;
            }
            return removable;
        } catch (Exception e) {
            return true;
        }
    }

    public static byte[] readFileBytes(String path) {
        return readFileBytesFromFile(new File(path));
    }

    // Returns null for files larger than 4 MiB or when reading fails.
    private static byte[] readFileBytesFromFile(File file) {
        long length = file.length();
        FileInputStream fileInputStream = null;
        byte[] result = null;
        if (length > 4194304) {
            return null;
        }
        // Sized from file.length() and filled by one read call; an empty file gives a zero-length
        // array, since read then returns 0, not -1.
        byte[] buffer = new byte[((int) file.length())];
        try {
            fileInputStream = new FileInputStream(file);
            if (fileInputStream.read(buffer) != -1) {
                result = buffer;
            }
        } catch (IOException e) {
            // A missing file reports length 0 and then fails to open, so null is returned; an
            // IOException after opening falls through to the close below, with result still null.
            if (fileInputStream == null) {
                return result;
            }
        } catch (Throwable t) {
            if (fileInputStream != null) {
                closeQuietly(fileInputStream);
            }
            throw t;
        }
        closeQuietly(fileInputStream);
        return result;
    }

    public final void deleteAsync(final File file) {
        // Runs under JobConfig.DEFAULT; the boolean result of delete is ignored.
        this.jobExecutor.postRunnableLegacy(new Runnable() {
            public void run() {
                file.delete();
            }
        }, JobConfig.DEFAULT);
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                Logger.e("FileHelper", e.getMessage(), e);
            }
        }
    }

    /**
     * Copies in 1 KiB chunks until read returns 0 or less. The finally closes the caller's input
     * stream as well, even when temp-file creation fails.
     */
    final File writeStreamToTempFile(InputStream inputStream) throws IOException {
        File file = createTempFile("temp", null);
        OutputStream outputStream = null;
        try {
            if (file == null) {
                throw new IOException("Error creating temp file");
            }
            outputStream = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer);
                if (read <= 0) {
                    return file;
                }
                outputStream.write(buffer, 0, read);
            }
        } finally {
            closeQuietly(inputStream);
            closeQuietly(outputStream);
        }
    }

    public static File resolveFile(File file, String name) {
        return new File(file, name);
    }
}
