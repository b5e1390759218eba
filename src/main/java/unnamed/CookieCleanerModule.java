/*
 * Dagger factory that exposes CookieClearer through the CookieCleaner interface, returning the
 * very object the provider gives.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CookieCleanerModule implements Factory<CookieCleaner> {

  private Provider<CookieClearer> cookieClearerProvider;

  public CookieCleanerModule(Provider<CookieClearer> cookieClearerProvider) {
    this.cookieClearerProvider = cookieClearerProvider;
  }

  public static CookieCleaner provideCookieCleaner(CookieClearer cookieClearer) {
    // A null from the provider throws NullPointerException with this message instead of being
    // passed on.
    return Preconditions.checkNotNull(cookieClearer, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final CookieCleaner get() {
    return provideCookieCleaner(cookieClearerProvider.get());
  }
}
