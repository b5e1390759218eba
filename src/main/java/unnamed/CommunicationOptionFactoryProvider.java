/*
 * Dagger factory for CommunicationOptionFactory: it keeps one Provider per constructor argument
 * and, on each get(), builds a new factory from the current values of all eleven. The statistics
 * client is the only dependency passed on unresolved, wrapped as a Lazy.
 */
package unnamed;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class CommunicationOptionFactoryProvider implements Factory<CommunicationOptionFactory> {
  /**
   * Must supply an Activity, since CommunicationOptionFactory casts it to one.
   */
  private final Provider<Context> context;

  private final Provider<ChatScreenLauncher> chatScreenLauncher;

  private final Provider<CallDialogLauncher> callDialogLauncher;

  /**
   * Passed through DoubleCheck.lazy, which calls this provider at most once per created factory
   * and caches the result.
   */
  private final Provider<TelcoProfileStatisticsClient> statisticsClient;

  private final Provider<CallLauncher> callLauncher;

  private final Provider<VoipFeatures> voipFeatures;

  private final Provider<SessionReadyChecker> sessionReadyChecker;

  private final Provider<SessionErrorAction> sessionErrorAction;

  private final Provider<CallSessionTracker> callSessionTracker;

  private final Provider<CallInfoFactory> callInfoFactory;

  private final Provider<BuildFlavor> buildFlavor;

  public CommunicationOptionFactoryProvider(Provider<Context> context, Provider<ChatScreenLauncher> chatScreenLauncher, Provider<CallDialogLauncher> callDialogLauncher, Provider<TelcoProfileStatisticsClient> statisticsClient, Provider<CallLauncher> callLauncher, Provider<VoipFeatures> voipFeatures, Provider<SessionReadyChecker> sessionReadyChecker, Provider<SessionErrorAction> sessionErrorAction, Provider<CallSessionTracker> callSessionTracker, Provider<CallInfoFactory> callInfoFactory, Provider<BuildFlavor> buildFlavor) {
    this.context = context;
    this.chatScreenLauncher = chatScreenLauncher;
    this.callDialogLauncher = callDialogLauncher;
    this.statisticsClient = statisticsClient;
    this.callLauncher = callLauncher;
    this.voipFeatures = voipFeatures;
    this.sessionReadyChecker = sessionReadyChecker;
    this.sessionErrorAction = sessionErrorAction;
    this.callSessionTracker = callSessionTracker;
    this.callInfoFactory = callInfoFactory;
    this.buildFlavor = buildFlavor;
  }

  @Override
  public final CommunicationOptionFactory get() {
    // Arguments follow the constructor's parameter order. The constructor is package-private, so
    // this class has to stay in the same package.
    return new CommunicationOptionFactory(context.get(), chatScreenLauncher.get(), callDialogLauncher.get(), DoubleCheck.lazy(statisticsClient), callLauncher.get(), voipFeatures.get(), sessionReadyChecker.get(), sessionErrorAction.get(), callSessionTracker.get(), callInfoFactory.get(), buildFlavor.get());
  }
}
