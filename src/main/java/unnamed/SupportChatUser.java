package unnamed;

/**
 * The user that the support chat session is opened for.
 */
public final class SupportChatUser {
    public final String id;
    public final String alias;
    public final String name;
    public final boolean verified;

    public SupportChatUser(String id, String alias, String name, boolean verified) {
        this.id = id;
        this.alias = alias;
        this.name = name;
        this.verified = verified;
    }
}
