package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileUtils3Provider implements Factory<FileUtils3> {
  private final AudioModule module;

  private FileUtils3Provider(AudioModule module) {
    this.module = module;
  }

  @Override
  public FileUtils3 get() {
    // Each call returns a new FileUtils3; the null check cannot fail on a constructor result.
    return Preconditions.checkNotNull(
        new FileUtils3(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FileUtils3Provider create(AudioModule module) {
    return new FileUtils3Provider(module);
  }
}
