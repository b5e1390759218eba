package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.database.Cursor;

import com.annimon.stream.Optional;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.database.model.ConversationDO;
import com.elrefen.chat.util.ChatMessageCollection;
import com.elrefen.commons.log.Logger;

import java.sql.SQLException;
import java.util.Collection;
import java.util.List;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u0086\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u001e\n\u0002\b\u0005\b\u0016\u0018\0 42\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001:\u00014BO\b\u0007\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u0012\u0006\u0010\n\u001a\u00020\u000b\u0012\u0006\u0010\f\u001a\u00020\r\u0012\u0006\u0010\u000e\u001a\u00020\u000f\u0012\u0006\u0010\u0010\u001a\u00020\u0011\u0012\u0006\u0010\u0012\u001a\u00020\u0013\u0012\u0006\u0010\u0014\u001a\u00020\u0015\u00a2\u0006\u0002\u0010\u0016J\u0010\u0010\u0017\u001a\u00020\u00182\u0006\u0010\u0019\u001a\u00020\u0003H\u0016J\u0010\u0010\u001a\u001a\u00020\u00182\u0006\u0010\u001b\u001a\u00020\u0003H\u0016J\u0018\u0010\u001c\u001a\u00020\u001d2\u0006\u0010\u001e\u001a\u00020\u00022\u0006\u0010\u001f\u001a\u00020 H\u0002J\u0010\u0010!\u001a\u00020\u00182\u0006\u0010\"\u001a\u00020\u0003H\u0016J\u000e\u0010#\u001a\b\u0012\u0004\u0012\u00020%0$H\u0016J\u000e\u0010&\u001a\b\u0012\u0004\u0012\u00020'0$H\u0016J\u0016\u0010(\u001a\b\u0012\u0004\u0012\u00020%0)2\u0006\u0010\u0019\u001a\u00020*H\u0016J\u0016\u0010+\u001a\b\u0012\u0004\u0012\u00020%0)2\u0006\u0010\u001b\u001a\u00020\u0003H\u0016J\b\u0010,\u001a\u00020\u0018H\u0016J\u0010\u0010-\u001a\u00020\u001d2\u0006\u0010.\u001a\u00020%H\u0016J\u0016\u0010-\u001a\u00020\u001d2\f\u0010/\u001a\b\u0012\u0004\u0012\u00020%00H\u0016J\b\u00101\u001a\u00020\u001dH\u0016J\u0016\u00102\u001a\b\u0012\u0004\u0012\u00020%0$2\u0006\u00103\u001a\u00020\u0003H\u0016R\u000e\u0010\u0014\u001a\u00020\u0015X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u000e\u001a\u00020\u000fX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0012\u001a\u00020\u0013X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0010\u001a\u00020\u0011X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\f\u001a\u00020\rX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u00065", d2 = {"Lcom/elrefen/chat/data/database/ConversationsOrmLiteStorage;", "Lcom/elrefen/storage/WrappedOrmLiteStorage;", "Lcom/elrefen/chat/data/database/model/ConversationDO;", "", "helperProvider", "Lcom/elrefen/storage/multidatabase/OrmLiteSqliteOpenHelperProvider;", "ormLiteWrapperProvider", "Lcom/elrefen/storage/wrapper/provider/OrmLiteWrapperProvider;", "databaseDisabledDispatcher", "Lcom/elrefen/storage/multidatabase/DatabaseDisabledDispatcher;", "storagesLockStatus", "Lcom/elrefen/storage/StoragesLockStatus;", "timeProvider", "Lcom/elrefen/messenger/util/TimeProvider;", "conversationToConversationDOMapper", "Lcom/elrefen/chat/data/database/mapper/ConversationToConversationDOMapper;", "messagesOrmLiteStorage", "Lcom/elrefen/chat/data/database/MessageDao;", "cursorConversationPreviewMapper", "Lcom/elrefen/chat/data/database/mapper/CursorConversationPreviewMapper;", "conversationDOToConversationMapper", "Lcom/elrefen/chat/data/database/mapper/ConversationDOToConversationMapper;", "(Lcom/elrefen/storage/multidatabase/OrmLiteSqliteOpenHelperProvider;Lcom/elrefen/storage/wrapper/provider/OrmLiteWrapperProvider;Lcom/elrefen/storage/multidatabase/DatabaseDisabledDispatcher;Lcom/elrefen/storage/StoragesLockStatus;Lcom/elrefen/messenger/util/TimeProvider;Lcom/elrefen/chat/data/database/mapper/ConversationToConversationDOMapper;Lcom/elrefen/chat/data/database/MessageDao;Lcom/elrefen/chat/data/database/mapper/CursorConversationPreviewMapper;Lcom/elrefen/chat/data/database/mapper/ConversationDOToConversationMapper;)V", "deleteById", "", "conversationId", "deleteBySanitizedJid", "bareJid", "doInsertOrUpdateConversation", "", "ormConversation", "messages", "Lcom/elrefen/chat/util/ChatMessageCollection;", "existsBySanitizedJid", "sanitizedJid", "findAll", "", "Lcom/elrefen/chat/conversation/Conversation;", "findAllPreviews", "Lcom/elrefen/chat/data/domain/ConversationPreview;", "findOne", "Lcom/annimon/stream/Optional;", "Lcom/elrefen/chat/conversation/ConversationId;", "findOneByBareJid", "hasUnreadConversations", "insert", "conversation", "conversations", "", "reset", "search", "term", "Companion", "chat_movistarARRelease"})
public final class ConversationsOrmLiteStorage extends OrmRepository<ConversationDO, String> {
    @Deprecated
    public static final Companion Companion = new Companion((byte) 0);
    private final TimeProvider timeProvider;
    private final ConversationToConversationDOMapper conversationToConversationDOMapper;
    private final MessageDao messagesOrmLiteStorage;
    private final CursorConversationPreviewMapper cursorConversationPreviewMapper;
    private final ConversationDOToConversationMapper conversationDOToConversationMapper;

