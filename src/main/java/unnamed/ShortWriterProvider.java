package unnamed;

import com.elrefen.trec.rec.buffer.ShortWriter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a new ShortFileWriter per call around a freshly provided FileUtils3.
 */
public final class ShortWriterProvider implements Factory<ShortWriter> {
  private final AudioModule module;

  private final Provider<FileUtils3> fileHelperProvider;

  private ShortWriterProvider(AudioModule module, Provider<FileUtils3> fileHelperProvider) {
    this.module = module;
    this.fileHelperProvider = fileHelperProvider;
  }

  @Override
  public ShortWriter get() {
    FileUtils3 fileHelper = fileHelperProvider.get();
    // Fails with a named error if the FileUtils3 provider returns null.
    Intrinsics.checkParameterIsNotNull(fileHelper, "fileHelper");
    // The cast fixes the generic type to ShortWriter; a constructor result is never null, so this
    // check cannot fail.
    return Preconditions.checkNotNull(
            (ShortWriter) new ShortFileWriter(fileHelper),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ShortWriterProvider create(AudioModule module,
                                           Provider<FileUtils3> fileHelperProvider) {
    return new ShortWriterProvider(module, fileHelperProvider);
  }
}
