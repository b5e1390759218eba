package unnamed;

import android.content.Context;

/**
 * Builds a new starter on every get. Nothing is cached.
 */
public final class VoipServiceStarterFactory implements mdq<VoipServiceStarter> {

  private final mlg<Context> contextProvider;
  private final mlg<JobEventListener> eventBusProvider;
  private final mlg<ConnectedCheck> loginStateProvider;
  private final mlg<VoipFeatures> sessionProvider;
  private final mlg<TaskRunner> timerFactoryProvider;
  private final mlg<ServicesSupport> settingsProvider;
  private final mlg<FeatureFlags> featureFlagsProvider;

  /**
   * The constructor is private, so instances come only from create.
   */
  private VoipServiceStarterFactory(mlg<Context> contextProvider, mlg<JobEventListener> eventBusProvider,
                                    mlg<ConnectedCheck> loginStateProvider, mlg<VoipFeatures> sessionProvider,
                                    mlg<TaskRunner> timerFactoryProvider, mlg<ServicesSupport> settingsProvider,
                                    mlg<FeatureFlags> featureFlagsProvider) {
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.loginStateProvider = loginStateProvider;
    this.sessionProvider = sessionProvider;
    this.timerFactoryProvider = timerFactoryProvider;
    this.settingsProvider = settingsProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  public static VoipServiceStarterFactory create(mlg<Context> contextProvider, mlg<JobEventListener> eventBusProvider,
                                                 mlg<ConnectedCheck> loginStateProvider, mlg<VoipFeatures> sessionProvider,
                                                 mlg<TaskRunner> timerFactoryProvider, mlg<ServicesSupport> settingsProvider,
                                                 mlg<FeatureFlags> featureFlagsProvider) {
    return new VoipServiceStarterFactory(contextProvider, eventBusProvider, loginStateProvider, sessionProvider, timerFactoryProvider, settingsProvider,
        featureFlagsProvider);
  }

  @Override
  public VoipServiceStarter get() {

    final mlg<Context> contextProvider = this.contextProvider;
    final mlg<JobEventListener> eventBusProvider = this.eventBusProvider;
    final mlg<ConnectedCheck> loginStateProvider = this.loginStateProvider;
    final mlg<VoipFeatures> sessionProvider = this.sessionProvider;
    final mlg<TaskRunner> timerFactoryProvider = this.timerFactoryProvider;
    final mlg<ServicesSupport> settingsProvider = this.settingsProvider;
    final mlg<FeatureFlags> featureFlagsProvider = this.featureFlagsProvider;

    // Each dependency is resolved once per get, in declaration order. The starter then registers
    // itself on the event bus resolved here, so every call adds another registration.
    Context context = contextProvider.get();
    JobEventListener eventBus = eventBusProvider.get();
    ConnectedCheck loginState = loginStateProvider.get();
    VoipFeatures voipFeatures = sessionProvider.get();
    // Resolved, but the starter does not take a timer factory
    timerFactoryProvider.get();
    ServicesSupport servicesSupport = settingsProvider.get();
    FeatureFlags featureFlags = featureFlagsProvider.get();
    // Argument order must match the starter's constructor, where settings come before feature
    // flags.
    return new VoipServiceStarter(context, eventBus, loginState, voipFeatures, servicesSupport, featureFlags);
  }
}
