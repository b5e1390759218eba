package unnamed;


@Metadata(mv = {1, 1, 13}, d1 = {"\08\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u0017\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J*\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\f2\u0012\u0010\r\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00100\u000f0\u000eR\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0011"}, d2 = {"Lcom/elrefen/assistant/data/repository/SendDirectLineRequest;", "", "client", "Lcom/elrefen/directline/api/DirectLineClient;", "requestChannelDataFactory", "Lcom/elrefen/directline/model/channeldata/request/RequestChannelDataFactory;", "(Lcom/elrefen/directline/api/DirectLineClient;Lcom/elrefen/directline/model/channeldata/request/RequestChannelDataFactory;)V", "send", "Lio/reactivex/Completable;", "conversationId", "", "request", "Lcom/elrefen/assistant/data/model/AssistantRequest;", "dialogContext", "Lcom/annimon/stream/Optional;", "", "Lcom/elrefen/directline/model/channeldata/DialogContext;", "assistant_acmeARRelease"})
public final class SendDirectLineRequest {
   public final DirectLineClient client;
   public final RequestChannelDataFactory requestChannelDataFactory;

   public SendDirectLineRequest(DirectLineClient client, RequestChannelDataFactory requestChannelDataFactory) {
      this.client = client;
      this.requestChannelDataFactory = requestChannelDataFactory;
   }
}
