/*
 * Dagger factory that assembles a ChatNotificationBuilder from five providers, reachable only
 * through the static create because the constructor is private. Each get() resolves four providers
 * to the instances they give at that moment. It hands over the ContentStep provider itself,
 * because the builder asks it for a new step for every notification.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChatNotificationBuilderFactory implements Factory<ChatNotificationBuilder>
{
    private final Provider<ConversationNotificationActions> actionsProvider;
    private final Provider<ChatNotificationTextProvider> textFormatterProvider;
    private final Provider<AvatarBitmapProvider> stylePolicyProvider;
    private final Provider<DismissIntentFactory> timestampProvider;
    private final Provider<NotificationBuildSteps.ContentStep> builderFactoryProvider;

    /**
     * The constructor takes the arguments in a different order from the fields, but each one is
     * stored in its matching field, so only the parameter order matters to callers.
     */
    private ChatNotificationBuilderFactory(Provider<ConversationNotificationActions> actionsProvider,
                                           Provider<ChatNotificationTextProvider> textFormatterProvider,
                                           Provider<AvatarBitmapProvider> stylePolicyProvider,
                                           Provider<NotificationBuildSteps.ContentStep> builderFactoryProvider,
                                           Provider<DismissIntentFactory> timestampProvider)
    {
        this.builderFactoryProvider = builderFactoryProvider;
        this.actionsProvider = actionsProvider;
        this.textFormatterProvider = textFormatterProvider;
        this.stylePolicyProvider = stylePolicyProvider;
        this.timestampProvider = timestampProvider;
    }

    /**
     * The argument order here and in the constructor puts the ContentStep provider fourth and the
     * DismissIntentFactory provider fifth, the same order ChatNotificationBuilder's constructor
     * expects.
     */
    public static ChatNotificationBuilderFactory create(Provider<ConversationNotificationActions> actionsProvider,
                                                        Provider<ChatNotificationTextProvider> textFormatterProvider,
                                                        Provider<AvatarBitmapProvider> stylePolicyProvider,
                                                        Provider<NotificationBuildSteps.ContentStep> builderFactoryProvider,
                                                        Provider<DismissIntentFactory> timestampProvider)
    {
        return new ChatNotificationBuilderFactory(actionsProvider,
                textFormatterProvider,
                stylePolicyProvider,
                builderFactoryProvider,
                timestampProvider);
    }

    @Override
    public final ChatNotificationBuilder get()
    {
        // builderFactoryProvider is passed without calling get(), unlike the other four, because
        // ChatNotificationBuilder takes a Provider for that argument and resolves it itself.
        return new ChatNotificationBuilder(actionsProvider.get(),
                textFormatterProvider.get(),
                stylePolicyProvider.get(),
                builderFactoryProvider,
                timestampProvider.get());
    }
}
