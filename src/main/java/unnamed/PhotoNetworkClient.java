/*
 * Sends the add-photo-to-conversation request through the Neo client and turns its reply into a
 * Promise with no value. On success the response is dropped; any ApiError becomes a
 * PhotoNotAddedException, losing the error's details.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.shareinchat.forwardmessage.network.PhotoNotAddedException;
import com.elrefen.neo.core.Neo;

public final class PhotoNetworkClient {
  private final Neo neoClient;

  PhotoNetworkClient(Neo neoClient) {
    this.neoClient = neoClient;
  }

  public final Promise<Void, PhotoNotAddedException, Void> addPhotoToConversation(String conversationId,
      String photoKey) {
    return neoClient.request(new AddPhotoRequest(conversationId, photoKey)).thenOrFail(addPhotoResponse -> discardResponse(addPhotoResponse),
        apiError -> toPhotoNotAdded(apiError));
  }

  private static PhotoNotAddedException toPhotoNotAdded(ApiError error) {
    return new PhotoNotAddedException();
  }

  private static Void discardResponse(AddPhotoResponse addPhotoResponse) {
    return null;
  }
}
