package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StringFactory implements Factory<String> {
  private final LegacyAndroidModule module;
  private final Provider<ContextUtils> fileUtilsProvider;

  public StringFactory(LegacyAndroidModule module, Provider<ContextUtils> fileUtilsProvider) {
    this.module = module;
    this.fileUtilsProvider = fileUtilsProvider;
  }

  /**
   * Binds String to the density qualifier derived from ContextUtils. A null result throws
   * NullPointerException here instead of reaching callers.
   */
  public static String provide(ContextUtils fileUtils) {
    return Preconditions.checkNotNull(
        LegacyAndroidModule.getDensityQualifier(fileUtils),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provide(fileUtilsProvider.get());
  }
}
