package unnamed;

/**
 * Adds no fields or methods. Everything comes from AttachmentContent.
 */
public class BlankCard extends AttachmentContent {
}
