package unnamed;

/**
 * Real-time message: the user's own profile changed, so the users' data is fetched anew.
 */
public final class OwnProfileMessageDTO extends MessageDTO {
    public static final OwnProfileMessageDTO INSTANCE = new OwnProfileMessageDTO();

    private OwnProfileMessageDTO() {
    }
}
