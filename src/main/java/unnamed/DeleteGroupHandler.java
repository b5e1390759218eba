package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.commons.concurrent.BusPostableItem;

@Metadata(mv = {1, 1, 13}, d1 = "\0@\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0016\u0018\0 \u00142\u00020\u0001:\u0001\u0014B/\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u0012\u0006\u0010\n\u001a\u00020\u000b\u00a2\u0006\u0002\u0010\fJ\u000e\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\u0010J\u0010\u0010\u0011\u001a\u00020\u000e2\u0006\u0010\u0012\u001a\u00020\u0013H\u0002R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u000bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\tX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0015", d2 = {
		"Lcom/elrefen/chat/interactor/DeleteGroupHandler;", "",
		"getConversationByJid", "Lcom/elrefen/chat/data/domain/GetConversationByJid;",
		"refreshChannelsIfNeeded", "Lcom/elrefen/content/domain/RefreshChannelsIfNeeded;",
		"removeConversationNotifications", "Lcom/elrefen/chat/interactor/RemoveConversationNotifications;",
		"removeConversationByConversationId", "Lcom/elrefen/chat/data/domain/RemoveConversationByConversationId;",
		"notifyConversationCreatedOrDeleted", "Lcom/elrefen/chat/data/domain/NotifyConversationCreatedOrDeleted;",
		"(Lcom/elrefen/chat/data/domain/GetConversationByJid;Lcom/elrefen/content/domain/RefreshChannelsIfNeeded;Lcom/elrefen/chat/interactor/RemoveConversationNotifications;Lcom/elrefen/chat/data/domain/RemoveConversationByConversationId;Lcom/elrefen/chat/data/domain/NotifyConversationCreatedOrDeleted;)V",
		"handle", "", "deleteGroupResult", "Lcom/elrefen/xmpp/XmppEvent$DeleteGroup;",
		"onConversationDeleted", "conversation", "Lcom/elrefen/chat/conversation/Conversation;", "Companion",
		"chat_exampleARRelease" })
public class DeleteGroupHandler {
	@Deprecated
	public static final Companion Companion = new Companion((byte) 0);
	private final NotifyConversationCreatedOrDeleted notifyConversationCreatedOrDeleted;
	public final GetConversationByJid getConversationByJid;
	private final RefreshChannelsIfNeeded refreshChannelsIfNeeded;
	private final RemoveConversationByConversationId removeConversationByConversationId;
	private final RemoveConversationNotifications removeConversationNotifications;
	public DeleteGroupHandler(
			GetConversationByJid getConversationByJid,
			RefreshChannelsIfNeeded refreshChannelsIfNeeded,
			RemoveConversationNotifications removeConversationNotifications,
			RemoveConversationByConversationId removeConversationByConversationId,
			NotifyConversationCreatedOrDeleted notifyConversationCreatedOrDeleted)
	{
		Intrinsics.checkParameterIsNotNull(getConversationByJid, "getConversationByJid");
		Intrinsics.checkParameterIsNotNull(refreshChannelsIfNeeded, "refreshChannelsIfNeeded");
		Intrinsics.checkParameterIsNotNull(removeConversationNotifications, "removeConversationNotifications");
		Intrinsics.checkParameterIsNotNull(removeConversationByConversationId, "removeConversationByConversationId");
		Intrinsics.checkParameterIsNotNull(notifyConversationCreatedOrDeleted, "notifyConversationCreatedOrDeleted");
		this.getConversationByJid = getConversationByJid;
		this.refreshChannelsIfNeeded = refreshChannelsIfNeeded;
		this.removeConversationNotifications = removeConversationNotifications;
		this.removeConversationByConversationId = removeConversationByConversationId;
		this.notifyConversationCreatedOrDeleted = notifyConversationCreatedOrDeleted;
	}

	// Refreshes channels, drops the conversation's notifications and stored data, then announces the change.
	public static final void onConversationDeleted(
			DeleteGroupHandler deleteGroupHandler, Conversation conversation)
	{
		ConversationId id = conversation.getConversationId();
		deleteGroupHandler.refreshChannelsIfNeeded.invoke(id.toString());
		RemoveConversationNotifications removeConversationNotifications = deleteGroupHandler.removeConversationNotifications;
		Intrinsics.checkExpressionValueIsNotNull(id, "conversationId");
		RemoveConversationNotifications removeConversationNotifications1 = removeConversationNotifications;
		Intrinsics.checkParameterIsNotNull(id, "conversationId");
		removeConversationNotifications1.chatCore.post((BusPostableItem) new ChatEvent.RemoveChatNotification(id));
		RemoveConversationByConversationId removeConversationByConversationId = deleteGroupHandler.removeConversationByConversationId;
		Intrinsics.checkParameterIsNotNull(id, "conversationId");
		removeConversationByConversationId.conversationsRepository.removeConversation(id);
		deleteGroupHandler.notifyConversationCreatedOrDeleted.chatCore.post((BusPostableItem) new ChatEvent.ConversationCreatedOrDeleted());
	}

	@Metadata(mv = {1, 1, 13}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\b\u0082\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0005", d2 = {
			"Lcom/elrefen/chat/interactor/DeleteGroupHandler$Companion;",
			"", "()V", "LOG_TAG", "", "chat_exampleARRelease" })
	static final class Companion {
		private Companion() {
		}

		public Companion(byte b) {
			this();
		}
	}
}
