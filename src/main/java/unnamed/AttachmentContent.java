package unnamed;

/**
 * The content of a bot attachment (hero, keyboard, receipt, adaptive ... cards extend it);
 * AttachmentDeserializer picks the subclass from the attachment's content type.
 */
public class AttachmentContent {
}
