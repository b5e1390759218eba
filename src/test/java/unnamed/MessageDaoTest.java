package unnamed;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

import com.elrefen.chat.conversation.AuthorType;
import com.elrefen.chat.data.database.model.ConversationDO;
import com.elrefen.chat.data.database.model.MessageDO;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.chat.util.ChatMessageCollection;
import com.google.gson.Gson;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Messages go to the Messages table through MessageDao and come back by conversation. */
@RunWith(RobolectricTestRunner.class)
public class MessageDaoTest {

    private final OrmLiteSqliteOpenHelper helper = new OrmLiteSqliteOpenHelper(
            RuntimeEnvironment.getApplication(), "messages-test.db", null, 1) {
        @Override
        public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
            try {
                TableUtils.createTable(connectionSource, ConversationDO.class);
                TableUtils.createTable(connectionSource, MessageDO.class);
            } catch (SQLException e) {
                throw new RuntimeException(e);
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        }
    };

    private final MessageDao dao = new MessageDao(() -> helper, new ChatMessageToMessageMapper(new GsonJson(new Gson())),
            new DatabaseContext(new StatisticsDispatcherImpl(), new Clock(), new ResettableFlag()),
            new StorageChangeNotifier(), new ResettableFlag());

    private static ChatMessage message(String body, String xmppTimestamp, String id) {
        return new ChatMessage(new MessageAuthor("ana", AuthorType.USER), false, body, xmppTimestamp, id);
    }

    @Test
    public void savedMessagesAreReadBackByTheirConversation() throws SQLException {
        ConversationDO conversation = new ConversationDO();
        conversation.setId("conversation-1");
        ChatMessageCollection messages = ChatMessageCollection.create();
        ChatMessage hello = message("hello", "2026-12-16T04:00:00.000Z", "m1");
        hello.setTimestamp(1000L);
        messages.add(hello);

        assertEquals(1, dao.saveMessages(messages, conversation).size());

        List<MessageDO> stored = dao.findByConversationId("conversation-1");
        assertEquals(1, stored.size());
        assertEquals("hello", stored.get(0).body);
        assertEquals("ana", stored.get(0).authorId);
        assertEquals("hello", MessageDOToChatMessageMapper.toChatMessage(stored.get(0)).getBody());
        assertEquals(0, dao.findByConversationId("conversation-2").size());
    }

    /** Two messages of the same millisecond (their server stamps differ in the microseconds) both come back. */
    @Test
    public void messagesOfTheSameMillisecondAreBothReadBack() throws SQLException {
        ConversationDO conversation = new ConversationDO();
        conversation.setId("conversation-1");
        ChatMessageCollection messages = ChatMessageCollection.create();
        messages.add(message("hello", "2026-12-16T04:00:00.000123Z", "m1"));
        messages.add(message("how are you?", "2026-12-16T04:00:00.000456Z", "m2"));

        assertEquals(2, dao.saveMessages(messages, conversation).size());

        assertEquals(2, dao.findByConversationId("conversation-1").size());
    }
}
