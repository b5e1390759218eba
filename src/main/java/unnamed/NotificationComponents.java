/*
 * Bundles the collaborators ShowNotificationAction uses to assemble a chat notification: a
 * provider of content builders, the primary action's context and intents, the content-intent
 * factory and the dismiss-intent factory. It only stores what it is given.
 */
package unnamed;

import javax.inject.Provider;

public final class NotificationComponents {
    /**
     * ShowNotificationAction calls get() once per notification to obtain the builder it fills.
     */
    public final Provider<NotificationBuildSteps.ContentStep> notificationBuilderProvider;
    private final AvatarLoader avatarLoader;
    public final NotificationActionItems contextHolder;
    public final ConversationNotificationActions secondaryActionFactory;
    public final DismissIntentFactory pendingIntentFactory;

    public NotificationComponents(Provider<NotificationBuildSteps.ContentStep> notificationBuilderProvider, AvatarLoader avatarLoader, NotificationActionItems contextHolder,
                                  ConversationNotificationActions secondaryActionFactory, DismissIntentFactory pendingIntentFactory) {
        this.notificationBuilderProvider = notificationBuilderProvider;
        this.avatarLoader = avatarLoader;
        this.contextHolder = contextHolder;
        this.secondaryActionFactory = secondaryActionFactory;
        this.pendingIntentFactory = pendingIntentFactory;
    }
}
