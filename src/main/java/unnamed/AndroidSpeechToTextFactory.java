package unnamed;

import android.content.Context;

/**
 * Builds a new AndroidSpeechToText, and so a new SpeechRecognizer, on every get call.
 */
public final class AndroidSpeechToTextFactory implements mdq<AndroidSpeechToText> {
  private final mlg<Context> contextProvider;
  private final mlg<EncProvider> dependencyProvider;
  private final mlg<TaskRunner> taskRunnerProvider;

  private AndroidSpeechToTextFactory(
      mlg<Context> contextProvider,
      mlg<EncProvider> dependencyProvider,
      mlg<TaskRunner> taskRunnerProvider) {
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
    this.taskRunnerProvider = taskRunnerProvider;
  }

  @Override
  public AndroidSpeechToText get() {
    // Each provider is resolved per call, not when the factory is built.
    return new AndroidSpeechToText(
        contextProvider.get(), dependencyProvider.get(), taskRunnerProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to build the factory.
   */
  public static AndroidSpeechToTextFactory create(
      mlg<Context> contextProvider,
      mlg<EncProvider> dependencyProvider,
      mlg<TaskRunner> taskRunnerProvider) {
    return new AndroidSpeechToTextFactory(contextProvider, dependencyProvider, taskRunnerProvider);
  }
}
