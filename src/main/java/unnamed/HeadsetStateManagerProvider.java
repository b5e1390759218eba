/*
 * Lets the dependency graph obtain PushBL objects through create(); every dependency is resolved
 * on each call, before the object is built, so a throwing provider leaves no partly wired PushBL
 * behind.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a new PushBL on each get() from eight constructor dependencies, plus one
 * CallEventRelay that goes in after construction.
 */
public final class HeadsetStateManagerProvider implements Factory<PushBL> {
  private final LegacyAndroidModule module;

  private final Provider<PushSubscriptionClient> pushSubscriptionClientProvider;

  private final Provider<RegistrationStateSource> registrationStateSourceProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<PushTokenService> pushTokenServiceProvider;

  /**
   * Supplies the relay that get() registers after construction instead of passing it to the PushBL
   * constructor.
   */
  private final Provider<CallEventRelay> listenerProvider;

  /**
   * Supplies the RegistrationStorage handed to PushBL in fifth place.
   */
  private final Provider<RegistrationStorage> logSinkProvider;

  /**
   * Supplies the GooglePlayUtils handed to PushBL in sixth place.
   */
  private final Provider<GooglePlayUtils> deviceInfoProvider;

  private final Provider<PushRepository> pushRepositoryProvider;

  private final Provider<TaskRunner> taskRunnerProvider;

  private HeadsetStateManagerProvider(LegacyAndroidModule module, Provider<PushSubscriptionClient> pushSubscriptionClientProvider, Provider<RegistrationStateSource> registrationStateSourceProvider, Provider<Clock> clockProvider, Provider<PushTokenService> pushTokenServiceProvider, Provider<CallEventRelay> listenerProvider, Provider<RegistrationStorage> logSinkProvider, Provider<GooglePlayUtils> deviceInfoProvider, Provider<PushRepository> pushRepositoryProvider, Provider<TaskRunner> taskRunnerProvider) {
    this.module = module;
    this.pushSubscriptionClientProvider = pushSubscriptionClientProvider;
    this.registrationStateSourceProvider = registrationStateSourceProvider;
    this.clockProvider = clockProvider;
    this.pushTokenServiceProvider = pushTokenServiceProvider;
    this.listenerProvider = listenerProvider;
    this.logSinkProvider = logSinkProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.pushRepositoryProvider = pushRepositoryProvider;
    this.taskRunnerProvider = taskRunnerProvider;
  }

  /**
   * Only way to build this factory; the ten parameters must be passed in this exact order, with
   * the relay provider sixth.
   */
  public static HeadsetStateManagerProvider create(LegacyAndroidModule module, Provider<PushSubscriptionClient> pushSubscriptionClientProvider, Provider<RegistrationStateSource> registrationStateSourceProvider, Provider<Clock> clockProvider, Provider<PushTokenService> pushTokenServiceProvider, Provider<CallEventRelay> listenerProvider, Provider<RegistrationStorage> logSinkProvider, Provider<GooglePlayUtils> deviceInfoProvider, Provider<PushRepository> pushRepositoryProvider, Provider<TaskRunner> taskRunnerProvider) {
    return new HeadsetStateManagerProvider(module, pushSubscriptionClientProvider, registrationStateSourceProvider, clockProvider, pushTokenServiceProvider, listenerProvider, logSinkProvider, deviceInfoProvider, pushRepositoryProvider, taskRunnerProvider);
  }

  @Override
  public final PushBL get() {
    // All nine providers are queried before construction, the relay included, so a provider that
    // throws aborts get() before any PushBL exists.
    PushSubscriptionClient pushSubscriptionClient = pushSubscriptionClientProvider.get();
    RegistrationStateSource registrationStateSource = registrationStateSourceProvider.get();
    Clock clock = clockProvider.get();
    PushTokenService pushTokenService = pushTokenServiceProvider.get();
    CallEventRelay listener = listenerProvider.get();
    RegistrationStorage logSink = logSinkProvider.get();
    GooglePlayUtils deviceInfo = deviceInfoProvider.get();
    PushRepository pushRepository = pushRepositoryProvider.get();
    TaskRunner taskRunner = taskRunnerProvider.get();
    // The next step writes to the listeners field directly, so the PushBL constructor must leave
    // it non-null and the field must stay visible in this package.
    PushBL headsetStateManager = new PushBL(pushSubscriptionClient, registrationStateSource, clock, pushTokenService, logSink, deviceInfo, pushRepository, taskRunner);
    // The call event listener is registered on the freshly built manager
    headsetStateManager.listeners.add(listener);
    // A freshly constructed object is never null, so this check cannot fail.
    return Preconditions.checkNotNull(headsetStateManager,
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
