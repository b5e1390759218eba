package unnamed;

import com.elrefen.trec.rec.AudioRecordMonitor;
import com.elrefen.trec.util.LoopingThreadFactory;

import javax.inject.Provider;

/**
 * The module of the audio pieces (audio manager, vibrator, recorder parts, player, volume ...):
 * its providers build each piece themselves and are handed this module as dagger hands a module
 * to its factories.
 */
public final class AudioModule {

    /** The clips' AAC encoder, a marker asked for on each encode. */
    static AacEncoder provideAacEncoder(Provider<EncoderMarker> config) {
        return new AacEncoderImpl(config);
    }

    /** The microphone's level watcher (it makes its own looping thread). */
    static AudioRecordMonitor provideAudioRecordMonitor(LoopingThreadFactory loopingThreadFactory) {
        return new AudioRecordMonitorImpl();
    }

    /** The recorder's main thread executor, as MainThreadHandlerProvider asks for it. */
    static MainThreadHandler provideMainThreadExecutorImpl() {
        return new MainThreadHandlerImpl();
    }
}
