/*
 * Groups one Provider for each of the eight stat event types into a single object, so callers can
 * reach an event of any kind through one dependency. The fields are public and final and set once
 * in the constructor. This object never calls the providers itself; each get happens only when a
 * caller asks, so whether an event is new or reused depends entirely on the provider.
 */
package unnamed;

import javax.inject.Provider;

public final class TrackerEventProviders {
  /**
   * Provides events that report timed conversation list display, after startup or on return from
   * background.
   */
  public final Provider<TimeToShowConversationListAfterStartup> timeToShowListAfterStartup;

  public final Provider<TimeToShowConversationListWhenAppComesFromBackground> timeToShowListFromBackground;

  public final Provider<AvgSearchTextLengthPerOpenConversationEvent> avgSearchTextLengthConversation;

  public final Provider<AvgSearchTextLengthPerOpenTelcoProfileEvent> avgSearchTextLengthTelco;

  /**
   * Together with the next two fields, provides the connectivity events, all of which report
   * through the performance statistics client.
   */
  public final Provider<ConnectivityTypeEvent> connectivityType;

  public final Provider<ConnectivityConnectEvent> connectivityConnect;

  public final Provider<ConnectivityDisconnectEvent> connectivityDisconnect;

  public final Provider<AccountSectionLoadingTimeEvent> accountSectionLoadingTime;

  public TrackerEventProviders(
      Provider<TimeToShowConversationListAfterStartup> timeToShowListAfterStartup,
      Provider<TimeToShowConversationListWhenAppComesFromBackground> timeToShowListFromBackground,
      Provider<AvgSearchTextLengthPerOpenConversationEvent> avgSearchTextLengthConversation,
      Provider<AvgSearchTextLengthPerOpenTelcoProfileEvent> avgSearchTextLengthTelco,
      Provider<ConnectivityTypeEvent> connectivityType,
      Provider<ConnectivityConnectEvent> connectivityConnect,
      Provider<ConnectivityDisconnectEvent> connectivityDisconnect,
      Provider<AccountSectionLoadingTimeEvent> accountSectionLoadingTime) {
    this.timeToShowListAfterStartup = timeToShowListAfterStartup;
    this.timeToShowListFromBackground = timeToShowListFromBackground;
    this.avgSearchTextLengthConversation = avgSearchTextLengthConversation;
    this.avgSearchTextLengthTelco = avgSearchTextLengthTelco;
    this.connectivityType = connectivityType;
    this.connectivityConnect = connectivityConnect;
    this.connectivityDisconnect = connectivityDisconnect;
    this.accountSectionLoadingTime = accountSectionLoadingTime;
  }
}
