package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

@Metadata(mv = {1, 1, 13}, d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010$\n\u0002\b\u0003\u0018\0 \r2\u00020\u0001:\u0001\rB\u000f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0006H\u0016J$\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\u00062\u0012\u0010\n\u001a\u000e\u0012\u0004\u0012\u00020\u0006\u0012\u0004\u0012\u00020\u00060\u000bH\u0016J$\u0010\f\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\u00062\u0012\u0010\n\u001a\u000e\u0012\u0004\u0012\u00020\u0006\u0012\u0004\u0012\u00020\u00060\u000bH\u0002R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000e", d2 = {"Lcom/elrefen/web/protocolurl/internal/ConversationsProtocolHandler;", "Lcom/elrefen/web/protocolurl/ProtocolUrlHandler;", "handleConversationProtocol", "Lcom/elrefen/web/adapter/HandleConversationProtocol;", "(Lcom/elrefen/web/adapter/HandleConversationProtocol;)V", "getHandlerName", "", "handle", "", "actionName", "params", "", "isIndexAction", "Companion", "web_release"})
public final class ConversationsProtocolHandler implements ProtocolUrlHandler {
  public static final Companion Companion = new Companion((byte) 0);
  private static final String CONVERSATION_ID_PARAM = "conversation_id";
  private final HandleConversationProtocol conversationHandler;
  
  public ConversationsProtocolHandler(HandleConversationProtocol handleConversationProtocol) {
    Intrinsics.checkParameterIsNotNull(handleConversationProtocol, "handleConversationProtocol");
    this.conversationHandler = handleConversationProtocol;
  }
  
  @Override
  public final boolean handle(String actionName, Map<String, String> params) {
    Intrinsics.checkParameterIsNotNull(actionName, "actionName");
    Intrinsics.checkParameterIsNotNull(params, "params");
    if (Intrinsics.areEqual(actionName, "conversations")) {
      this.conversationHandler.openConversations();
    } else {
      boolean isIndexAction = Intrinsics.areEqual(actionName, "index") && params.containsKey("extra_" + CONVERSATION_ID_PARAM);
      if (isIndexAction) {
        String conversationId = params.get("extra_" + CONVERSATION_ID_PARAM);
        if (conversationId != null) {
          this.conversationHandler.openConversation(conversationId);
        }
      } else {
        return false;
      }
    }
    return true;
  }
  
  @Override
  public final String getHandlerName() {
    return "chat";
  }
  
  @Metadata(mv = {1, 1, 13}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082D\u00a2\u0006\u0002\n\0\u00a8\u0006\u0005", d2 = {"Lcom/elrefen/web/protocolurl/internal/ConversationsProtocolHandler$Companion;", "", "()V", "CONVERSATION_ID_PARAM", "", "web_release"})
  public static final class Companion {
    private Companion() {}

    public Companion(byte b) {
      this();
    }
  }
}
