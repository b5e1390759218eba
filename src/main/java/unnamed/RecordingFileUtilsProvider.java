package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecordingFileUtilsProvider implements Factory<RecordingFileUtils> {
  private final AudioModule module;

  private RecordingFileUtilsProvider(AudioModule module) {
    this.module = module;
  }

  @Override
  public RecordingFileUtils get() {
    // Each call returns a new RecordingFileUtils; the null check cannot fail on a constructor result.
    return Preconditions.checkNotNull(
        new RecordingFileUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RecordingFileUtilsProvider create(AudioModule module) {
    return new RecordingFileUtilsProvider(module);
  }
}
