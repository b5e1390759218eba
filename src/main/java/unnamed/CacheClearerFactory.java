/*
 * Dagger factory for CacheClearer: get takes a CacheClearerImpl from the injected provider and
 * passes it to the static provide method, which null-checks it and returns it.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CacheClearerFactory implements Factory<CacheClearer> {
  private Provider<CacheClearerImpl> delegate;

  public CacheClearerFactory(Provider<CacheClearerImpl> delegate) {
    this.delegate = delegate;
  }

  @Override
  public CacheClearer get() {
    return provideCacheClearer(delegate.get());
  }

  public static CacheClearer provideCacheClearer(CacheClearerImpl cacheClearerImpl) {
    // A null implementation throws NullPointerException with this message.
    return Preconditions.checkNotNull(cacheClearerImpl, "Cannot return null from a non-@Nullable @Provides method");
  }
}
