/*
 * A request body read from a file, which is opened anew on each openStream call.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.commons.log.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public final class FileRequestContent implements BodyStream {
    private final File file;

    public FileRequestContent(File file) {
        this.file = file;
    }

    @Override
    public final Optional<InputStream> openStream() {
        Optional<InputStream> stream;
        try {
            stream = Optional.of((InputStream)(new FileInputStream(file)));
        } catch (FileNotFoundException e) {
            Logger.e("FileRequestContent", this.file.getName() + " file not found!");
            // A missing file is logged and yields an empty Optional instead of throwing.
            stream = Optional.empty();
        }

        return stream;
    }

    @Override
    public final long getLength() {
        // File.length returns 0 for a missing file, so the length and the stream agree only while
        // the file exists.
        return file.length();
    }
}
