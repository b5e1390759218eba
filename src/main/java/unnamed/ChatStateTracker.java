/*
 * Reports the chat state from the last ConnectionState given to addListener. Each call replaces
 * the previous one, and passing null empties the tracker again.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.chat.provider.ChatStateProvider;

public final class ChatStateTracker implements ChatStateProvider {
    private Optional<ConnectionState> session = Optional.empty();

    @Override // com.elrefen.chat.provider.ChatStateProvider
    public final void addListener(ConnectionState connectionState) {
        this.session = Optional.ofNullable(connectionState);
    }

    @Override // com.elrefen.chat.provider.ChatStateProvider
    public final boolean isConnected() {
        return this.session.isPresent() && this.session.get().isConnected();
    }

    @Override // com.elrefen.chat.provider.ChatStateProvider
    public final boolean hasPendingState() {
        return this.session.isPresent() && this.session.get().isUsable();
    }

    @Override // com.elrefen.chat.provider.ChatStateProvider
    public final boolean isInitialized() {
        return this.session.isPresent();
    }

    @Override // com.elrefen.chat.provider.ChatStateProvider
    public final ChatStateProvider.State getState() {
        // Checks run from the most advanced state to the least. A usable session gives LOGGED even
        // when isConnected is false. A connected but unusable session gives CONNECTED. A present
        // session that is neither gives INITIALIZED, and an empty tracker gives UNINITIALIZED.
        return hasPendingState() ? ChatStateProvider.State.LOGGED : isConnected() ? ChatStateProvider.State.CONNECTED : this.session.isPresent() ? ChatStateProvider.State.INITIALIZED : ChatStateProvider.State.UNINITIALIZED;
    }
}
