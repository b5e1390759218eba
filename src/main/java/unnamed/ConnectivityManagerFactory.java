/*
 * Provides the platform ConnectivityManager by asking the provided Context for the connectivity
 * system service.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;
import android.net.ConnectivityManager;

public final class ConnectivityManagerFactory implements Factory<ConnectivityManager> {

  private final AppModule module;
  private final Provider<Context> contextProvider;

  public ConnectivityManagerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * A null result from getSystemService becomes a NullPointerException with the message below; the
   * context is fetched again on each call.
   */
  @Override
  public ConnectivityManager get() {
    return Preconditions.checkNotNull(
        (ConnectivityManager) this.contextProvider.get().getSystemService(Context.CONNECTIVITY_SERVICE),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
