/*
 * Provides a new AudioRecordOptions on each get(), with sampleRate set to SampleRate._44100 and
 * every other option left at its default.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.elrefen.trec.rec.AudioRecordOptions;
import com.elrefen.trec.rec.SampleRate;

public final class AudioRecordOptionsFactory implements Factory<AudioRecordOptions> {
  private final AudioModule module;

  private AudioRecordOptionsFactory(AudioModule module) {
    this.module = module;
  }

  public static AudioRecordOptionsFactory create(AudioModule module) {
    return new AudioRecordOptionsFactory(module);
  }

  @Override
  public AudioRecordOptions get() {
    // A fresh object each time, so changes one caller makes to its options do not reach other
    // callers.
    AudioRecordOptions options = new AudioRecordOptions();
    options.sampleRate = SampleRate._44100;
    return Preconditions.checkNotNull(
        options,
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
