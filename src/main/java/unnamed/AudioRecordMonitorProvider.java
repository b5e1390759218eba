/*
 * Dagger factory that obtains a LoopingThreadFactory from its provider on each get() and hands it
 * to AudioModule.provideAudioRecordMonitor, failing if the module returns null.
 */
package unnamed;

import com.elrefen.trec.rec.AudioRecordMonitor;
import com.elrefen.trec.util.LoopingThreadFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AudioRecordMonitorProvider implements Factory<AudioRecordMonitor> {
  private Provider<LoopingThreadFactory> loopingThreadFactoryProvider;

  public AudioRecordMonitorProvider(Provider<LoopingThreadFactory> loopingThreadFactoryProvider) {
    this.loopingThreadFactoryProvider = loopingThreadFactoryProvider;
  }

  @Override
  public AudioRecordMonitor get() {
    return provideAudioRecordMonitor(loopingThreadFactoryProvider.get());
  }

  /**
   * Static form usable without a factory instance; this is where the null check on the module's
   * result happens.
   */
  public static AudioRecordMonitor provideAudioRecordMonitor(LoopingThreadFactory loopingThreadFactory) {
    return Preconditions.checkNotNull(
        AudioModule.provideAudioRecordMonitor(loopingThreadFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
