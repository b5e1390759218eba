package unnamed;

import com.google.gson.annotations.SerializedName;

@ApiEndpoint(
    service = "Chat",
    version = "3",
    method = "getConversationsLatestActivity"
)
@ApiRequestMarker
@Metadata(
    mv = {1, 1, 13},
    d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u000b\n\u0002\b\u0006\n\u0002\u0018\u0002\n\0\b\u0007\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0019\u0012\b\u0010\u0003\u001a\u0004\u0018\u00010\u0004\u0012\b\b\u0002\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\u0002\u0010\u0007J\u000e\u0010\f\u001a\b\u0012\u0004\u0012\u00020\u00020\rH\u0016R\u0016\u0010\u0005\u001a\u00020\u00068\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\b\u0010\tR\u0018\u0010\u0003\u001a\u0004\u0018\u00010\u00048\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000b\u00a8\u0006\u000e",
    d2 = {"Lcom/elrefen/chat/data/api/ConversationsLatestActivityRequest;", "Lcom/elrefen/neo/core/requestsender/ApiRequest;", "Lcom/elrefen/chat/data/api/ConversationsLatestActivityResponse;", "oldestXmppTimestamp", "", "addExtendedConversationData", "", "(Ljava/lang/String;Z)V", "getAddExtendedConversationData", "()Z", "getOldestXmppTimestamp", "()Ljava/lang/String;", "getResponseClass", "Ljava/lang/Class;", "chat_exampleARRelease"}
)
public final class ConversationsLatestActivityRequest implements ApiRequest<ConversationsLatestActivityResponse> {
   @SerializedName("oldestXmppTimestamp")
   private final String oldestXmppTimestamp;
   @SerializedName("addExtendedConversationData")
   private final boolean addExtendedConversationData;

   private ConversationsLatestActivityRequest(String oldestXmppTimestamp) {
      this.oldestXmppTimestamp = oldestXmppTimestamp;
      this.addExtendedConversationData = true;
   }

   // The byte parameter only distinguishes this constructor from the private one.
   public ConversationsLatestActivityRequest(String oldestXmppTimestamp, byte marker) {
      this(oldestXmppTimestamp);
   }

   @Override
   public final Class<ConversationsLatestActivityResponse> getResponseClass() {
      return ConversationsLatestActivityResponse.class;
   }
}
