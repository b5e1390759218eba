package unnamed;

import com.annimon.stream.Optional;

/**
 * A request that sends content beside its fields, as the file part its FileAttachment names. The
 * content is not one of the request's fields.
 */
public abstract class StreamableRequest<R> implements ApiRequest<R> {
    public transient Optional<BodyStream> primaryStream = Optional.empty();

    protected final void setPayload(byte[] payload) {
        primaryStream = Optional.of(new ByteArrayRequestContent(payload));
    }
}
