package unnamed;

import com.annimon.stream.Optional;

import java.io.InputStream;

/** The content a streamable request attaches: opened anew each time it is sent. */
public interface BodyStream {
    /** Empty when the content can no longer be read. */
    Optional<InputStream> openStream();

    long getLength();
}
