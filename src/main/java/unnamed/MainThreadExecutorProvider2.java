package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainThreadExecutorProvider2 implements Factory<MainThreadExecutor2> {
  @Override
  public MainThreadExecutor2 get() {
    return provideMainThreadExecutor();
  }

  /**
   * Static so callers can obtain the executor without a factory instance; a null module result
   * throws.
   */
  public static MainThreadExecutor2 provideMainThreadExecutor() {
    return Preconditions.checkNotNull(
            AudioModule.provideMainThreadExecutorImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
