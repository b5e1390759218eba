package unnamed;

/**
 * Real-time message: the user's push availability changed, so the session info is fetched anew.
 */
public final class PushAvailabilityMessageDTO extends MessageDTO {
    public static final PushAvailabilityMessageDTO INSTANCE = new PushAvailabilityMessageDTO();

    private PushAvailabilityMessageDTO() {
    }
}
