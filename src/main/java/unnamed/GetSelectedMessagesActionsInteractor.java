package unnamed;

/** The actions offered for the selected messages follow the current config (delete, forwarding several). */
public final class GetSelectedMessagesActionsInteractor {
    public final ConfigRepository config;

    public GetSelectedMessagesActionsInteractor(ConfigRepository config) {
        this.config = config;
    }
}
