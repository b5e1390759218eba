package unnamed;

/**
 * Push ("cc") or real-time message: the session's configuration changed.
 */
public final class ConfigChangedMessageDTO extends MessageDTO {
    public static final ConfigChangedMessageDTO INSTANCE = new ConfigChangedMessageDTO();

    private ConfigChangedMessageDTO() {
    }
}
