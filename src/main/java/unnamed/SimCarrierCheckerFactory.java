package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SimCarrierCheckerFactory implements Factory<SimCarrierChecker> {
  private final LegacyAndroidModule module;
  private final Provider<DefaultSimCarrierChecker> simCarrierCheckerProvider;

  private SimCarrierCheckerFactory(LegacyAndroidModule module, Provider<DefaultSimCarrierChecker> simCarrierCheckerProvider) {
    this.module = module;
    this.simCarrierCheckerProvider = simCarrierCheckerProvider;
  }

  public static SimCarrierCheckerFactory create(LegacyAndroidModule module, Provider<DefaultSimCarrierChecker> simCarrierCheckerProvider) {
    return new SimCarrierCheckerFactory(module, simCarrierCheckerProvider);
  }

  /**
   * Binds SimCarrierChecker to the DefaultSimCarrierChecker instance unchanged. A null from the
   * provider throws NullPointerException with the message below.
   */
  @Override
  public SimCarrierChecker get() {
    return Preconditions.checkNotNull(
        simCarrierCheckerProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
