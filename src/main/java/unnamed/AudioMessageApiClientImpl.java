/*
 * Sends a MarkAsListenedRequest built from the conversation id, filter and stream identifier
 * through Neo. A failure is logged, and a success is reduced to a Void result.
 */
package unnamed;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Promise;
import com.elrefen.neo.core.Neo;

final class AudioMessageApiClientImpl implements AudioMessageApi {

  private final Neo neo;

  public AudioMessageApiClientImpl(Neo neo) {
    this.neo = neo;
  }

  @Override public final Promise<Void, Void, Void> sendAudio(ConversationId conversationId,
      String filter, String streamIdentifier) {
    MarkAsListenedRequest request =
        new MarkAsListenedRequest(conversationId.toString(), filter, streamIdentifier);
    // On an ApiError, pipeFail hands it to logNotListened, which only writes the log line. A
    // successful EmptyApiResult is mapped to null by ignoreResult.
    return neo.request(request)
        .pipeFail(AudioMessageApiClientImpl::logNotListened)
        .then(AudioMessageApiClientImpl::ignoreResult);
  }

  private static Void logNotListened(ApiError error) {
    Logger.e("AudioMessageApiClientImpl", "Audio message not marked as listened");
    return null;
  }

  private static Void ignoreResult(EmptyApiResult result) {
    return null;
  }
}
