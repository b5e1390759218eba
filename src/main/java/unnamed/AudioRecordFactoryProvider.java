/*
 * Dagger factory returning a new AudioRecordFactory on every get(), built directly rather than
 * through the module.
 */
package unnamed;

import com.elrefen.trec.rec.AudioRecordFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AudioRecordFactoryProvider implements Factory<AudioRecordFactory> {
  private final AudioModule module;

  private AudioRecordFactoryProvider(AudioModule module) {
    this.module = module;
  }

  @Override
  public AudioRecordFactory get() {
    return Preconditions.checkNotNull(
        new AudioRecordFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The only way to obtain an instance, since the constructor is private.
   */
  public static AudioRecordFactoryProvider create(AudioModule module) {
    return new AudioRecordFactoryProvider(module);
  }
}
