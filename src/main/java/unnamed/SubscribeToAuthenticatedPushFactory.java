/*
 * Dagger factory that builds a new SubscribeToAuthenticatedPush on each get call, pulling the push
 * logic, the pending-message fetcher and the AppsFlyer tracker from their providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SubscribeToAuthenticatedPushFactory implements Factory<SubscribeToAuthenticatedPush> {
    private final Provider<AppsFlyer> appsFlyerProvider;
    private final Provider<PushBL> pushBLProvider;
    /**
     * Provider for the fetcher of pending message keys, passed as the constructor's
     * pushNotificationSelector argument.
     */
    private final Provider<PendingMessagesFetcher> pushNotificationSelectorProvider;

    private SubscribeToAuthenticatedPushFactory(Provider<PushBL> pushBLProvider, Provider<PendingMessagesFetcher> pushNotificationSelectorProvider, Provider<AppsFlyer> appsFlyerProvider) {
        this.pushBLProvider = pushBLProvider;
        this.pushNotificationSelectorProvider = pushNotificationSelectorProvider;
        this.appsFlyerProvider = appsFlyerProvider;
    }

    public static SubscribeToAuthenticatedPushFactory create(Provider<PushBL> pushBLProvider, Provider<PendingMessagesFetcher> pushNotificationSelectorProvider, Provider<AppsFlyer> appsFlyerProvider) {
        return new SubscribeToAuthenticatedPushFactory(pushBLProvider, pushNotificationSelectorProvider, appsFlyerProvider);
    }

    @Override
    public final SubscribeToAuthenticatedPush get() {
        // Provider results go in the constructor's parameter order: push logic, then fetcher, then
        // tracker; the constructor rejects a null in any of them with a Kotlin parameter check.
        return new SubscribeToAuthenticatedPush((PushBL) pushBLProvider.get(), (PendingMessagesFetcher) pushNotificationSelectorProvider.get(), (AppsFlyer) appsFlyerProvider.get());
    }
}
