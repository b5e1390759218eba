package unnamed;

/** The bridge reads an attachToEmail page's payload under this name; AttachToEmailMessageHandler reads it as EmailWithAttachment. */
public final class AttachToEmailPayload extends EmailWithAttachment {
}
