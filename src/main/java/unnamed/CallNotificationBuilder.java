/*
 * Holds the collaborators needed to build call notifications: a context, a channel-builder
 * provider, a task runner, an avatar renderer, notification preferences and the pending-intent
 * action selector, all set once at construction.
 */
package unnamed;

import android.content.Context;

import com.elrefen.messenger.shared.ui.avatar.AvatarRenderer;

public final class CallNotificationBuilder {

  private final Context context;
  private final ChannelNotificationBuilderProvider contacts;  private final TaskRunner session;
  private final AvatarRenderer avatarRenderer;
  private final NotificationPreferences preferences;
  private final CallPendingIntentActionsFactorySelector actionsSelector;

  /**
   * Package-private, so outside this package instances come through
   * CallNotificationBuilderFactory.
   */
  CallNotificationBuilder(Context context, ChannelNotificationBuilderProvider contacts,
                          TaskRunner session, AvatarRenderer avatarRenderer,
                          NotificationPreferences preferences, CallPendingIntentActionsFactorySelector actionsSelector) {
    this.context = context;
    this.contacts = contacts;
    this.session = session;
    this.avatarRenderer = avatarRenderer;
    this.preferences = preferences;
    this.actionsSelector = actionsSelector;
  }
}
