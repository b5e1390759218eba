package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StringFactory implements Factory<String> {
  private final LegacyAndroidModule module;
  private final Provider<FileUtils2> fileUtilsProvider;

  public StringFactory(LegacyAndroidModule module, Provider<FileUtils2> fileUtilsProvider) {
    this.module = module;
    this.fileUtilsProvider = fileUtilsProvider;
  }

  /**
   * Binds String to the density qualifier derived from FileUtils2. A null result throws
   * NullPointerException here instead of reaching callers.
   */
  public static String provide(FileUtils2 fileUtils) {
    return Preconditions.checkNotNull(
        LegacyAndroidModule.getDensityQualifier(fileUtils),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provide(fileUtilsProvider.get());
  }
}
