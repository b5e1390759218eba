/*
 * Dagger factory that delegates each get() to AudioModule.provideMainThreadExecutorImpl and
 * rejects a null result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainThreadHandlerProvider implements Factory<MainThreadHandler> {
  @Override
  public MainThreadHandler get() {
    return provideMainThreadExecutor();
  }

  /**
   * Static and takes no arguments, so the factory needs no constructor state.
   */
  public static MainThreadHandler provideMainThreadExecutor() {
    return Preconditions.checkNotNull(
            AudioModule.provideMainThreadExecutorImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