    @Metadata(mv = {1, 1, 13}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\b\u0082\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0007", d2 = {"Lcom/elrefen/chat/data/database/ConversationsOrmLiteStorage$Companion;", "", "()V", "INACTIVE_FALSE", "", "LOG_TAG", "SQL_FIND_ALL", "chat_movistarARRelease"})
    static final class Companion {

        public Companion(byte b) {
            this();
        }

        private Companion() {
        }
    }

    public ConversationsOrmLiteStorage(DatabaseHelperProvider helperProvider, DatabaseContext ormLiteWrapperProvider, StorageChangeNotifier databaseDisabledDispatcher, ResettableFlag storagesLockStatus, TimeProvider timeProvider, ConversationToConversationDOMapper conversationToConversationDOMapper, MessageDao messagesOrmLiteStorage, CursorConversationPreviewMapper cursorConversationPreviewMapper, ConversationDOToConversationMapper conversationDOToConversationMapper) {
        super(helperProvider, ConversationDO.class, ormLiteWrapperProvider, databaseDisabledDispatcher, storagesLockStatus);
        Intrinsics.checkParameterIsNotNull(helperProvider, "helperProvider");
        Intrinsics.checkParameterIsNotNull(ormLiteWrapperProvider, "ormLiteWrapperProvider");
        Intrinsics.checkParameterIsNotNull(databaseDisabledDispatcher, "databaseDisabledDispatcher");
        Intrinsics.checkParameterIsNotNull(storagesLockStatus, "storagesLockStatus");
        Intrinsics.checkParameterIsNotNull(timeProvider, "timeProvider");
        Intrinsics.checkParameterIsNotNull(conversationToConversationDOMapper, "conversationToConversationDOMapper");
        Intrinsics.checkParameterIsNotNull(messagesOrmLiteStorage, "messagesOrmLiteStorage");
        Intrinsics.checkParameterIsNotNull(cursorConversationPreviewMapper, "cursorConversationPreviewMapper");
        Intrinsics.checkParameterIsNotNull(conversationDOToConversationMapper, "conversationDOToConversationMapper");
        this.timeProvider = timeProvider;
        this.conversationToConversationDOMapper = conversationToConversationDOMapper;
        this.messagesOrmLiteStorage = messagesOrmLiteStorage;
        this.cursorConversationPreviewMapper = cursorConversationPreviewMapper;
        this.conversationDOToConversationMapper = conversationDOToConversationMapper;
    }

    public final List<ConversationPreview> getConversationPreviews() {
        long startMillis = TimeProvider.nanoTimeMillis();
        Cursor cursor = createConnectionSource().rawQuery("SELECT c.id, c.avatarUrl, c.avatarKey, c.groupCoverUrl, c.subject, c.muteEndTime, c.inactive, c.roomId, c.unreadCount, c.isReadOnly, c.userIsMember, c.groupType, m.body, m.richBody, m.authorId, MAX(m.timestamp) AS timestamp, m.xmppTimestamp, m.isFromMe, m.authorType FROM Conversations c LEFT JOIN Messages m ON c.id = m.conversationId WHERE c.inactive = '0' GROUP BY c.id ORDER BY m.timestamp DESC");
        CursorConversationPreviewMapper mapper = this.cursorConversationPreviewMapper;
        Intrinsics.checkExpressionValueIsNotNull(cursor, "cursor");
        List list = mapper.readPreviews(cursor);
        long elapsed = TimeProvider.nanoTimeMillis() - startMillis;
        Logger.d("ConversationsOrmLiteStorage", "GetConversationsPreview / " + list.size() + " rows found / storage took " + elapsed + " ms");
        return list;
    }

    public final List<Conversation> findAll() {
        List list;
        try {
            Collection<Conversation> mapAll = this.conversationDOToConversationMapper.mapAll(queryAll());
            Intrinsics.checkExpressionValueIsNotNull(mapAll, "conversationDOToConversationMapper.map(allOrThrow)");
            list = CollectionsKt.toList((Iterable) mapAll);
        } catch (Exception e) {
            Logger.e("ConversationsOrmLiteStorage", "FindAll failed due to " + e.getMessage());
            list = CollectionsKt.emptyList();
        }
        return list;
    }

    public final Optional<Conversation> findOne(ConversationId conversationId) {
        Intrinsics.checkParameterIsNotNull(conversationId, "conversationId");
        Conversation conversation;
        try {
            ConversationDO ormConversation = (ConversationDO) queryById(conversationId.toString());
            conversation = ormConversation != null ? this.conversationDOToConversationMapper.toConversation(ormConversation) : null;
        } catch (SQLException e) {
            Logger.e("ConversationsOrmLiteStorage", "Error finding conversation " + conversationId, e);
            Optional<Conversation> optional = Optional.empty();
            Intrinsics.checkExpressionValueIsNotNull(optional, "Optional.empty()");
            return optional;
        }
        return OptionalKt.toOptional(conversation);
    }

    public final Optional<Conversation> findOneByBareJid(String bareJid) {
        Intrinsics.checkParameterIsNotNull(bareJid, "bareJid");
        Conversation conversation;
        try {
            boolean notFound;
            ConversationDO queryForFirst = (ConversationDO) newQueryBuilder().where().like("roomId", bareJid + "%").queryForFirst();
            if (queryForFirst != null) {
                notFound = false;
            } else {
                notFound = true;
            }
            if (notFound) {
                conversation = null;
            } else {
                conversation = this.conversationDOToConversationMapper.toConversation(queryForFirst);
            }
        } catch (SQLException e) {
            Logger.e("ConversationsOrmLiteStorage", "Error finding conversation by bare jid " + bareJid, e);
            Optional<Conversation> optional = Optional.empty();
            Intrinsics.checkExpressionValueIsNotNull(optional, "Optional.empty()");
            return optional;
        }
        return OptionalKt.toOptional(conversation);
    }

    public final void insert(Conversation conversation) {
        Intrinsics.checkParameterIsNotNull(conversation, "conversation");
        try {
            ConversationDO ormConversation = this.conversationToConversationDOMapper.toConversationDO(conversation);
            Intrinsics.checkExpressionValueIsNotNull(ormConversation, "ormConversation");
            ChatMessageCollection messages = conversation.getMessages();
            Intrinsics.checkExpressionValueIsNotNull(messages, "conversation.messages");
            doInsertOrUpdateConversation(ormConversation, messages);
        } catch (Exception e) {
            Logger.e("ConversationsOrmLiteStorage", "Error inserting/updating conversation " + conversation.getConversationId(), e);
            throw e;
        }
    }

    private void doInsertOrUpdateConversation(ConversationDO ormConversation, ChatMessageCollection messages) {
        this.messagesOrmLiteStorage.saveMessages(messages, ormConversation);
        createOrUpdateEntity(ormConversation);
    }

    public final boolean deleteById(String conversationId) {
        Intrinsics.checkParameterIsNotNull(conversationId, "conversationId");
        try {
            // keeps the SQLException handler legal whatever the callees declare
            if (false) {
                throw (SQLException) null;
            }
            this.messagesOrmLiteStorage.deleteByConversationId(conversationId);
            deleteEntityById(conversationId);
            return true;
        } catch (SQLException e) {
            Logger.e("ConversationsOrmLiteStorage", "Error deleting conversation " + conversationId, e);
            return false;
        }
    }

    public final boolean deleteBySanitizedJid(String bareJid) {
        Intrinsics.checkParameterIsNotNull(bareJid, "bareJid");
        boolean deleted = false;
        try {
            DeleteBuilder deleteBuilder = newDeleteBuilder();
            deleteBuilder.where().like("roomId", bareJid + "%");
            if (deleteBuilder.delete() > 0) {
                deleted = true;
            }
        } catch (SQLException e) {
            Logger.e("ConversationsOrmLiteStorage", "Error deleting conversations by jid " + bareJid, e);
        }
        return deleted;
    }

    public final void reset() {
        this.messagesOrmLiteStorage.reset();
        clearAll();
        Logger.d("ConversationsOrmLiteStorage", "ConversationsOrmLiteStorage reseted");
    }
}
