package unnamed;

/**
 * What a chat notification's subject is made from: the texts' resources and the parser of the unread messages into
 * lines (NotificationSubjectFactory's; its icon map, which nothing reads, is left out).
 */
public final class NotificationSubject {
    public final ChatNotificationResources authorNameProvider;
    public final ChatMessageNotificationMessagesParser participantParser;

    public NotificationSubject(ChatNotificationResources authorNameProvider,
            ChatMessageNotificationMessagesParser participantParser) {
        this.authorNameProvider = authorNameProvider;
        this.participantParser = participantParser;
    }
}
