/*
 * Answers ChatConnectionCheck by returning chatStateProvider.hasPendingState unchanged, so
 * isConnected is true exactly when that call returns true.
 */
package unnamed;

import com.elrefen.chat.provider.ChatStateProvider;

public final class ChatStateConnectionStatus implements ChatConnectionCheck {
	private final ChatStateProvider chatStateProvider;

	ChatStateConnectionStatus(ChatStateProvider chatStateProvider) {
		this.chatStateProvider = chatStateProvider;
	}

	@Override
	public boolean isConnected() {
		return chatStateProvider.hasPendingState();
	}
}
