/*
 * Builds VoipServiceStarter instances from seven injected providers through the static create
 * method, since the constructor is private. Each get call resolves all seven providers in field
 * order and returns a new starter, which registers itself with the resolved event bus in its own
 * constructor. Six of the resolved objects go to the starter. The timer factory is fetched and
 * dropped, so any side effect of creating it still happens on every get.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class VoipServiceStarterFactory implements Factory<VoipServiceStarter> {

  private final Provider<Context> contextProvider;
  private final Provider<JobEventListener> eventBusProvider;
  private final Provider<ConnectedCheck> loginStateProvider;
  /**
   * Named sessionProvider but supplies VoipFeatures, which becomes the starter's sessionProvider
   * argument.
   */
  private final Provider<VoipFeatures> sessionProvider;
  private final Provider<TaskRunner> timerFactoryProvider;
  /**
   * Supplies the ServicesSupport that the starter keeps as settingsProvider.
   */
  private final Provider<ServicesSupport> settingsProvider;
  private final Provider<BugsnagClient> featureFlagsProvider;

  private VoipServiceStarterFactory(Provider<Context> contextProvider, Provider<JobEventListener> eventBusProvider,
                                    Provider<ConnectedCheck> loginStateProvider, Provider<VoipFeatures> sessionProvider,
                                    Provider<TaskRunner> timerFactoryProvider, Provider<ServicesSupport> settingsProvider,
                                    Provider<BugsnagClient> featureFlagsProvider) {
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.loginStateProvider = loginStateProvider;
    this.sessionProvider = sessionProvider;
    this.timerFactoryProvider = timerFactoryProvider;
    this.settingsProvider = settingsProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  public static VoipServiceStarterFactory create(Provider<Context> contextProvider, Provider<JobEventListener> eventBusProvider,
                                                 Provider<ConnectedCheck> loginStateProvider, Provider<VoipFeatures> sessionProvider,
                                                 Provider<TaskRunner> timerFactoryProvider, Provider<ServicesSupport> settingsProvider,
                                                 Provider<BugsnagClient> featureFlagsProvider) {
    return new VoipServiceStarterFactory(contextProvider, eventBusProvider, loginStateProvider, sessionProvider, timerFactoryProvider, settingsProvider,
        featureFlagsProvider);
  }

  @Override
  public VoipServiceStarter get() {

    final Provider<Context> contextProvider = this.contextProvider;
    final Provider<JobEventListener> eventBusProvider = this.eventBusProvider;
    final Provider<ConnectedCheck> loginStateProvider = this.loginStateProvider;
    final Provider<VoipFeatures> sessionProvider = this.sessionProvider;
    final Provider<TaskRunner> timerFactoryProvider = this.timerFactoryProvider;
    final Provider<ServicesSupport> settingsProvider = this.settingsProvider;
    final Provider<BugsnagClient> featureFlagsProvider = this.featureFlagsProvider;

    // Providers are resolved one at a time, in this order, before the constructor runs, so a
    // provider that throws stops the build before any bus registration.
    Context context = contextProvider.get();
    JobEventListener eventBus = eventBusProvider.get();
    ConnectedCheck loginState = loginStateProvider.get();
    VoipFeatures voipFeatures = sessionProvider.get();
    // Resolved, but the starter does not take a timer factory
    timerFactoryProvider.get();
    ServicesSupport servicesSupport = settingsProvider.get();
    BugsnagClient featureFlags = featureFlagsProvider.get();
    // Argument order must match the constructor: context, bus, login check, features, support,
    // flags.
    return new VoipServiceStarter(context, eventBus, loginState, voipFeatures, servicesSupport, featureFlags);
  }
}
