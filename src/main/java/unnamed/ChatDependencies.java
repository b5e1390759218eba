package unnamed;

/**
 * Holds the two providers as given. The fields are final, so they cannot be reassigned after
 * construction.
 */
public final class ChatDependencies {
    public final mlg<ChangeListener> connectionProvider;
    public final mlg<ChangeHandler> messageProvider;

    public ChatDependencies(
            mlg<ChangeListener> connectionProvider,
            mlg<ChangeHandler> messageProvider
    ) {
        this.connectionProvider = connectionProvider;
        this.messageProvider = messageProvider;
    }
}
