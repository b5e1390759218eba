/*
 * Supplies TrackerEventProviders by handing its eight stored event providers to a new bundle on
 * each get call. The providers are passed along as they are and never invoked here, so no event is
 * constructed until a consumer of the bundle calls get on one of them. Each parameter has a
 * distinct generic type, so a mismatched argument order fails to compile rather than silently
 * swapping events.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TrackerEventProvidersFactory implements Factory<TrackerEventProviders> {
  /**
   * Stored once at creation and shared by every bundle this factory returns.
   */
  private final Provider<TimeToShowConversationListAfterStartup> timeToShowListAfterStartupProvider;

  private final Provider<TimeToShowConversationListWhenAppComesFromBackground> timeToShowListFromBackgroundProvider;

  private final Provider<AvgSearchTextLengthPerOpenConversationEvent> avgSearchTextLengthConversationProvider;

  private final Provider<AvgSearchTextLengthPerOpenTelcoProfileEvent> avgSearchTextLengthTelcoProvider;

  private final Provider<ConnectivityTypeEvent> connectivityTypeProvider;

  private final Provider<ConnectivityConnectEvent> connectivityConnectProvider;

  private final Provider<ConnectivityDisconnectEvent> connectivityDisconnectProvider;

  /**
   * Provider for account section loading time events, which read the dashboard section from their
   * parameters when tracked.
   */
  private final Provider<AccountSectionLoadingTimeEvent> accountSectionLoadingTimeProvider;

  /**
   * Private so that create is the only entry point; it only assigns fields.
   */
  private TrackerEventProvidersFactory(
      Provider<TimeToShowConversationListAfterStartup> timeToShowListAfterStartupProvider,
      Provider<TimeToShowConversationListWhenAppComesFromBackground> timeToShowListFromBackgroundProvider,
      Provider<AvgSearchTextLengthPerOpenConversationEvent> avgSearchTextLengthConversationProvider,
      Provider<AvgSearchTextLengthPerOpenTelcoProfileEvent> avgSearchTextLengthTelcoProvider,
      Provider<ConnectivityTypeEvent> connectivityTypeProvider,
      Provider<ConnectivityConnectEvent> connectivityConnectProvider,
      Provider<ConnectivityDisconnectEvent> connectivityDisconnectProvider,
      Provider<AccountSectionLoadingTimeEvent> accountSectionLoadingTimeProvider) {
    this.timeToShowListAfterStartupProvider = timeToShowListAfterStartupProvider;
    this.timeToShowListFromBackgroundProvider = timeToShowListFromBackgroundProvider;
    this.avgSearchTextLengthConversationProvider = avgSearchTextLengthConversationProvider;
    this.avgSearchTextLengthTelcoProvider = avgSearchTextLengthTelcoProvider;
    this.connectivityTypeProvider = connectivityTypeProvider;
    this.connectivityConnectProvider = connectivityConnectProvider;
    this.connectivityDisconnectProvider = connectivityDisconnectProvider;
    this.accountSectionLoadingTimeProvider = accountSectionLoadingTimeProvider;
  }

  /**
   * Each call returns a new bundle object, but all bundles hold the same eight provider
   * references, so their events come from identical sources.
   */
  @Override
  public TrackerEventProviders get() {
    return new TrackerEventProviders(
        timeToShowListAfterStartupProvider,
        timeToShowListFromBackgroundProvider,
        avgSearchTextLengthConversationProvider,
        avgSearchTextLengthTelcoProvider,
        connectivityTypeProvider,
        connectivityConnectProvider,
        connectivityDisconnectProvider,
        accountSectionLoadingTimeProvider);
  }

  /**
   * Static entry point that takes the providers in the same order as the constructor, which in
   * turn matches TrackerEventProviders; no provider is called during creation.
   */
  public static TrackerEventProvidersFactory create(
      Provider<TimeToShowConversationListAfterStartup> timeToShowListAfterStartupProvider,
      Provider<TimeToShowConversationListWhenAppComesFromBackground> timeToShowListFromBackgroundProvider,
      Provider<AvgSearchTextLengthPerOpenConversationEvent> avgSearchTextLengthConversationProvider,
      Provider<AvgSearchTextLengthPerOpenTelcoProfileEvent> avgSearchTextLengthTelcoProvider,
      Provider<ConnectivityTypeEvent> connectivityTypeProvider,
      Provider<ConnectivityConnectEvent> connectivityConnectProvider,
      Provider<ConnectivityDisconnectEvent> connectivityDisconnectProvider,
      Provider<AccountSectionLoadingTimeEvent> accountSectionLoadingTimeProvider) {
    return new TrackerEventProvidersFactory(timeToShowListAfterStartupProvider, timeToShowListFromBackgroundProvider, avgSearchTextLengthConversationProvider, avgSearchTextLengthTelcoProvider, connectivityTypeProvider, connectivityConnectProvider, connectivityDisconnectProvider, accountSectionLoadingTimeProvider);
  }
}
