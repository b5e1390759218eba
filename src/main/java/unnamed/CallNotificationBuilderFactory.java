/*
 * Dagger factory for CallNotificationBuilder. It keeps one Provider per constructor argument in
 * the constructor's order and resolves none of them until get runs. The private constructor makes
 * create the only way to obtain a factory. Because get calls new each time, every call yields a
 * separate builder, while whether the six dependencies are shared depends on each provider's own
 * scoping.
 */
package unnamed;

import android.content.Context;

import com.elrefen.messenger.shared.ui.avatar.AvatarRenderer;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CallNotificationBuilderFactory implements Factory<CallNotificationBuilder> {

  /**
   * Providers are stored unresolved; no dependency is fetched when the factory itself is created.
   */
  private final Provider<Context> contextProvider;
  private final Provider<ChannelNotificationBuilderProvider> contactsProvider;
  private final Provider<TaskRunner> sessionProvider;
  private final Provider<AvatarRenderer> avatarRendererProvider;
  private final Provider<NotificationPreferences> preferencesProvider;
  private final Provider<CallPendingIntentActionsFactorySelector> actionsSelectorProvider;

  private CallNotificationBuilderFactory(Provider<Context> contextProvider,
                                         Provider<ChannelNotificationBuilderProvider> contactsProvider,
                                         Provider<TaskRunner> sessionProvider,
                                         Provider<AvatarRenderer> avatarRendererProvider,
                                         Provider<NotificationPreferences> preferencesProvider,
                                         Provider<CallPendingIntentActionsFactorySelector> actionsSelectorProvider) {
    this.contextProvider = contextProvider;
    this.contactsProvider = contactsProvider;
    this.sessionProvider = sessionProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.preferencesProvider = preferencesProvider;
    this.actionsSelectorProvider = actionsSelectorProvider;
  }

  /**
   * Argument order mirrors the private constructor and the CallNotificationBuilder constructor;
   * the compiler catches a misordering only because every provider here has a distinct type.
   */
  public static CallNotificationBuilderFactory create(Provider<Context> contextProvider,
                                                      Provider<ChannelNotificationBuilderProvider> contactsProvider,
                                                      Provider<TaskRunner> sessionProvider,
                                                      Provider<AvatarRenderer> avatarRendererProvider,
                                                      Provider<NotificationPreferences> preferencesProvider,
                                                      Provider<CallPendingIntentActionsFactorySelector> actionsSelectorProvider) {
    return new CallNotificationBuilderFactory(contextProvider, contactsProvider, sessionProvider, avatarRendererProvider,
        preferencesProvider, actionsSelectorProvider);
  }

  /**
   * Resolves the providers left to right in constructor order, so if one throws, the later ones
   * are never asked and no builder is created.
   */
  @Override public CallNotificationBuilder get() {
    return new CallNotificationBuilder(contextProvider.get(), contactsProvider.get(),
        sessionProvider.get(), avatarRendererProvider.get(), preferencesProvider.get(), actionsSelectorProvider.get());
  }
}
