package unnamed;

/**
 * The logged-in chat session as the conversation store keeps it: the local user's name and the
 * logger of the session's statistics.
 */
public final class Session {
    private final String userName;
    private final SessionLogger logger;

    public Session(String userName, SessionLogger logger) {
        this.userName = userName;
        this.logger = logger;
    }

    public String getUserName() {
        return userName;
    }

    public SessionLogger getLogger() {
        return logger;
    }
}
