package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

/** Reads a stream whole as text, and closes streams without failing. */
public final class StreamUtils {
    private StreamUtils() {
    }

    public static String readString(InputStream inputStream, Charset charset) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int read; (read = inputStream.read(buffer)) != -1; ) {
            bytes.write(buffer, 0, read);
        }
        return new String(bytes.toByteArray(), charset);
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ignored) {
        }
    }
}
