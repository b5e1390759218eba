package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

/** What a disk cache holds under a key when it is read: the stored bytes, or nothing. */
public final class CacheSnapshot {
    private final File file;

    CacheSnapshot(File file) {
        this.file = file;
    }

    public boolean isPresent() {
        return file.isFile();
    }

    /** A stream of the stored bytes; null when nothing is stored under the key. */
    public InputStream getInputStream() {
        try {
            return new FileInputStream(file);
        } catch (FileNotFoundException e) {
            return null;
        }
    }
}
