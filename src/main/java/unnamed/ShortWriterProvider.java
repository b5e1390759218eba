/*
 * Dagger factory producing ShortWriter instances. Each get() fetches a RecordingFileUtils from its
 * provider, checks it for null and wraps it in a ShortFileWriter. The outer checkNotNull then
 * guards the non-null @Provides contract.
 */
package unnamed;

import com.elrefen.trec.rec.buffer.ShortWriter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a new ShortFileWriter per call around a freshly provided RecordingFileUtils.
 */
public final class ShortWriterProvider implements Factory<ShortWriter> {
  private final AudioModule module;

  private final Provider<RecordingFileUtils> fileHelperProvider;

  private ShortWriterProvider(AudioModule module, Provider<RecordingFileUtils> fileHelperProvider) {
    this.module = module;
    this.fileHelperProvider = fileHelperProvider;
  }

  @Override
  public ShortWriter get() {
    RecordingFileUtils fileHelper = fileHelperProvider.get();
    // Fails with a named error if the RecordingFileUtils provider returns null.
    Intrinsics.checkParameterIsNotNull(fileHelper, "fileHelper");
    // The cast lets checkNotNull return the interface type that get declares.
    return Preconditions.checkNotNull(
            (ShortWriter) new ShortFileWriter(fileHelper),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create is the only entry point because the constructor is private; the module argument is
   * stored as given.
   */
  public static ShortWriterProvider create(AudioModule module,
                                           Provider<RecordingFileUtils> fileHelperProvider) {
    return new ShortWriterProvider(module, fileHelperProvider);
  }
}
