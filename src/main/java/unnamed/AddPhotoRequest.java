/*
 * Request body for the Chat service's addPhotoToConversation call: Gson writes the two ids under
 * the given JSON names, and getResponseClass tells the client to parse the reply as
 * AddPhotoResponse.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

@Internal
@ApiMethod(service = "Chat", version = "3", method = "addPhotoToConversation")
public final class AddPhotoRequest implements ApiRequest<AddPhotoResponse> {
  @SerializedName("conversationId")
  private final String conversationId;
  @SerializedName("photoKey")
  private final String photoKey;

  public AddPhotoRequest(String conversationId, String photoKey) {
    this.conversationId = conversationId;
    this.photoKey = photoKey;
  }

  @Override public final Class<AddPhotoResponse> getResponseClass() {
    return AddPhotoResponse.class;
  }
}
