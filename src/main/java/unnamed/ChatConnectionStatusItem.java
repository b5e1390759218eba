/*
 * Debug status row that shows the chat connection state. The constructor announces the new row
 * through the job listener. The Otto subscriber methods receive chat bus events only after this
 * object is registered with a bus. Each one maps its event to a fixed label and passes it to
 * setStatus.
 */
package unnamed;

import com.squareup.otto.Subscribe;

import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.commons.log.Logger;

public final class ChatConnectionStatusItem extends StatusItem {

	public final String title = "ChatConnectionStatus: ";

	private GroupedRowAdapter adapter;

	public ChatConnectionStatusItem(String status, JobEventListener jobEventListener, GroupedRowAdapter adapter) {
		super(status);
		this.adapter = adapter;
		jobEventListener.onItemAdded(this);
	}

	@Override
	public final Class<? extends BaseTitleViewHolder>  getItemClass() {
		return TitleViewHolder.class;
	}

	@Subscribe
	public final void onChatDisconnected(ChatEvent.ChatDisconnected event) { Logger.i("DebugItemRealTimeChatConnection", "onChatDisconnected"); setStatus("DISCONNECTED"); }

	@Subscribe
	public final void onChatLoggedOut(ChatEvent.ChatLoggedOut event) { Logger.i("DebugItemRealTimeChatConnection", "onChatLoggedOut"); setStatus("LOGGED OUT"); }

	@Subscribe
	public final void onChatConnected(ChatEvent.ChatXMPPConnected event) { Logger.i("DebugItemRealTimeChatConnection", "onChatXMPPConnected"); setStatus("CONNECTED"); }

	@Subscribe
	public final void onChatAuthenticated(ChatEvent.ChatLogged event) { Logger.i("DebugItemRealTimeChatConnection", "onLogged"); setStatus("AUTHENTICATED"); }

	@Subscribe
	public final void onChatAuthenticationError(ChatEvent.ChatLoggingError event) { Logger.i("DebugItemRealTimeChatConnection", "onChatLoggedError"); setStatus("AUTHENTICATION ERROR"); }

	/**
	 * This writes the status field inherited from StatusItem and then has the adapter redraw every
	 * row, not just this one, so the new label appears.
	 */
	private void setStatus(String status) {
		this.status = status;
		this.adapter.notifyDataSetChanged();
	}
}
