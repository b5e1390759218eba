package unnamed;

import kotlin.collections.EmptyList;


import kotlin.jvm.internal.Intrinsics;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.chat.util.ChatMessageCollection;
import com.elrefen.xmpp.data.Jid;

import java.util.Collection;
import java.util.List;

@Metadata(mv={1, 1, 13}, d1="\0V\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\t\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0014\b\u0016\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\b\u0010 \u001a\u00020!H\u0016J\u0010\u0010\"\u001a\u00020\u00002\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006J\u0010\u0010#\u001a\u00020\u00002\b\u0010\u0007\u001a\u0004\u0018\u00010\u0006J\u0010\u0010$\u001a\u00020\u00002\b\u0010\b\u001a\u0004\u0018\u00010\tJ\u0015\u0010%\u001a\u00020\u00002\b\u0010\n\u001a\u0004\u0018\u00010\u000b\u00a2\u0006\u0002\u0010&J\u0010\u0010%\u001a\u00020\u00002\b\u0010\n\u001a\u0004\u0018\u00010\u0006J\u0015\u0010'\u001a\u00020\u00002\b\u0010\r\u001a\u0004\u0018\u00010\u000e\u00a2\u0006\u0002\u0010(J\u0015\u0010)\u001a\u00020\u00002\b\u0010\u0010\u001a\u0004\u0018\u00010\u000e\u00a2\u0006\u0002\u0010(J\u0010\u0010*\u001a\u00020\u00002\b\u0010\u0011\u001a\u0004\u0018\u00010\u0012J\u0015\u0010+\u001a\u00020\u00002\b\u0010\u0013\u001a\u0004\u0018\u00010\u000b\u00a2\u0006\u0002\u0010&J\u0010\u0010,\u001a\u00020\u00002\b\u0010\u0014\u001a\u0004\u0018\u00010\u0006J\u0015\u0010-\u001a\u00020\u00002\b\u0010\u0015\u001a\u0004\u0018\u00010\u000b\u00a2\u0006\u0002\u0010&J\u000e\u0010.\u001a\u00020\u00002\u0006\u0010\u0016\u001a\u00020\u0017J\u0014\u0010/\u001a\u00020\u00002\f\u0010\u0018\u001a\b\u0012\u0004\u0012\u00020\u00170\u0019J\u0015\u00100\u001a\u00020\u00002\b\u0010\u001a\u001a\u0004\u0018\u00010\u000b\u00a2\u0006\u0002\u0010&J\u0010\u00101\u001a\u00020\u00002\b\u0010\u001b\u001a\u0004\u0018\u00010\u0006J\u0015\u00102\u001a\u00020\u00002\b\u0010\u001c\u001a\u0004\u0018\u00010\u001d\u00a2\u0006\u0002\u00103J\u0015\u00104\u001a\u00020\u00002\b\u0010\u001f\u001a\u0004\u0018\u00010\u001d\u00a2\u0006\u0002\u00103R\u0010\u0010\u0005\u001a\u0004\u0018\u00010\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0007\u001a\u0004\u0018\u00010\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\b\u001a\u0004\u0018\u00010\tX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0012\u0010\n\u001a\u0004\u0018\u00010\u000bX\u0082\u000e\u00a2\u0006\u0004\n\u0002\u0010\fR\u0012\u0010\r\u001a\u0004\u0018\u00010\u000eX\u0082\u000e\u00a2\u0006\u0004\n\u0002\u0010\u000fR\u0012\u0010\u0010\u001a\u0004\u0018\u00010\u000eX\u0082\u000e\u00a2\u0006\u0004\n\u0002\u0010\u000fR\u0010\u0010\u0011\u001a\u0004\u0018\u00010\u0012X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0012\u0010\u0013\u001a\u0004\u0018\u00010\u000bX\u0082\u000e\u00a2\u0006\u0004\n\u0002\u0010\fR\u0010\u0010\u0014\u001a\u0004\u0018\u00010\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0012\u0010\u0015\u001a\u0004\u0018\u00010\u000bX\u0082\u000e\u00a2\u0006\u0004\n\u0002\u0010\fR\u0010\u0010\u0016\u001a\u0004\u0018\u00010\u0017X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0016\u0010\u0018\u001a\n\u0012\u0004\u0012\u00020\u0017\u0018\u00010\u0019X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0012\u0010\u001a\u001a\u0004\u0018\u00010\u000bX\u0082\u000e\u00a2\u0006\u0004\n\u0002\u0010\fR\u0010\u0010\u001b\u001a\u0004\u0018\u00010\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0012\u0010\u001c\u001a\u0004\u0018\u00010\u001dX\u0082\u000e\u00a2\u0006\u0004\n\u0002\u0010\u001eR\u0012\u0010\u001f\u001a\u0004\u0018\u00010\u001dX\u0082\u000e\u00a2\u0006\u0004\n\u0002\u0010\u001e\u00a8\u00065", d2={"Lcom/elrefen/chat/conversation/builder/ConversationBuilder;", "", "conversationFactory", "Lcom/elrefen/chat/conversation/ConversationFactory;", "(Lcom/elrefen/chat/conversation/ConversationFactory;)V", "albumId", "", "authorId", "conversationId", "Lcom/elrefen/chat/conversation/ConversationId;", "conversationTimestamp", "", "Ljava/lang/Long;", "forcedInactive", "", "Ljava/lang/Boolean;", "hasMoreHistory", "jid", "Lcom/elrefen/xmpp/data/Jid;", "lastAlbumUpdate", "lastEditionTimestamp", "lastHistoryFetched", "lastPreviewMessage", "Lcom/elrefen/chat/data/message/ChatMessage;", "messages", "", "muteEndTime", "title", "totalPhotos", "", "Ljava/lang/Integer;", "unreadCount", "build", "Lcom/elrefen/chat/conversation/Conversation;", "withAlbumId", "withAuthorId", "withConversationId", "withConversationTimestamp", "(Ljava/lang/Long;)Lcom/elrefen/chat/conversation/builder/ConversationBuilder;", "withForcedInactive", "(Ljava/lang/Boolean;)Lcom/elrefen/chat/conversation/builder/ConversationBuilder;", "withHasMoreHistory", "withJid", "withLastAlbumUpdate", "withLastEditionTimestamp", "withLastHistoryFetched", "withLastPreviewMessage", "withMessages", "withMuteEndTime", "withTitle", "withTotalPhotos", "(Ljava/lang/Integer;)Lcom/elrefen/chat/conversation/builder/ConversationBuilder;", "withUnreadCount", "chat_movistarARRelease"})
public class ConversationBuilder {
    public String albumId;
    public String authorId;
    private ConversationId conversationId;
    public ChatMessage lastPreviewMessage;
    private Jid jid;
    private Long conversationTimestamp;
    public Long lastAlbumUpdate;
    public Long lastHistoryFetched;
    public Long muteEndTime;
    public String lastEditionTimestamp;
    private String title;
    private final ConversationFactory conversationFactory;
    public Boolean forcedInactive;
    public Integer totalPhotos;
    public Boolean hasMoreHistory;
    public Integer unreadCount;
    public List<? extends ChatMessage> messages;

