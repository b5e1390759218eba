package unnamed;

/**
 * The server's answer to MarkSlidesSeenRequest: it carries nothing, only whether the request
 * succeeded counts.
 */
public final class MarkSlidesSeenResponse {
}
