/*
 * Assembles a ConversationPowerTracker for ConversationEvent on every get. It resolves a
 * TrackingSource and a TrackerEventProviders, wraps eight suppliers taken from the providers
 * object into EventDefinition entries with their extra keys, registers them in a new
 * EventDefinitionRegistry, and hands the registry, the source and a new TrackerClock to the
 * tracker. Nothing is cached, so each get yields a separate tracker, registry and clock.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ConversationEventsFactory implements Factory<PowerTracker<ConversationEvent>> {
  private final LegacyAndroidModule module;
  private final Provider<TrackingSource> trackingSourceProvider;
  private final Provider<TrackerEventProviders> eventProvidersProvider;

  private ConversationEventsFactory(
      LegacyAndroidModule module,
      Provider<TrackingSource> trackingSourceProvider,
      Provider<TrackerEventProviders> eventProvidersProvider) {

    this.module = module;
    this.trackingSourceProvider = trackingSourceProvider;
    this.eventProvidersProvider = eventProvidersProvider;
  }

  /**
   * The constructor is private, so this is the only way to build the factory; both providers are
   * stored and not resolved until get.
   */
  public static ConversationEventsFactory create(
      LegacyAndroidModule module,
      Provider<TrackingSource> trackingSourceProvider,
      Provider<TrackerEventProviders> eventProvidersProvider) {
    return new ConversationEventsFactory(module, trackingSourceProvider, eventProvidersProvider);
  }

  @Override
  public PowerTracker<ConversationEvent> get() {
    // Both providers are resolved before any definition is built, so a failure in either leaves no
    // partial registry; the source is kept for the tracker constructor.
    TrackingSource trackingSource = trackingSourceProvider.get();
    // Its fields supply each EventSupplier below; it is read eight times within this one get, so
    // all definitions share one providers object.
    TrackerEventProviders eventProviders = eventProvidersProvider.get();
    // Each tracked event: its name, its supplier and the extra keys it carries
    List list = Arrays.asList(new EventDefinition[] {
        new EventDefinition<>("EVENT_LOAD_CONVERSATIONS_LIST",
            new EventSupplier<>(eventProviders.loadConversationsList), Collections.emptyList()),
        new EventDefinition<>("EVENT_LOAD_CONVERSATIONS_LIST",
            new EventSupplier<>(eventProviders.loadConversationsListFromBackground),
            Collections.singletonList("FLAG_USER_COMES_FROM_BACKGROUND")),
        new EventDefinition<>("EVENT_SEARCH_AND_OPEN_CONVERSATION",
            new EventSupplier<>(eventProviders.searchAndOpenConversation), Collections.singletonList("param")),
        new EventDefinition<>("EVENT_SEARCH_AND_OPEN_TELCO_PROFILE",
            new EventSupplier<>(eventProviders.searchAndOpenTelcoProfile), Collections.singletonList("param")),
        new EventDefinition<>("EVENT_CHAT_CONNECTED_AND_DISCONNECTED",
            new EventSupplier<>(eventProviders.chatConnectedAndDisconnected),
            Arrays.asList(new String[] {"connectivity_type_on_connect", "connectivity_type_on_disconnect"})),
        new EventDefinition<>("EVENT_LOCAL_CLOUD_CONTACT_SYNC_AFTER_LOGIN",
            new EventSupplier<>(eventProviders.localCloudContactSyncAfterLogin), Collections.emptyList()),
        new EventDefinition<>("EVENT_CLOUD_CONTACT_SYNC_AFTER_LOGIN",
            new EventSupplier<>(eventProviders.cloudContactSyncAfterLogin), Collections.emptyList()),
        new EventDefinition<>("EVENT_WEBVIEW_LOAD",
            new EventSupplier<>(eventProviders.webviewLoad), Collections.singletonList("FLAG_DASHBOARD_SECTION"))});
    // The list holds eight definitions for seven names: two share EVENT_LOAD_CONVERSATIONS_LIST
    // and differ by supplier and by the FLAG_USER_COMES_FROM_BACKGROUND key. Arrays.asList gives a
    // fixed-size list, so the registry cannot add or remove entries through it.
    return Preconditions.checkNotNull(
        new ConversationPowerTracker(new EventDefinitionRegistry<>(list), trackingSource, new TrackerClock()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
