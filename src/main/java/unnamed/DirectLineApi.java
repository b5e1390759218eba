package unnamed;

import io.reactivex.Observable;

import com.elrefen.directline.api.SocketEvent;

/**
 * REST calls return Observable streams; the socket stream emits either socket events or activity sets.
 */
public interface DirectLineApi {
    DirectLineApi setToken(String token);

    Observable<Either<SocketEvent, ActivitySet>> connectToConversation(DirectLineConversation conversation);

    Observable<DirectLineConversation> startConversation();

    Observable<DirectLineConversation> startConversationWithWatermark(String conversationId, String watermark);

    void disconnect();

    void setUserId(String userId);
}
