/*
 * Dagger factory exposing an AndroidSpeechToText as SpeechToText. get takes an instance from the
 * provider and passes it through a null check before returning it.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import com.elrefen.messenger.speech2text.adapters.SpeechToText;

public final class SpeechToTextFactory implements Factory<SpeechToText> {
  private Provider<AndroidSpeechToText> androidSpeechToTextProvider;

  @Override
  public SpeechToText get() {
    return checkNotNull(androidSpeechToTextProvider.get());
  }

  /**
   * A null value makes Preconditions.checkNotNull throw a NullPointerException with this message;
   * any other value is returned as SpeechToText.
   */
  public static SpeechToText checkNotNull(Object anObject) {
    return Preconditions.checkNotNull(
        ((AndroidSpeechToText) anObject),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
