package unnamed;

/**
 * The session's customer-care chat settings. Statuses are "ON" or "OFF"; a session without them
 * reads "OFF".
 */
public final class CustomerCareChatConfig {
    private boolean enabled;
    private boolean available;
    private boolean requestEnabled;
    private boolean startEnabled;
    private boolean assistantEnabled;
    private String title;
    private String chatStatus = "OFF";
    private String ticketStatus = "OFF";
    private boolean availableConversationStarter;
    private boolean sharingEnabled;
    private boolean endEnabled;
    private boolean reconnectEnabled;
    private CustomerCareConversationData customerCareConversationData;

    public final boolean isEnabled() {
        return enabled;
    }

    public final boolean isAvailable() {
        return available;
    }

    public final boolean isRequestEnabled() {
        return requestEnabled;
    }

    public final boolean isStartEnabled() {
        return startEnabled;
    }

    public final boolean isAssistantEnabled() {
        return assistantEnabled;
    }

    public final String getTitle() {
        return title;
    }

    public final String getChatStatus() {
        return chatStatus;
    }

    public final String getTicketStatus() {
        return ticketStatus;
    }

    public final boolean isAvailableConversationStarter() {
        return availableConversationStarter;
    }

    public final boolean isSharingEnabled() {
        return sharingEnabled;
    }

    public final boolean isEndEnabled() {
        return endEnabled;
    }

    public final boolean isReconnectEnabled() {
        return reconnectEnabled;
    }

    public final CustomerCareConversationData getCustomerCareConversationData() {
        return customerCareConversationData;
    }
}
