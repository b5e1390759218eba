package unnamed;


@Metadata(mv = {1, 1, 13}, d1 = {"\0\u0010\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\u000b\u0010\u0002\u001a\u0004\u0018\u00010\u0003H\u00a6\u0002\u00a8\u0006\u0004"}, d2 = {"Lcom/elrefen/support/chat/domain/GetSupportChatConversationStateSync;", "", "invoke", "Lcom/elrefen/support/chat/domain/SupportChatConversationState;", "support_movistarARRelease"})
public interface GetSupportChatConversationStateSync {
    SupportChatConversationState invoke();
}
