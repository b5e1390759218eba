package unnamed;

/** Closes a group conversation the user is no longer a member of (the group's archive request). */
public final class CloseGroup {
    public final ChatGroupOperations groupConversationMessaging;

    public CloseGroup(ChatGroupOperations groupConversationMessaging) {
        this.groupConversationMessaging = groupConversationMessaging;
    }
}
