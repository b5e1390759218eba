package unnamed;

import java.io.File;
import java.util.Objects;

/**
 * A file waiting in an UploadQueue, under the key the queue marks it uploaded or deletes it by.
 */
final class UploadFile {
    final String key;
    final File file;

    UploadFile(String key, File file) {
        this.key = key;
        this.file = file;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UploadFile && key.equals(((UploadFile) other).key) && file.equals(((UploadFile) other).file);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, file);
    }
}
