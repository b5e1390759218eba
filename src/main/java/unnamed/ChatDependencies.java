/*
 * Holds two injected providers, one for ChangeListener and one for ChangeHandler, as public final
 * fields. It stores them and calls neither.
 */
package unnamed;

import javax.inject.Provider;

public final class ChatDependencies {
    public final Provider<ChangeListener> connectionProvider;
    public final Provider<ChangeHandler> messageProvider;

    public ChatDependencies(
            Provider<ChangeListener> connectionProvider,
            Provider<ChangeHandler> messageProvider
    ) {
        this.connectionProvider = connectionProvider;
        this.messageProvider = messageProvider;
    }
}
