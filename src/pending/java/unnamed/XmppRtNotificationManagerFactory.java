/*
 * Builds XmppRtNotificationManager instances from one javax.inject Provider per constructor
 * argument. create is the only entry point because the constructor is private, and it just stores
 * the twelve providers. Nothing is resolved until get, which calls each provider in the manager's
 * constructor order and returns a new manager every time. Two get calls therefore never share a
 * manager, while whether they share dependencies is left to the providers.
 */
package unnamed;

import javax.inject.Provider;
import com.elrefen.chat.components.TChatCore;

public final class XmppRtNotificationManagerFactory
    implements InstanceFactory<XmppRtNotificationManager> {
  /**
   * Each provider is stored as given and read only inside get; none is checked for null, so a null
   * provider fails only when get dereferences it.
   */
  private final Provider<BroadcastRegistry> localBroadcastManagerProvider;

  private final Provider<SupportChatListener>
      supportChatNotificationListenerProvider;

  private final Provider<ShowMvnoNotification> showMvnoNotificationProvider;

  private final Provider<ChatTokenProvider> renewSessionProvider;

  private final Provider<UserFetcher> getUsersDataProvider;

  private final Provider<TChatCore> tChatCoreProvider;

  private final Provider<AssistantNotificationHandler>
      assistantNotificationHandlerProvider;

  private final Provider<AppRatingNotificationHandler>
      appRatingNotificationHandlerProvider;

  private final Provider<ContactsEventListener> contactsEventObserverProvider;

  private final Provider<TicketRepository>
      ticketingRTNotificationHandlerProvider;

  private final Provider<NotificationFlags> notificationsStatesProvider;

  private final Provider<RtParser> rtParserProvider;

  /**
   * Private so construction goes through create; the parameters follow the same order as the
   * manager's constructor.
   */
  private XmppRtNotificationManagerFactory(
      Provider<BroadcastRegistry> localBroadcastManagerProvider,
      Provider<SupportChatListener> supportChatNotificationListenerProvider,
      Provider<ShowMvnoNotification> showMvnoNotificationProvider,
      Provider<ChatTokenProvider> renewSessionProvider,
      Provider<UserFetcher> getUsersDataProvider,
      Provider<TChatCore> tChatCoreProvider,
      Provider<AssistantNotificationHandler> assistantNotificationHandlerProvider,
      Provider<AppRatingNotificationHandler> appRatingNotificationHandlerProvider,
      Provider<ContactsEventListener> contactsEventObserverProvider,
      Provider<TicketRepository> ticketingRTNotificationHandlerProvider,
      Provider<NotificationFlags> notificationsStatesProvider,
      Provider<RtParser> rtParserProvider) {
    this.localBroadcastManagerProvider = localBroadcastManagerProvider;
    this.supportChatNotificationListenerProvider =
        supportChatNotificationListenerProvider;
    this.showMvnoNotificationProvider = showMvnoNotificationProvider;
    this.renewSessionProvider = renewSessionProvider;
    this.getUsersDataProvider = getUsersDataProvider;
    this.tChatCoreProvider = tChatCoreProvider;
    this.assistantNotificationHandlerProvider =
        assistantNotificationHandlerProvider;
    this.appRatingNotificationHandlerProvider =
        appRatingNotificationHandlerProvider;
    this.contactsEventObserverProvider = contactsEventObserverProvider;
    this.ticketingRTNotificationHandlerProvider =
        ticketingRTNotificationHandlerProvider;
    this.notificationsStatesProvider = notificationsStatesProvider;
    this.rtParserProvider = rtParserProvider;
  }

  /**
   * Forwards its arguments unchanged and by position, so a provider passed in the wrong slot is
   * caught by the compiler only where the two slots' Provider types differ.
   */
  public static XmppRtNotificationManagerFactory create(
      Provider<BroadcastRegistry> localBroadcastManagerProvider,
      Provider<SupportChatListener> supportChatNotificationListenerProvider,
      Provider<ShowMvnoNotification> showMvnoNotificationProvider,
      Provider<ChatTokenProvider> renewSessionProvider,
      Provider<UserFetcher> getUsersDataProvider,
      Provider<TChatCore> tChatCoreProvider,
      Provider<AssistantNotificationHandler> assistantNotificationHandlerProvider,
      Provider<AppRatingNotificationHandler> appRatingNotificationHandlerProvider,
      Provider<ContactsEventListener> contactsEventObserverProvider,
      Provider<TicketRepository> ticketingRTNotificationHandlerProvider,
      Provider<NotificationFlags> notificationsStatesProvider,
      Provider<RtParser> rtParserProvider) {
    return new XmppRtNotificationManagerFactory(
        localBroadcastManagerProvider,
        supportChatNotificationListenerProvider,
        showMvnoNotificationProvider,
        renewSessionProvider,
        getUsersDataProvider,
        tChatCoreProvider,
        assistantNotificationHandlerProvider,
        appRatingNotificationHandlerProvider,
        contactsEventObserverProvider,
        ticketingRTNotificationHandlerProvider,
        notificationsStatesProvider,
        rtParserProvider);
  }

  @Override
  public final XmppRtNotificationManager get() {
    // Each provider's get is called once per call, from left to right. A provider that builds new
    // objects gives every manager fresh dependencies, while one that returns a shared instance
    // reuses it. An exception from any provider stops construction before the manager exists.
    return new XmppRtNotificationManager(
        localBroadcastManagerProvider.get(),
        supportChatNotificationListenerProvider.get(),
        showMvnoNotificationProvider.get(),
        renewSessionProvider.get(),
        getUsersDataProvider.get(),
        tChatCoreProvider.get(),
        assistantNotificationHandlerProvider.get(),
        appRatingNotificationHandlerProvider.get(),
        contactsEventObserverProvider.get(),
        ticketingRTNotificationHandlerProvider.get(),
        notificationsStatesProvider.get(),
        rtParserProvider.get());
  }
}
