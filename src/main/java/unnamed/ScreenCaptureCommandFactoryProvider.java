/*
 * Creates a new ScreenCaptureCommandFactory on each get() call. It hands over the provider itself
 * rather than a manager, so the manager is fetched only when a command is created.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.media.projection.MediaProjectionManager;

public final class ScreenCaptureCommandFactoryProvider implements Factory<ScreenCaptureCommandFactory> {
  private final Provider<MediaProjectionManager> projectionManagerProvider;

  public ScreenCaptureCommandFactoryProvider(Provider<MediaProjectionManager> projectionManagerProvider) {
    this.projectionManagerProvider = projectionManagerProvider;
  }

  @Override
  public ScreenCaptureCommandFactory get() {
    return new ScreenCaptureCommandFactory(projectionManagerProvider);
  }
}
