package unnamed;

import android.content.Context;

/**
 * Creates a new CallStatusPresenter on every get(). The context is fetched from its provider each
 * time, and the presenter keeps only its Resources.
 */
public final class CallStatusPresenterFactory implements mdq<CallStatusPresenter> {
  private final mlg<Context> contextProvider;

  private final mlg<Observers> callStateStoreProvider;

  private final mlg<NetworkQualityMonitorScheduler> callDisplayHelperProvider;

  private final mlg<AnimationCallbackHub> serviceStateListenerProvider;

  private final mlg<ListenerRegistry2> contactRepositoryProvider;

  private final mlg<VoipFeatures> networkCheckerProvider;

  private final mlg<SoundsAndFiltersProvider> avatarLoaderProvider;

  private final mlg<HiddenNumberChecker> phoneNumberFormatterProvider;

  private final mlg<PhoneNumberFormatter2> nameFormatterProvider;

  public CallStatusPresenterFactory(
      mlg<Context> contextProvider,
      mlg<Observers> callStateStoreProvider,
      mlg<NetworkQualityMonitorScheduler> callDisplayHelperProvider,
      mlg<AnimationCallbackHub> serviceStateListenerProvider,
      mlg<ListenerRegistry2> contactRepositoryProvider,
      mlg<VoipFeatures> networkCheckerProvider,
      mlg<SoundsAndFiltersProvider> avatarLoaderProvider,
      mlg<HiddenNumberChecker> phoneNumberFormatterProvider,
      mlg<PhoneNumberFormatter2> nameFormatterProvider) {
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
    // Arguments are passed in constructor order. The two formatter providers have distinct types,
    // so the compiler rejects swapping them.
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
