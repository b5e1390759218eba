/*
 * Holds the MediaProjectionManager provider. Each createCommand call pairs a fresh value from that
 * provider with the caller's ActivityResultStarter in a new ScreenCaptureCommand.
 */
package unnamed;

import javax.inject.Provider;

import android.media.projection.MediaProjectionManager;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public final class ScreenCaptureCommandFactory {
  private final Provider<MediaProjectionManager> projectionManagerProvider;

  public ScreenCaptureCommandFactory(Provider<MediaProjectionManager> projectionManagerProvider) {
    this.projectionManagerProvider = projectionManagerProvider;
  }

  public final ActionCommand createCommand(ActivityResultStarter activity) {
    return new ScreenCaptureCommand(activity,
        projectionManagerProvider.get());
  }
}
