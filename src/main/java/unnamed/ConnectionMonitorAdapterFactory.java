/*
 * Exposes a ConnectionMonitor to the graph as a JobStorage by wrapping the provided monitor in a
 * new ConnectionMonitorAdapter.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.elrefen.messenger.core.services.ConnectionMonitor;

public final class ConnectionMonitorAdapterFactory implements Factory<JobStorage> {

  private final AppModule module;
  private final Provider<ConnectionMonitor> connectionMonitorProvider;

  public ConnectionMonitorAdapterFactory(AppModule module, Provider<ConnectionMonitor> connectionMonitorProvider) {
    this.module = module;
    this.connectionMonitorProvider = connectionMonitorProvider;
  }

  @Override
  public JobStorage get() {
    // Each get() pulls a monitor from the provider and wraps it in a new adapter; the null check
    // cannot fail on a freshly constructed object.
    ConnectionMonitor connectionMonitor = connectionMonitorProvider.get();
    return Preconditions.checkNotNull(
        new ConnectionMonitorAdapter(connectionMonitor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
