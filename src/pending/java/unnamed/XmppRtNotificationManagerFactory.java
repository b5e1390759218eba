package unnamed;

import com.elrefen.chat.components.TChatCore;

/**
 * Builds a new XmppRtNotificationManager on each get(), asking every provider again, so each call
 * gets freshly provided collaborators.
 */
public final class XmppRtNotificationManagerFactory
    implements InstanceFactory<XmppRtNotificationManager> {
  private final InstanceProvider<BroadcastRegistry> localBroadcastManagerProvider;

  private final InstanceProvider<SupportChatListener>
      supportChatNotificationListenerProvider;

  private final InstanceProvider<ShowMvnoNotification> showMvnoNotificationProvider;

  private final InstanceProvider<ChatTokenProvider> renewSessionProvider;

  private final InstanceProvider<UserFetcher> getUsersDataProvider;

  private final InstanceProvider<TChatCore> tChatCoreProvider;

  private final InstanceProvider<AssistantNotificationHandler>
      assistantNotificationHandlerProvider;

  private final InstanceProvider<AppRatingNotificationHandler>
      appRatingNotificationHandlerProvider;

  private final InstanceProvider<ContactsEventListener> contactsEventObserverProvider;

  private final InstanceProvider<TicketRepository>
      ticketingRTNotificationHandlerProvider;

  private final InstanceProvider<NotificationFlags> notificationsStatesProvider;

  private final InstanceProvider<RtParser> rtParserProvider;

  /**
   * Private; callers go through create. Parameter order must match the manager constructor, which
   * takes the chat token provider before the user fetcher.
   */
  private XmppRtNotificationManagerFactory(
      InstanceProvider<BroadcastRegistry> localBroadcastManagerProvider,
      InstanceProvider<SupportChatListener> supportChatNotificationListenerProvider,
      InstanceProvider<ShowMvnoNotification> showMvnoNotificationProvider,
      InstanceProvider<ChatTokenProvider> renewSessionProvider,
      InstanceProvider<UserFetcher> getUsersDataProvider,
      InstanceProvider<TChatCore> tChatCoreProvider,
      InstanceProvider<AssistantNotificationHandler> assistantNotificationHandlerProvider,
      InstanceProvider<AppRatingNotificationHandler> appRatingNotificationHandlerProvider,
      InstanceProvider<ContactsEventListener> contactsEventObserverProvider,
      InstanceProvider<TicketRepository> ticketingRTNotificationHandlerProvider,
      InstanceProvider<NotificationFlags> notificationsStatesProvider,
      InstanceProvider<RtParser> rtParserProvider) {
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
   * Only stores the providers; none is asked for an instance until get() is called.
   */
  public static XmppRtNotificationManagerFactory create(
      InstanceProvider<BroadcastRegistry> localBroadcastManagerProvider,
      InstanceProvider<SupportChatListener> supportChatNotificationListenerProvider,
      InstanceProvider<ShowMvnoNotification> showMvnoNotificationProvider,
      InstanceProvider<ChatTokenProvider> renewSessionProvider,
      InstanceProvider<UserFetcher> getUsersDataProvider,
      InstanceProvider<TChatCore> tChatCoreProvider,
      InstanceProvider<AssistantNotificationHandler> assistantNotificationHandlerProvider,
      InstanceProvider<AppRatingNotificationHandler> appRatingNotificationHandlerProvider,
      InstanceProvider<ContactsEventListener> contactsEventObserverProvider,
      InstanceProvider<TicketRepository> ticketingRTNotificationHandlerProvider,
      InstanceProvider<NotificationFlags> notificationsStatesProvider,
      InstanceProvider<RtParser> rtParserProvider) {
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
    // Arguments are positional and must stay in the manager constructor's order.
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
