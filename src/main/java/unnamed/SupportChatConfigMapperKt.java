package unnamed;

import com.elrefen.messenger.login.network.GetSecureSessionResponse;

import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = "\0(\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\u001a\u0010\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0001H\u0002\u001a\u001a\u0010\u0005\u001a\u00020\u00062\b\u0010\u0007\u001a\u0004\u0018\u00010\b2\u0006\u0010\t\u001a\u00020\u0003H\u0002\u001a\n\u0010\n\u001a\u00020\u000b*\u00020\f\"\u000e\u0010\0\u001a\u00020\u0001X\u0082T\u00a2\u0006\u0002\n\0\u00a8\u0006\r", d2 = {"STATUS_ON", "", "getStatus", "", "status", "getSupportChatUser", "Lcom/elrefen/support/chat/config/data/SupportChatUser;", "customerCareConversationData", "Lcom/elrefen/support/chat/config/data/api/CustomerCareConversationData;", "isAvailableConversationStarter", "toSupportChatSessionConfigData", "Lcom/elrefen/support/chat/config/data/SupportChatSessionConfigData;", "Lcom/elrefen/messenger/login/network/GetSecureSessionResponse;", "app_sampleARAllsdkRelease"})
public final class SupportChatConfigMapperKt {

    public static final SupportChatSessionConfigData toSupportChatSessionConfigData(GetSecureSessionResponse receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "receiver$0");
        CustomerCareChatConfig customerCareChatConfig = receiver.getCustomerCareChatConfig();
        Intrinsics.checkExpressionValueIsNotNull(customerCareChatConfig, "customerCareChatConfig");
        CustomerCareConversationData conversationData = customerCareChatConfig.getCustomerCareConversationData();
        CustomerCareChatConfig customerCareChatConfig2 = receiver.getCustomerCareChatConfig();
        Intrinsics.checkExpressionValueIsNotNull(customerCareChatConfig2, "customerCareChatConfig");
        boolean enabled = customerCareChatConfig2.isEnabled();
        CustomerCareChatConfig customerCareChatConfig3 = receiver.getCustomerCareChatConfig();
        Intrinsics.checkExpressionValueIsNotNull(customerCareChatConfig3, "customerCareChatConfig");
        boolean isAvailable = customerCareChatConfig3.isAvailable();
        boolean isRequestEnabled = receiver.getCustomerCareChatConfig().isRequestEnabled();
        CustomerCareChatConfig customerCareChatConfig4 = receiver.getCustomerCareChatConfig();
        Intrinsics.checkExpressionValueIsNotNull(customerCareChatConfig4, "customerCareChatConfig");
        boolean isStartEnabled = customerCareChatConfig4.isStartEnabled();
        CustomerCareChatConfig customerCareChatConfig5 = receiver.getCustomerCareChatConfig();
        Intrinsics.checkExpressionValueIsNotNull(customerCareChatConfig5, "customerCareChatConfig");
        boolean isAssistantEnabled = customerCareChatConfig5.isAssistantEnabled();
        CustomerCareChatConfig customerCareChatConfig6 = receiver.getCustomerCareChatConfig();
        Intrinsics.checkExpressionValueIsNotNull(customerCareChatConfig6, "customerCareChatConfig");
        String title = customerCareChatConfig6.getTitle();
        CustomerCareChatConfig customerCareChatConfig7 = receiver.getCustomerCareChatConfig();
        Intrinsics.checkExpressionValueIsNotNull(customerCareChatConfig7, "customerCareChatConfig");
        String chatStatus = customerCareChatConfig7.getChatStatus();
        Intrinsics.checkExpressionValueIsNotNull(chatStatus, "customerCareChatConfig.chatStatus");
        boolean chatOn = isStatusOn(chatStatus);
        CustomerCareChatConfig customerCareChatConfig8 = receiver.getCustomerCareChatConfig();
        Intrinsics.checkExpressionValueIsNotNull(customerCareChatConfig8, "customerCareChatConfig");
        String ticketStatus = customerCareChatConfig8.getTicketStatus();
        Intrinsics.checkExpressionValueIsNotNull(ticketStatus, "customerCareChatConfig.ticketStatus");
        boolean ticketOn = isStatusOn(ticketStatus);
        CustomerCareChatConfig customerCareChatConfig9 = receiver.getCustomerCareChatConfig();
        Intrinsics.checkExpressionValueIsNotNull(customerCareChatConfig9, "customerCareChatConfig");
        SupportChatUser conversationConfigData = toCustomerCareConversationData(conversationData, customerCareChatConfig9.isAvailableConversationStarter());
        boolean isSharingEnabled = receiver.getCustomerCareChatConfig().isSharingEnabled();
        boolean isEndEnabled = receiver.getCustomerCareChatConfig().isEndEnabled();
        CustomerCareChatConfig customerCareChatConfig10 = receiver.getCustomerCareChatConfig();
        Intrinsics.checkExpressionValueIsNotNull(customerCareChatConfig10, "customerCareChatConfig");
        boolean isReconnectEnabled = customerCareChatConfig10.isReconnectEnabled();
        return new SupportChatSessionConfigData(enabled, isAvailable, isRequestEnabled, isStartEnabled, isAssistantEnabled, title, chatOn, ticketOn, conversationConfigData, isSharingEnabled, isEndEnabled, isReconnectEnabled);
    }

    private static final SupportChatUser toCustomerCareConversationData(CustomerCareConversationData customerCareConversationData, boolean isAvailableConversationStarter) {
        return new SupportChatUser(customerCareConversationData != null ? customerCareConversationData.getId() : null, customerCareConversationData != null ? customerCareConversationData.getPhoneNumber() : null, customerCareConversationData != null ? customerCareConversationData.getName() : null, isAvailableConversationStarter);
    }

    // True only for the status value "ON"
    private static final boolean isStatusOn(String status) {
        return status.hashCode() == 2527 && status.equals("ON");
    }
}
