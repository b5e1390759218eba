package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.common.exception.ConnectionLostException;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.xmpp.data.Jid;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@Metadata(
		mv = {1, 1, 13},
		d1 = "\0<\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0010\u000e\n\u0002\u0010\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0016\u0018\u00002\u00020\u0001B\u001f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ7\u0010\r\u001a\u001a\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00100\u000f\u0012\u0004\u0012\u00020\u0011\u0012\u0004\u0012\u00020\u00120\u000e2\u0006\u0010\u0013\u001a\u00020\u00142\f\u0010\u0015\u001a\b\u0012\u0004\u0012\u00020\u00100\u000fH\u0096\u0002R\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nR\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\f\u00a8\u0006\u0016",
		d2 = {"Lcom/elrefen/messenger/conversations/groupchat/profile/di/InviteToGroup;", "", "groupConversationMessagingApi", "Lcom/elrefen/chat/facade/GroupConversationMessagingApi;", "connectionMonitor", "Lcom/elrefen/messenger/core/services/ConnectionMonitor;", "deferredFactory", "Lcom/elrefen/deferred/DeferredFactory;", "(Lcom/elrefen/chat/facade/GroupConversationMessagingApi;Lcom/elrefen/messenger/core/services/ConnectionMonitor;Lcom/elrefen/deferred/DeferredFactory;)V", "getConnectionMonitor", "()Lcom/elrefen/messenger/core/services/ConnectionMonitor;", "getGroupConversationMessagingApi", "()Lcom/elrefen/chat/facade/GroupConversationMessagingApi;", "invoke", "Lcom/elrefen/deferred/Promise;", "", "", "", "Ljava/lang/Void;", "conversationId", "Lcom/elrefen/chat/conversation/ConversationId;", "users", "app_sampleARAllsdkRelease"}
)
public final class InviteToGroupUseCase {
	private final ChatGroupOperations groupConversationApi;
	private final ConnectionMonitor connectionMonitor;
	private final DeferredFactory deferredFactory;

	public InviteToGroupUseCase(ChatGroupOperations groupConversationMessagingApi,
								ConnectionMonitor connectionMonitor,
								DeferredFactory deferredFactory) {
		groupConversationApi = groupConversationMessagingApi;
		this.connectionMonitor = connectionMonitor;
		this.deferredFactory = deferredFactory;
	}

	public final Promise<List<String>, Throwable, Void> inviteUsers(ConversationId conversationId, List<String> users) {
		if (connectionMonitor.isConnected()) {
			Iterable<String> userIds = users;
			Collection jids = new ArrayList(CollectionsKt.collectionSizeOrDefault(userIds, 10));

			// A user known by id is addressed on the chat's domain, as ConversationId.toJid addresses users and groups.
			for (String userId : userIds) {
				jids.add(Jid.forXmpp(userId, "chat.example"));
			}

			List jidList = (List) jids;
			Promise promise = groupConversationApi.inviteMembers(conversationId, jidList);
			return DeferredBinder.bind(promise, (ActionRunner.Mode2) ActionRunner.Mode2.Default.INSTANCE,
					(Function1) (new Function1() {
						public final Object invoke(Object it) {
							return users;
						}
					}), (Function1) (new Function1() {
						public final Object invoke(Object it) {
							return (Throwable) (new ConnectionLostException());
						}
					}));
		} else {
			Deferred2 deferred = deferredFactory.build()
					.reject(new ConnectionLostException());
			return (Promise) deferred;
		}
	}
}
