package unnamed;

/** A web page's request to send a file by e-mail (its handler, AttachToEmailMessageHandler, waits on ShareAction). */
public final class AttachToEmailPayload {
}
