package unnamed;

import com.elrefen.support.chat.data.SupportFeatureStatusData;

import java.util.List;

/**
 * What SupportChatRepository last learnt of the support chat: the feature status, the categories,
 * the conversation state and its queue data. Null means not fetched yet.
 */
public final class SupportChatStorage {
    private List<ChatCategoryData> chatCategories;
    private boolean startingConversation;
    private SupportFeatureStatusData supportFeatureStatus;
    private long waitingSince;
    private int estimatedWaitTime;
    private int availableSlots;
    private SupportChatConversationState state;
    private String selectedCategoryKey;

    public List<ChatCategoryData> getChatCategories() {
        return chatCategories;
    }

    public void setChatCategories(List<ChatCategoryData> chatCategories) {
        this.chatCategories = chatCategories;
    }

    public void setStartingConversation(boolean startingConversation) {
        this.startingConversation = startingConversation;
    }

    public SupportFeatureStatusData getSupportFeatureStatus() {
        return supportFeatureStatus;
    }

    public void setSupportFeatureStatus(SupportFeatureStatusData supportFeatureStatus) {
        this.supportFeatureStatus = supportFeatureStatus;
    }

    public long getWaitingSince() {
        return waitingSince;
    }

    public void setWaitingSince(long waitingSince) {
        this.waitingSince = waitingSince;
    }

    public int getEstimatedWaitTime() {
        return estimatedWaitTime;
    }

    public void setEstimatedWaitTime(int estimatedWaitTime) {
        this.estimatedWaitTime = estimatedWaitTime;
    }

    public void setAvailableSlots(int availableSlots) {
        this.availableSlots = availableSlots;
    }

    public SupportChatConversationState getState() {
        return state;
    }

    public void setState(SupportChatConversationState state) {
        this.state = state;
    }

    public void setSelectedCategoryKey(String selectedCategoryKey) {
        this.selectedCategoryKey = selectedCategoryKey;
    }
}
