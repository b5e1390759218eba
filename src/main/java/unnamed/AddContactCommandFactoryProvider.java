/*
 * Implements a dependency-injection factory that builds `AddContactCommandFactory` instances from
 * seven providers. The providers are captured at creation through the static `of` method. Nothing
 * is resolved at that point. Each `get()` call pulls one value from every provider and passes them
 * to the factory constructor. Whether those values are shared or fresh depends on the providers
 * themselves.
 */
package unnamed;

import android.content.Context;

import com.elrefen.statistics.analytics.conversations.ChatAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps no cached result, so every `get()` returns a new `AddContactCommandFactory`.
 */
public final class AddContactCommandFactoryProvider implements Factory<AddContactCommandFactory> {

    private final Provider<Context> contextProvider;
    private final Provider<TelcoProfileStatisticsClient> contactListUpdaterProvider;
    private final Provider<PhoneNumberMapper> phoneNumberFormatterProvider;
    private final Provider<ChatAnalyticsTracker> chatTrackerProvider;
    private final Provider<AnalyticsTrackerBoundProductD> analyticsProvider;
    private final Provider<ContactsPermissions> connectionStateProvider;
    private final Provider<FeedbackPresenter> offlineHandlerProvider;

    /**
     * The constructor is private; `of` is the only way to create an instance, and it only stores
     * the providers.
     */
    private AddContactCommandFactoryProvider(Provider<Context> contextProvider, Provider<TelcoProfileStatisticsClient> contactListUpdaterProvider, Provider<PhoneNumberMapper> phoneNumberFormatterProvider, Provider<ChatAnalyticsTracker> chatTrackerProvider, Provider<AnalyticsTrackerBoundProductD> analyticsProvider, Provider<ContactsPermissions> connectionStateProvider, Provider<FeedbackPresenter> offlineHandlerProvider) {
        this.contextProvider = contextProvider;
        this.contactListUpdaterProvider = contactListUpdaterProvider;
        this.phoneNumberFormatterProvider = phoneNumberFormatterProvider;
        this.chatTrackerProvider = chatTrackerProvider;
        this.analyticsProvider = analyticsProvider;
        this.connectionStateProvider = connectionStateProvider;
        this.offlineHandlerProvider = offlineHandlerProvider;
    }

    /**
     * No provider is called here. Resolution is deferred until `get()`, so a dependency that is
     * not yet ready is not touched at wiring time.
     */
    public static AddContactCommandFactoryProvider of(Provider<Context> contextProvider, Provider<TelcoProfileStatisticsClient> contactListUpdaterProvider, Provider<PhoneNumberMapper> phoneNumberFormatterProvider, Provider<ChatAnalyticsTracker> chatTrackerProvider, Provider<AnalyticsTrackerBoundProductD> analyticsProvider, Provider<ContactsPermissions> connectionStateProvider, Provider<FeedbackPresenter> offlineHandlerProvider) {
        return new AddContactCommandFactoryProvider(contextProvider, contactListUpdaterProvider, phoneNumberFormatterProvider, chatTrackerProvider, analyticsProvider, connectionStateProvider, offlineHandlerProvider);
    }

    @Override
    public final AddContactCommandFactory get() {
        // The argument order must match the `AddContactCommandFactory` constructor exactly.
        // Several parameters share types with neighbours in spirit but not in type, so a swap
        // would fail to compile only where the types differ. All seven providers are resolved,
        // including the chat tracker.
        return new AddContactCommandFactory(contextProvider.get(), contactListUpdaterProvider.get(), phoneNumberFormatterProvider.get(), chatTrackerProvider.get(), analyticsProvider.get(), connectionStateProvider.get(), offlineHandlerProvider.get());
    }
}
