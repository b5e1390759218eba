/*
 * Builds CallStatusPresenter instances for Dagger. Each get() call pulls one value from every
 * provider and passes them all to a new presenter, so nothing is cached here. Any sharing of
 * dependencies between presenters depends on how the providers themselves are scoped.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class CallStatusPresenterFactory implements Factory<CallStatusPresenter> {
  /**
   * Each provider matches one constructor parameter of CallStatusPresenter. The names follow the
   * presenter's field names rather than the provided types.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Observers> callStateStoreProvider;

  private final Provider<NetworkQualityMonitorScheduler> callDisplayHelperProvider;

  private final Provider<AnimationCallbackHub> serviceStateListenerProvider;

  private final Provider<WeakListenerRegistry> contactRepositoryProvider;

  private final Provider<VoipFeatures> networkCheckerProvider;

  private final Provider<SoundsAndFiltersProvider> avatarLoaderProvider;

  private final Provider<HiddenNumberChecker> phoneNumberFormatterProvider;

  private final Provider<RegionPhoneNumberFormatter> nameFormatterProvider;

  /**
   * Only stores the providers; no provider is queried until get() runs.
   */
  public CallStatusPresenterFactory(
      Provider<Context> contextProvider,
      Provider<Observers> callStateStoreProvider,
      Provider<NetworkQualityMonitorScheduler> callDisplayHelperProvider,
      Provider<AnimationCallbackHub> serviceStateListenerProvider,
      Provider<WeakListenerRegistry> contactRepositoryProvider,
      Provider<VoipFeatures> networkCheckerProvider,
      Provider<SoundsAndFiltersProvider> avatarLoaderProvider,
      Provider<HiddenNumberChecker> phoneNumberFormatterProvider,
      Provider<RegionPhoneNumberFormatter> nameFormatterProvider) {
    this.contextProvider = contextProvider;
    this.callStateStoreProvider = callStateStoreProvider;
    this.callDisplayHelperProvider = callDisplayHelperProvider;
    this.serviceStateListenerProvider = serviceStateListenerProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.networkCheckerProvider = networkCheckerProvider;
    this.avatarLoaderProvider = avatarLoaderProvider;
    this.phoneNumberFormatterProvider = phoneNumberFormatterProvider;
    this.nameFormatterProvider = nameFormatterProvider;
  }

  @Override
  public final CallStatusPresenter get() {
    // Arguments are passed in the presenter constructor's order, context first and the region
    // formatter last. Keep both lists aligned when adding or removing a dependency.
    return new CallStatusPresenter(
        contextProvider.get(),
        callStateStoreProvider.get(),
        callDisplayHelperProvider.get(),
        serviceStateListenerProvider.get(),
        contactRepositoryProvider.get(),
        networkCheckerProvider.get(),
        avatarLoaderProvider.get(),
        phoneNumberFormatterProvider.get(),
        nameFormatterProvider.get());
  }
}
