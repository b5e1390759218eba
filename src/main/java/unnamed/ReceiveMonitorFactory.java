/*
 * Dagger factory that builds a new ReceiveMonitor on each get call, taking the MediaEngineHolder
 * from its provider at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReceiveMonitorFactory implements Factory<ReceiveMonitor> {
  private final Provider<MediaEngineHolder> mediaEngineProvider;

  public ReceiveMonitorFactory(Provider<MediaEngineHolder> mediaEngineProvider) {
    this.mediaEngineProvider = mediaEngineProvider;
  }

  @Override
  public final ReceiveMonitor get() {
    return new ReceiveMonitor(this.mediaEngineProvider.get());
  }
}
