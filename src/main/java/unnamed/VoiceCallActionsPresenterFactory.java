/*
 * Builds VoiceCallActionsPresenter instances for Dagger. Each get() call takes one value from each
 * of the eight providers and passes them to a new presenter, so nothing is cached here. Any
 * sharing comes from how the providers themselves are scoped.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elrefen.messenger.voip.CallController;
import com.elrefen.messenger.voip.ui.presenter.VoiceCallActionsPresenter;

public final class VoiceCallActionsPresenterFactory implements Factory<VoiceCallActionsPresenter> {
  /**
   * One provider per presenter constructor parameter, held unchanged for this factory's lifetime.
   */
  private final Provider<Observers> callStateStoreProvider;

  private final Provider<CallLauncher> callLauncherProvider;

  private final Provider<RetryCallAction> retryCallActionProvider;

  private final Provider<CallActionsConfig> callActionsConfigProvider;

  private final Provider<CallController> callControllerProvider;

  private final Provider<AcceptCallAction> acceptCallActionProvider;

  private final Provider<ClearCallAction> clearCallActionProvider;

  private final Provider<CallTracker> callTrackerProvider;

  /**
   * Only stores the providers; none is queried until get() runs.
   */
  public VoiceCallActionsPresenterFactory(
      Provider<Observers> callStateStoreProvider,
      Provider<CallLauncher> callLauncherProvider,
      Provider<RetryCallAction> retryCallActionProvider,
      Provider<CallActionsConfig> callActionsConfigProvider,
      Provider<CallController> callControllerProvider,
      Provider<AcceptCallAction> acceptCallActionProvider,
      Provider<ClearCallAction> clearCallActionProvider,
      Provider<CallTracker> callTrackerProvider) {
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
    // Arguments follow the presenter constructor's order, from the call state store to the call
    // tracker. Keep both aligned when a dependency changes.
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
