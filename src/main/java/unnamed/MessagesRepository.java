/*
 * Looks up stored chat messages and saves new ones through a MessageDao, turning each stored
 * MessageDO into a ChatMessage. Lookups run synchronously and never throw for a missing row or an
 * SQLException. Instead they return an Either whose left side holds a not-found or
 * empty-conversation exception and whose right side holds the result. Saving is deferred: it
 * returns a Completable that does the write on the io scheduler once subscribed. The DAO field is
 * package-visible and is also read from inside the anonymous save action.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.elrefen.chat.data.ConversationEmptyException;
import com.elrefen.chat.data.MessageNotFoundException;
import com.elrefen.chat.data.database.model.ConversationDO;
import com.elrefen.chat.data.database.model.MessageDO;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.chat.util.ChatMessageCollection;

import java.sql.SQLException;
import java.util.Collection;
import java.util.List;

public final class MessagesRepository {

    /**
     * Shared by every lookup and by the save action, and set once in the constructor.
     */
    final MessageDao messagesOrmLiteStorage;
    private final MessageDOToChatMessageMapper messageDOToChatMessageMapper;

    public MessagesRepository(MessageDao messagesOrmLiteStorage,
                              MessageDOToChatMessageMapper messageDOToChatMessageMapper) {
        Intrinsics.checkParameterIsNotNull(messagesOrmLiteStorage, "messagesOrmLiteStorage");
        Intrinsics.checkParameterIsNotNull(messageDOToChatMessageMapper, "messageDOToChatMessageMapper");
        this.messagesOrmLiteStorage = messagesOrmLiteStorage;
        this.messageDOToChatMessageMapper = messageDOToChatMessageMapper;
    }

    /**
     * Returns left for a null timestamp, for a timestamp with no matching row, or when storage
     * throws SQLException, so callers cannot tell these three cases apart. Otherwise it returns
     * right with the mapped message. The conversion here goes through the static toChatMessage
     * rather than the injected mapper instance.
     */
    public final Either<MessageNotFoundException, ChatMessage> getByTimestamp(String timestamp) {
        Either<MessageNotFoundException, ChatMessage> result;

        if (timestamp == null) {
            result = Either.left(new MessageNotFoundException());
            Intrinsics.checkExpressionValueIsNotNull(result, "Either.left(MessageNotFoundException())");
            return result;
        }

        try {
            // The storage call may throw SQLException without declaring it; this keeps the catch legal
            if (false) {
                throw (SQLException) null;
            }
            // The lookup is by XMPP timestamp, not by row id, and a null result means no row
            // matched.
            MessageDO messageDO = this.messagesOrmLiteStorage.findByXmppTimestamp(timestamp);
            if (messageDO == null) {
                result = Either.left(new MessageNotFoundException());
                Intrinsics.checkExpressionValueIsNotNull(result, "Either.left(MessageNotFoundException())");
            } else {
                result = Either.right(MessageDOToChatMessageMapper.toChatMessage(messageDO));
                Intrinsics.checkExpressionValueIsNotNull(result, "Either.right(messageDOTo…ageMapper.map(messageDO))");
            }

            return result;

        } catch (SQLException e) {

            result = Either.left(new MessageNotFoundException());
            Intrinsics.checkExpressionValueIsNotNull(result, "Either.left(MessageNotFoundException())");
            return result;
        }
    }

    /**
     * Gives the same three left cases as getByTimestamp, but the lookup is keyed by the stored id,
     * and the conversion also goes through the static toChatMessage.
     */
    public final Either<MessageNotFoundException, ChatMessage> getById(String id) {
        Either<MessageNotFoundException, ChatMessage> result;

        if (id == null) {
            result = Either.left(new MessageNotFoundException());
            Intrinsics.checkExpressionValueIsNotNull(result, "Either.left(MessageNotFoundException())");
            return result;
        }

        try {
            MessageDO messageDO = this.messagesOrmLiteStorage.queryById(id);
            if (messageDO == null) {
                result = Either.left(new MessageNotFoundException());
                Intrinsics.checkExpressionValueIsNotNull(result, "Either.left(MessageNotFoundException())");
            } else {
                result = Either.right(MessageDOToChatMessageMapper.toChatMessage(messageDO));
                Intrinsics.checkExpressionValueIsNotNull(result, "Either.right(messageDOTo…ageMapper.map(messageDO))");
            }

            return result;

        } catch (SQLException e) {

            result = Either.left(new MessageNotFoundException());
            Intrinsics.checkExpressionValueIsNotNull(result, "Either.left(MessageNotFoundException())");
            return result;
        }
    }

    /**
     * Unlike the single-message lookups, a null id fails the parameter check here instead of
     * becoming a left result.
     */
    public final Either<ConversationEmptyException, List<ChatMessage>> getAllByConversationId(String conversationId) {
        Intrinsics.checkParameterIsNotNull(conversationId, "conversationId");
        try {
            // The storage call may throw SQLException without declaring it; this keeps the catch legal
            if (false) {
                throw (SQLException) null;
            }
            List<MessageDO> messages = this.messagesOrmLiteStorage.findByConversationId(conversationId);
            Intrinsics.checkExpressionValueIsNotNull(messages, "messagesOrmLiteStorage.f…versation(conversationId)");

            // An empty result is reported as ConversationEmptyException, the same left value used
            // when the query fails, so a conversation with zero messages and a failed query look
            // alike to the caller.
            if (!messages.isEmpty()) {
                // The whole list is mapped in one call through the injected mapper, and toList
                // then copies the mapped collection into a List for the right side.
                Collection<? extends ChatMessage> map = this.messageDOToChatMessageMapper.mapAll((Collection) messages);
                Intrinsics.checkExpressionValueIsNotNull(map, "messageDOToChatMessageMapper.map(messages)");
                Either<ConversationEmptyException, List<ChatMessage>> right = Either.right(CollectionsKt.toList((Iterable) map));
                Intrinsics.checkExpressionValueIsNotNull(right, "Either.right(messageDOTo…r.map(messages).toList())");
                return right;
            }
            Either<ConversationEmptyException, List<ChatMessage>> result = Either.left(new ConversationEmptyException());
            Intrinsics.checkExpressionValueIsNotNull(result, "Either.left(ConversationEmptyException())");
            return result;

        } catch (SQLException e) {
            Either<ConversationEmptyException, List<ChatMessage>> result = Either.left(new ConversationEmptyException());
            Intrinsics.checkExpressionValueIsNotNull(result, "Either.left(ConversationEmptyException())");
            return result;
        }
    }

    /**
     * Nothing touches storage when this returns, because the write runs on each subscription.
     * Subscribing twice saves the message twice, and an exception from saveMessages reaches the
     * subscriber as an error.
     */
    public final Completable saveForConversation(ChatMessage chatMessage, String conversationId) {
        Intrinsics.checkParameterIsNotNull(chatMessage, "chatMessage");
        Intrinsics.checkParameterIsNotNull(conversationId, "conversationId");

        // subscribeOn runs the action on the io scheduler, and observeOn keeps the completion
        // signal there too. Callers that need another thread must observe on it themselves.
        Completable completable = Completable
                .fromAction((Action) new Action() {
                    @Override
                    public final void run() {
                        MessagesRepository messagesRepository = MessagesRepository.this;
                        // The single message is wrapped in a one-element collection because
                        // saveMessages takes a ChatMessageCollection.
                        List list = CollectionsKt.listOf(chatMessage);
                        String conversationIdString = conversationId;

                        ChatMessageCollection collection = ChatMessageCollection.create();
                        Intrinsics.checkExpressionValueIsNotNull(collection, "ChatMessageCollection.create()");
                        collection.addAll(list);

                        // Only the id is set on this ConversationDO before it is passed to
                        // saveMessages together with the collection.
                        ConversationDO conversationDO = new ConversationDO();

                        conversationDO.setId(conversationIdString);
                        messagesRepository.messagesOrmLiteStorage.saveMessages(collection, conversationDO);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());

        Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromAction {…bserveOn(Schedulers.io())");
        return completable;
    }
}
