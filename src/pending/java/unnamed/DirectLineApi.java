package unnamed;

import com.elrefen.directline.api.SocketEvent;

/**
 * REST calls return mer streams; the socket stream emits either socket events or activity sets.
 */
public interface DirectLineApi {
    DirectLineApi setToken(String token);

    mer<Either<SocketEvent, ActivitySet>> connectToConversation(Conversation2 conversation);

    mer<Conversation2> startConversation();

    mer<Conversation2> startConversationWithWatermark(String conversationId, String watermark);

    void disconnect();

    void setUserId(String userId);
}
