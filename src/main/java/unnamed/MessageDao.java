/*
 * Repository for MessageDO rows built on OrmRepository. It reads messages by conversation or by
 * XMPP timestamp, and deletes a conversation's rows when a feature flag allows it. It saves a
 * ChatMessageCollection by mapping each message to a row, dropping those that isAlreadyDelivered
 * reports, and writing the rest in one transaction.
 */
package unnamed;

import com.j256.ormlite.stmt.DeleteBuilder;
import com.elrefen.chat.data.database.model.ConversationDO;
import com.elrefen.chat.data.database.model.MessageDO;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.chat.util.ChatMessageCollection;

import java.sql.SQLException;
import java.util.LinkedList;
import java.util.List;

public final class MessageDao extends OrmRepository<MessageDO, String> {
    private final Mapper<ChatMessage, MessageDO> messageMapper;

    MessageDao(DatabaseHelperProvider connectionSource,
            ChatMessageToMessageMapper messageMapper,
            DatabaseContext daoProvider,
            StorageChangeNotifier tableConfigProvider,
            ResettableFlag errorHandler) {
        super(connectionSource, MessageDO.class, daoProvider, tableConfigProvider, errorHandler);
        this.messageMapper = messageMapper;
    }

    public List<MessageDO> findByConversationId(final String conversationId) throws SQLException {
        return findByConversationIdLimited(conversationId, null);
    }

    /**
     * A null limit is passed to ORMLite as no limit, which is how findByConversationId gets all
     * rows.
     */
    public List<MessageDO> findByConversationIdLimited(final String conversationId, Long limit) throws SQLException {
        // Newest first, because ascending is false. Every row comes back, also rows that share one
        // timestamp.
        return newQueryBuilder()
                .limit(limit)
                .orderBy("timestamp", false)
                .where()
                .eq("conversationId", conversationId)
                .query();
    }

    public MessageDO findByXmppTimestamp(final String xmppTimestamp) throws SQLException {
        List<MessageDO> messages = newQueryBuilder()
                .where()
                .eq("xmppTimestamp", xmppTimestamp)
                .query();
        // There is no orderBy, so which row comes first among several sharing the timestamp is
        // left to the database, and no match gives null.
        return messages.isEmpty() ? null : messages.get(0);
    }

    public List<MessageDO> saveMessages(ChatMessageCollection messages, ConversationDO conversation) {
        List<MessageDO> messageDOs = new LinkedList<>();
        // Iterates a copy of the collection, and each message is mapped before the delivery check,
        // even one that ends up skipped.
        for (ChatMessage message: messages.copy()) {
            MessageDO messageDO = messageMapper.map(message);
            if (!isAlreadyDelivered(message.getXmppTimestamp())) {
                messageDO.conversation = conversation;
                messageDOs.add(messageDO);
            }
        }

        // Returns only the rows handed to saveAllInTransaction, each with its conversation set.
        saveAllInTransaction(messageDOs);
        return messageDOs;
    }

    public void reset() {
        clearAll();
    }

    /**
     * A message counts as delivered only when a row with the same XMPP timestamp exists and has
     * delivery state -5. A query error returns false, so that message is not skipped.
     */
    private boolean isAlreadyDelivered(final String xmppTimestamp) {
        try {
            MessageDO messageDO = findByXmppTimestamp(xmppTimestamp);
            return messageDO != null && messageDO.deliveryState == -5;
        } catch (SQLException e) {
            return false;
        }
    }

    void deleteByConversationId(final String conversationId) throws SQLException {
        // While the flag is off, this returns without deleting anything.
        if (ChatFeatureFlags.messageDeletionEnabled.get()) {
            DeleteBuilder<MessageDO, String> builder = getDao().deleteBuilder();
            builder.where().eq("conversationId", conversationId);
            builder.delete();
        }
    }
}
