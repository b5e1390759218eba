/*
 * Factory that builds a new RecordingStarterImpl on each get(), passing in whatever ScreenRecorder
 * the provider returns at that time. Its constructor is private, so instances come only from
 * create.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RecordingStarterImplFactory implements Factory<RecordingStarterImpl> {
  private final Provider<ScreenRecorder> recorderProvider;

  private RecordingStarterImplFactory(Provider<ScreenRecorder> recorderProvider) {
    this.recorderProvider = recorderProvider;
  }

  @Override
  public RecordingStarterImpl get() {
    return new RecordingStarterImpl(recorderProvider.get());
  }

  public static RecordingStarterImplFactory create(Provider<ScreenRecorder> recorderProvider) {
    return new RecordingStarterImplFactory(recorderProvider);
  }
}