    public ConversationBuilder(ConversationFactory conversationFactory) {
        Intrinsics.checkParameterIsNotNull(conversationFactory, "conversationFactory");
        this.conversationFactory = conversationFactory;
        this.forcedInactive = Boolean.FALSE;
        this.totalPhotos = 0;
        this.hasMoreHistory = Boolean.TRUE;
        this.unreadCount = 0;
        this.messages = (List)EmptyList.INSTANCE;
    }

    public final ConversationBuilder withConversationId(ConversationId conversationId) {
        ConversationBuilder conversationBuilder = this;
        conversationBuilder.conversationId = conversationId;
        return conversationBuilder;
    }

    public final ConversationBuilder withJid(Jid jid) {
        ConversationBuilder conversationBuilder = this;
        conversationBuilder.jid = jid;
        return conversationBuilder;
    }

    public final ConversationBuilder withConversationTimestamp(Long conversationTimestamp) {
        ConversationBuilder conversationBuilder = this;
        conversationBuilder.conversationTimestamp = conversationTimestamp;
        return conversationBuilder;
    }

    public final ConversationBuilder withTitle(String title) {
        ConversationBuilder conversationBuilder = this;
        conversationBuilder.title = title;
        return conversationBuilder;
    }

    public final ConversationBuilder withMuteEndTime(Long muteEndTime) {
        ConversationBuilder conversationBuilder = this;
        conversationBuilder.muteEndTime = muteEndTime;
        return conversationBuilder;
    }

    public Conversation build() {
        Conversation conversation = this.conversationFactory.create(this.conversationId, this.jid);
        Intrinsics.checkExpressionValueIsNotNull(conversation, "conversationFactory.create(conversationId, jid)");
        ChatMessageCollection chatMessageCollection = ChatMessageCollection.create();
        Intrinsics.checkExpressionValueIsNotNull(chatMessageCollection, "ChatMessageCollection.newInstance()");
        List messages = this.messages;
        if (messages == null) {
            messages = (List)EmptyList.INSTANCE;
        }
        chatMessageCollection.addAll((Collection<ChatMessage>)messages);
        String albumId = this.albumId;
        Boolean forcedInactive = this.forcedInactive;
        boolean isForcedInactive = forcedInactive != null ? forcedInactive.booleanValue() : false;
        Long conversationTimestamp = this.conversationTimestamp;
        long timestamp = conversationTimestamp != null ? conversationTimestamp.longValue() : Long.MIN_VALUE;
        Long lastAlbumUpdate = this.lastAlbumUpdate;
        long albumUpdate = lastAlbumUpdate != null ? lastAlbumUpdate.longValue() : Long.MIN_VALUE;
        Integer totalPhotos = this.totalPhotos;
        int photoCount = totalPhotos != null ? totalPhotos.intValue() : 0;
        Long lastHistoryFetched = this.lastHistoryFetched;
        long historyFetched = lastHistoryFetched != null ? lastHistoryFetched.longValue() : Long.MIN_VALUE;
        Boolean hasMoreHistory = this.hasMoreHistory;
        boolean moreHistory = hasMoreHistory != null ? hasMoreHistory.booleanValue() : true;
        ChatMessage lastPreviewMessage = this.lastPreviewMessage;
        String title = this.title;
        Integer unreadCount = this.unreadCount;
        int unread = unreadCount != null ? unreadCount.intValue() : 0;
        Long muteEndTime = this.muteEndTime;
        long muteEnd = muteEndTime != null ? muteEndTime.longValue() : Long.MIN_VALUE;
        conversation.restoreState(albumId, isForcedInactive, muteEnd, albumUpdate, photoCount, historyFetched, moreHistory, lastPreviewMessage, title, unread, timestamp, this.lastEditionTimestamp, chatMessageCollection);
        return conversation;
    }
}
