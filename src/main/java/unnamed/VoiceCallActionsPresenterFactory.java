package unnamed;

import com.elrefen.messenger.voip.CallController;
import com.elrefen.messenger.voip.ui.presenter.VoiceCallActionsPresenter;

/**
 * Builds a new VoiceCallActionsPresenter on every get(). Each dependency is taken from its
 * provider at that moment, so sharing and scoping depend on the providers, not on this class.
 */
public final class VoiceCallActionsPresenterFactory implements mdq<VoiceCallActionsPresenter> {
  private final mlg<Observers> callStateStoreProvider;

  private final mlg<CallLauncher> callLauncherProvider;

  private final mlg<RetryCallAction> retryCallActionProvider;

  private final mlg<CallActionsConfig> callActionsConfigProvider;

  private final mlg<CallController> callControllerProvider;

  private final mlg<AcceptCallAction> acceptCallActionProvider;

  private final mlg<ClearCallAction> clearCallActionProvider;

  private final mlg<CallTracker> callTrackerProvider;

  public VoiceCallActionsPresenterFactory(
      mlg<Observers> callStateStoreProvider,
      mlg<CallLauncher> callLauncherProvider,
      mlg<RetryCallAction> retryCallActionProvider,
      mlg<CallActionsConfig> callActionsConfigProvider,
      mlg<CallController> callControllerProvider,
      mlg<AcceptCallAction> acceptCallActionProvider,
      mlg<ClearCallAction> clearCallActionProvider,
      mlg<CallTracker> callTrackerProvider) {
    this.callStateStoreProvider = callStateStoreProvider;
    this.callLauncherProvider = callLauncherProvider;
    this.retryCallActionProvider = retryCallActionProvider;
    this.callActionsConfigProvider = callActionsConfigProvider;
    this.callControllerProvider = callControllerProvider;
    this.acceptCallActionProvider = acceptCallActionProvider;
    this.clearCallActionProvider = clearCallActionProvider;
    this.callTrackerProvider = callTrackerProvider;
  }

  @Override
  public final VoiceCallActionsPresenter get() {
    // Each call returns a separate instance, so callers that need one shared presenter must keep
    // the result.
    return new VoiceCallActionsPresenter(
        callStateStoreProvider.get(),
        callLauncherProvider.get(),
        retryCallActionProvider.get(),
        callActionsConfigProvider.get(),
        callControllerProvider.get(),
        acceptCallActionProvider.get(),
        clearCallActionProvider.get(),
        callTrackerProvider.get());
  }
}
