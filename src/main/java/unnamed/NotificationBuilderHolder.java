/*
 * Holds one ChatNotificationBuilder for injection, set once in the constructor.
 */
package unnamed;

public final class NotificationBuilderHolder
{
    final ChatNotificationBuilder builder;

    NotificationBuilderHolder(ChatNotificationBuilder builder)
    {
        this.builder = builder;
    }
}
