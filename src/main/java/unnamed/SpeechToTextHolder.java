/*
 * Holds one SpeechToText instance in a public final field set at construction.
 */
package unnamed;

import com.elrefen.messenger.speech2text.adapters.SpeechToText;

public final class SpeechToTextHolder {
   public final SpeechToText speechToText;

   public SpeechToTextHolder(SpeechToText speechToText) {
      this.speechToText = speechToText;
   }
}
