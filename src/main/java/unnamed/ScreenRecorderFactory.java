/*
 * Builds a ScreenRecorder on each get(). It takes the notifier and preferences at once but wraps
 * the session provider in DoubleCheck.lazy. That wrapper calls the provider at the first
 * Lazy.get() and returns the same RecordingSession on every later call. As a result, one recorder
 * and everything that reads its stateHolder share a single session.
 */
package unnamed;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScreenRecorderFactory implements Factory<ScreenRecorder> {
  private final Provider<ReportNotifier> overlayProvider;
  private final Provider<RecordingSession> stateProvider;
  private final Provider<Preferences> storageProvider;

  private ScreenRecorderFactory(Provider<ReportNotifier> overlayProvider,
      Provider<RecordingSession> stateProvider, Provider<Preferences> storageProvider) {
    this.overlayProvider = overlayProvider;
    this.stateProvider = stateProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public ScreenRecorder get() {
    return new ScreenRecorder(overlayProvider.get(),
        /* stateHolder */ DoubleCheck.lazy(stateProvider),
        storageProvider.get());
  }

  public static ScreenRecorderFactory create(Provider<ReportNotifier> overlayProvider,
      Provider<RecordingSession> stateProvider, Provider<Preferences> storageProvider) {
    return new ScreenRecorderFactory(overlayProvider, stateProvider, storageProvider);
  }
}
