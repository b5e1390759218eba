/*
 * Reacts to three chat bus events to keep message deletions in sync. After login, if the trust
 * manager setting is enabled, it hands every stored deletion request to the chat session. When a
 * deletion response arrives, it first updates edition timestamps, then looks up the matching
 * stored request. For each conversation, it either reloads the conversation or applies deletion
 * timestamps. A modified conversation with a nonzero change type drops all its pending requests.
 */
package unnamed;

import com.annimon.stream.function.Consumer;
import com.squareup.otto.Subscribe;

import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.xmpp.data.Jid;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;

public final class MessageDeletionEventListener {
	
	/**
	 * This field and chat are read through the listener by DeletionTimestampApplier and
	 * ConversationRefresher.
	 */
	final BusQueue chatBus;
	
	final ChatSession chat;
	
	final ChatDataManager chatDataManager;
	
	final ConversationsCache conversationsCache;
	
	private final MessageDeletionRequestStorage messageDeletionStorage;
	
	private final SendPendingDeleteMessagesRequestsInteractor sendPendingDeleteMessagesRequestsInteractor;
	
	private final XmppSettingsSource configurationProvider;
	
	public MessageDeletionEventListener(BusQueue chatBus, ChatSession chat, ChatDataManager chatDataManager, ConversationsCache conversationsCache, MessageDeletionRequestStorage messageDeletionStorage, SendPendingDeleteMessagesRequestsInteractor sendPendingDeleteMessagesRequestsInteractor, XmppSettingsSource configurationProvider) {
		this.chatBus = chatBus;
		this.chat = chat;
		this.chatDataManager = chatDataManager;
		this.conversationsCache = conversationsCache;
		this.messageDeletionStorage = messageDeletionStorage;
		this.sendPendingDeleteMessagesRequestsInteractor = sendPendingDeleteMessagesRequestsInteractor;
		this.configurationProvider = configurationProvider;
	}
	
	@Subscribe
	public final void onChatLogged(ChatEvent.ChatLogged event) {
		if (configurationProvider.getTrustManager().enabled) {
			SendPendingDeleteMessagesRequestsInteractor interactor = this.sendPendingDeleteMessagesRequestsInteractor;
			// send every deletion request still kept in storage
			for (MessageDeletionRequest request : interactor.messageDeletionStorage.getRequests()) {
				// Each request goes to the chat session's resolveName, reached through the
				// interactor's chat and storage fields.
				interactor.chat.resolveName(request);
			}
		}
	}
	
	@Subscribe
	public final void onDeletedMessages(ChatEvent.DeletedMessages event) {
		MessageDeletionResponse response = event.response;
		
		for (MessageDeletionConversationsResponse conversation : response.conversations) {
			// Edition timestamps are applied before the stored request is looked up, so they
			// change even when no request with this id is stored; conversations with no local
			// match are skipped.
			this.chatDataManager.findByJid(conversation.jid).ifPresent(new EditionTimestampApplier(conversation));
		}
		
		// Only when storage yields a request for this id are cache entries dropped and
		// conversations reloaded or stamped.
		this.messageDeletionStorage.pop(response.requestId).ifPresent(new Consumer<MessageDeletionRequest>() {
			
			@Override
			public final void accept(MessageDeletionRequest request) {
				List<MessageDeletionConversationsResponse> conversations = response.conversations;
				Iterable<MessageDeletionRequestConversationMessages> conversationMessages = request.conversationMessages;
				// Capacity is the Kotlin map capacity for the conversation count, raised to at
				// least 16.
				int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(conversationMessages, 10)), 16);
				// messages of the stored request, keyed by conversation jid
				Map messagesByConversation = new LinkedHashMap<>(capacity);
				
				for (MessageDeletionRequestConversationMessages conversationMessage : conversationMessages) {
					Pair pair = new Pair<>(conversationMessage.jid.toString(), conversationMessage.messages);
					// A jid that appears twice keeps only its last messages list.
					messagesByConversation.put(pair.getFirst(), pair.getSecond());
				}
				
				for (MessageDeletionConversationsResponse successfulConversationResponse : conversations) {
					Jid conversationJid = successfulConversationResponse.jid;
					if (successfulConversationResponse.refreshConversation) {
						// The cache entry is dropped in both branches before the conversation
						// itself is touched.
						MessageDeletionEventListener.this.conversationsCache.removeBySanitizedJid(conversationJid.getTypeKey());
						MessageDeletionEventListener.this.chatDataManager.findByJid(conversationJid).ifPresent(new ConversationRefresher(MessageDeletionEventListener.this));
					} else {
						MessageDeletionEventListener.this.conversationsCache.removeBySanitizedJid(conversationJid.getTypeKey());
						MessageDeletionEventListener.this.chatDataManager.findByJid(conversationJid).ifPresent(new DeletionTimestampApplier(MessageDeletionEventListener.this, messagesByConversation, conversationJid));
					}
				}
				
			}
		});
	}
	
	@Subscribe
	public final void onConversationModified(ChatEvent.ConversationModified event) {
		// Any nonzero change type discards every pending deletion request for the conversation, so
		// onChatLogged no longer finds them.
		if (event.changeType != 0) {
			MessageDeletionRequestStorage messageDeletionStorage = this.messageDeletionStorage;
			Jid jid = event.conversationId.toJid();
			messageDeletionStorage.deleteAllRequestsForConversationJid(jid);
		}
	}
	
}
