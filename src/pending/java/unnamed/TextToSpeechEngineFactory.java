/*
 * Supplies a TextToSpeechAdapter by passing the provided AndroidTextToSpeech engine through
 * TextToSpeechModule.toAdapter and rejecting a null result via Preconditions.checkNotNull.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TextToSpeechEngineFactory implements Factory<TextToSpeechAdapter> {
  private Provider<AndroidTextToSpeech> engineProvider;

  @Override
  public final TextToSpeechAdapter get() {
    return provideTextToSpeechEngine(engineProvider.get());
  }

  public static TextToSpeechAdapter provideTextToSpeechEngine(AndroidTextToSpeech engine) {
    return Preconditions.checkNotNull(TextToSpeechModule.toAdapter(engine), "Cannot return null from a non-@Nullable @Provides method");
  }
}
