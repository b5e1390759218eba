/*
 * Exposes the RecordingNotification from the stored provider as a ReportNotifier. Each get()
 * returns whatever that provider yields, but Preconditions.checkNotNull throws on null. The
 * constructor is private, so instances are built only through create.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OverlayProvider implements Factory<ReportNotifier> {
  private final RecordingModule module;
  private final Provider<RecordingNotification> overlayProvider;

  private OverlayProvider(RecordingModule module, Provider<RecordingNotification> overlayProvider) {
    this.module = module;
    this.overlayProvider = overlayProvider;
  }

  @Override
  public ReportNotifier get() {
    return Preconditions.checkNotNull(
        overlayProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OverlayProvider create(RecordingModule module,
      Provider<RecordingNotification> overlayProvider) {
    return new OverlayProvider(module, overlayProvider);
  }
}
