/*
 * Dependency factory for PictureRequest, holding one provider for each of its six constructor
 * arguments. Each get() reads every provider and builds a new PictureRequest, so requests are not
 * shared between callers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class PictureRequestFactory implements Factory<PictureRequest> {

  private final Provider<Context> contextProvider;
  private final Provider<TaskRunner> taskRunnerProvider;
  private final Provider<FileHelper> fileHelperProvider;
  private final Provider<ContextUtils> fileUtilsProvider;
  private final Provider<Clock> clockProvider;
  private final Provider<ImageStorage> imageStorageProvider;

  /**
   * The constructor is private, so instances come only from create. It stores the providers
   * without calling them.
   */
  private PictureRequestFactory(Provider<Context> contextProvider,
      Provider<TaskRunner> taskRunnerProvider,
      Provider<FileHelper> fileHelperProvider,
      Provider<ContextUtils> fileUtilsProvider,
      Provider<Clock> clockProvider,
      Provider<ImageStorage> imageStorageProvider) {
    this.contextProvider = contextProvider;
    this.taskRunnerProvider = taskRunnerProvider;
    this.fileHelperProvider = fileHelperProvider;
    this.fileUtilsProvider = fileUtilsProvider;
    this.clockProvider = clockProvider;
    this.imageStorageProvider = imageStorageProvider;
  }

  /**
   * The arguments follow the PictureRequest constructor order. fileUtilsProvider supplies the
   * ContextUtils argument, placed fourth.
   */
  @Override public PictureRequest get() {
    return new PictureRequest(contextProvider.get(), taskRunnerProvider.get(),
        fileHelperProvider.get(), fileUtilsProvider.get(), clockProvider.get(),
        imageStorageProvider.get());
  }

  /**
   * Providers are passed through unchanged and first read when get() is called.
   */
  public static PictureRequestFactory create(Provider<Context> contextProvider,
      Provider<TaskRunner> taskRunnerProvider,
      Provider<FileHelper> fileHelperProvider,
      Provider<ContextUtils> fileUtilsProvider, Provider<Clock> clockProvider,
      Provider<ImageStorage> imageStorageProvider) {
    return new PictureRequestFactory(contextProvider, taskRunnerProvider, fileHelperProvider,
        fileUtilsProvider, clockProvider, imageStorageProvider);
  }
}
