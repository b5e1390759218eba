package unnamed;

import android.content.Context;

/**
 * Dependency factory for PictureRequest; each get() builds a new, independent instance, so capture
 * state is never shared between callers.
 */
public final class PictureRequestFactory implements mdq<PictureRequest> {

  private final mlg<Context> contextProvider;
  private final mlg<TaskRunner> taskRunnerProvider;
  private final mlg<FileHelper> fileHelperProvider;
  private final mlg<FileUtils2> fileUtilsProvider;
  private final mlg<Clock> clockProvider;
  private final mlg<ImageStorage> imageStorageProvider;

  /**
   * Private; instances come from create().
   */
  private PictureRequestFactory(mlg<Context> contextProvider,
      mlg<TaskRunner> taskRunnerProvider,
      mlg<FileHelper> fileHelperProvider,
      mlg<FileUtils2> fileUtilsProvider,
      mlg<Clock> clockProvider,
      mlg<ImageStorage> imageStorageProvider) {
    this.contextProvider = contextProvider;
    this.taskRunnerProvider = taskRunnerProvider;
    this.fileHelperProvider = fileHelperProvider;
    this.fileUtilsProvider = fileUtilsProvider;
    this.clockProvider = clockProvider;
    this.imageStorageProvider = imageStorageProvider;
  }

  @Override public PictureRequest get() {
    // Providers are read on every get(), in the order the PictureRequest constructor expects; any
    // change to its parameters must be mirrored here and in create().
    return new PictureRequest(contextProvider.get(), taskRunnerProvider.get(),
        fileHelperProvider.get(), fileUtilsProvider.get(), clockProvider.get(),
        imageStorageProvider.get());
  }

  public static PictureRequestFactory create(mlg<Context> contextProvider,
      mlg<TaskRunner> taskRunnerProvider,
      mlg<FileHelper> fileHelperProvider,
      mlg<FileUtils2> fileUtilsProvider, mlg<Clock> clockProvider,
      mlg<ImageStorage> imageStorageProvider) {
    return new PictureRequestFactory(contextProvider, taskRunnerProvider, fileHelperProvider,
        fileUtilsProvider, clockProvider, imageStorageProvider);
  }
}
