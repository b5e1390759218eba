package unnamed;

/**
 * Push ("v").
 */
public final class VMessageDTO extends MessageDTO {
}
