/*
 * Dagger factory for CallNotificationScheduler. It holds one Provider for each of the six
 * constructor arguments and resolves them only inside get. The private constructor makes create
 * the only entry point. Every get call builds a new scheduler, so code that must share one
 * scheduler, such as CancelSubscriptionAction disposing its subscription, relies on how the
 * scheduler binding itself is scoped.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CallNotificationSchedulerFactory implements Factory<CallNotificationScheduler> {

  private final Provider<Context> contextProvider;
  private final Provider<CallNotificationBuilder> builderProvider;
  private final Provider<AvatarInfoFactory> settingsProvider;
  private final Provider<Clock> timeSourceProvider;
  private final Provider<VoIpStatisticsClient> schedulerProvider;
  private final Provider<CallActionsHolder> actionsProvider;

  private CallNotificationSchedulerFactory(Provider<Context> contextProvider,
                                           Provider<CallNotificationBuilder> builderProvider,
                                           Provider<AvatarInfoFactory> settingsProvider,
                                           Provider<Clock> timeSourceProvider,
                                           Provider<VoIpStatisticsClient> schedulerProvider,
                                           Provider<CallActionsHolder> actionsProvider) {
    this.contextProvider = contextProvider;
    this.builderProvider = builderProvider;
    this.settingsProvider = settingsProvider;
    this.timeSourceProvider = timeSourceProvider;
    this.schedulerProvider = schedulerProvider;
    this.actionsProvider = actionsProvider;
  }

  /**
   * Parameters follow the scheduler constructor's order; all six types differ, so a misordering
   * fails to compile.
   */
  public static CallNotificationSchedulerFactory create(Provider<Context> contextProvider,
                                                        Provider<CallNotificationBuilder> builderProvider,
                                                        Provider<AvatarInfoFactory> settingsProvider,
                                                        Provider<Clock> timeSourceProvider,
                                                        Provider<VoIpStatisticsClient> schedulerProvider,
                                                        Provider<CallActionsHolder> actionsProvider) {
    return new CallNotificationSchedulerFactory(contextProvider, builderProvider,
        settingsProvider, timeSourceProvider, schedulerProvider, actionsProvider);
  }

  /**
   * Resolves the providers left to right; an exception from any of them stops construction, and
   * the remaining providers are never asked.
   */
  @Override public CallNotificationScheduler get() {
    return new CallNotificationScheduler(contextProvider.get(), builderProvider.get(),
        settingsProvider.get(), timeSourceProvider.get(), schedulerProvider.get(), actionsProvider.get());
  }
}
