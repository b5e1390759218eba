/*
 * Supplies ImageUtils: each get() draws one Context, orientation extractor, ContextUtils, server
 * config source, task runner and deferred factory from their providers and passes them to a new
 * ImageUtils. Nothing is kept between calls, so each get() returns a separate instance built from
 * whatever the providers return at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;

public final class ImageUtilsProvider implements Factory<ImageUtils> {
  private final LegacyAndroidModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ImageOrientationExtractor> orientationExtractorProvider;

  /**
   * Supplies the ContextUtils passed third to ImageUtils.
   */
  private final Provider<ContextUtils> fileUtilsProvider;

  /**
   * Supplies the ServerConfigSource passed fourth.
   */
  private final Provider<ServerConfigSource> serverConfigProvider;

  private final Provider<TaskRunner> taskRunnerProvider;

  private final Provider<DeferredFactory> deferredFactoryProvider;

  private ImageUtilsProvider(LegacyAndroidModule module, Provider<Context> contextProvider, Provider<ImageOrientationExtractor> orientationExtractorProvider, Provider<ContextUtils> fileUtilsProvider, Provider<ServerConfigSource> serverConfigProvider, Provider<TaskRunner> taskRunnerProvider, Provider<DeferredFactory> deferredFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.orientationExtractorProvider = orientationExtractorProvider;
    this.fileUtilsProvider = fileUtilsProvider;
    this.serverConfigProvider = serverConfigProvider;
    this.taskRunnerProvider = taskRunnerProvider;
    this.deferredFactoryProvider = deferredFactoryProvider;
  }

  /**
   * Only way to build this factory; its parameters follow the order get() uses for the ImageUtils
   * constructor.
   */
  public static ImageUtilsProvider create(LegacyAndroidModule module, Provider<Context> contextProvider, Provider<ImageOrientationExtractor> orientationExtractorProvider, Provider<ContextUtils> fileUtilsProvider, Provider<ServerConfigSource> serverConfigProvider, Provider<TaskRunner> taskRunnerProvider, Provider<DeferredFactory> deferredFactoryProvider) {
    return new ImageUtilsProvider(module, contextProvider, orientationExtractorProvider, fileUtilsProvider, serverConfigProvider, taskRunnerProvider, deferredFactoryProvider);
  }

  @Override
  public final ImageUtils get() {
    // Dependencies are resolved in constructor order; any provider throwing ends the call with no
    // ImageUtils made.
    Context context = contextProvider.get();
    ImageOrientationExtractor orientationExtractor = orientationExtractorProvider.get();
    ContextUtils fileUtils = fileUtilsProvider.get();
    ServerConfigSource serverConfig = serverConfigProvider.get();
    TaskRunner taskRunner = taskRunnerProvider.get();
    DeferredFactory deferredFactory = deferredFactoryProvider.get();
    // The check cannot fire, as a new expression never yields null.
    return Preconditions.checkNotNull(new ImageUtils(context, orientationExtractor, fileUtils, serverConfig, taskRunner, deferredFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
