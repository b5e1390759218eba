/*
 * Dagger factory that serves the NetworkConnectivityMonitor from its provider as the
 * ConnectionMonitor binding.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import com.elrefen.messenger.core.services.ConnectionMonitor;

public final class ConnectionMonitorFactory implements Factory<ConnectionMonitor> {
  private final ConnectionModule module;
  private final Provider<NetworkConnectivityMonitor> parentProvider;

  public ConnectionMonitorFactory(ConnectionModule module,
      Provider<NetworkConnectivityMonitor> parentProvider) {
    this.module = module;
    this.parentProvider = parentProvider;
  }

  @Override public ConnectionMonitor get() {
    return provideConnectionMonitor(parentProvider.get());
  }

  /**
   * Returns the same instance typed as ConnectionMonitor; a null parent makes checkNotNull throw a
   * NullPointerException carrying the message shown.
   */
  public static ConnectionMonitor provideConnectionMonitor(NetworkConnectivityMonitor parent) {
    return Preconditions.checkNotNull(parent, "Cannot return null from a non-@Nullable @Provides method");
  }
}
