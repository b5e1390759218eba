/*
 * Dagger factory for AndroidSpeechToText. create only stores the three providers. Each get call
 * pulls fresh values from them and builds a new instance, which creates its own SpeechRecognizer.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class AndroidSpeechToTextFactory implements Factory<AndroidSpeechToText> {
  private final Provider<Context> contextProvider;
  /**
   * Supplies the EncProvider argument, which the constructor stores as its dispatcher field.
   */
  private final Provider<EncProvider> dependencyProvider;
  private final Provider<TaskRunner> taskRunnerProvider;

  private AndroidSpeechToTextFactory(
      Provider<Context> contextProvider,
      Provider<EncProvider> dependencyProvider,
      Provider<TaskRunner> taskRunnerProvider) {
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
    this.taskRunnerProvider = taskRunnerProvider;
  }

  @Override
  public AndroidSpeechToText get() {
    // Arguments are passed in the constructor's order: context, EncProvider, then task runner.
    return new AndroidSpeechToText(
        contextProvider.get(), dependencyProvider.get(), taskRunnerProvider.get());
  }

  public static AndroidSpeechToTextFactory create(
      Provider<Context> contextProvider,
      Provider<EncProvider> dependencyProvider,
      Provider<TaskRunner> taskRunnerProvider) {
    return new AndroidSpeechToTextFactory(contextProvider, dependencyProvider, taskRunnerProvider);
  }
}
