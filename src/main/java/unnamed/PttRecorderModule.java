package unnamed;

import com.elrefen.trec.rec.AudioRecordFactory;
import com.elrefen.trec.rec.AudioRecordMonitor;
import com.elrefen.trec.rec.buffer.AudioBufferFactory;
import com.elrefen.trec.rec.buffer.ShortWriter;

/** Provides the push-to-talk recorder, built from its monitor, encoder and writers. */
public final class PttRecorderModule {
    private PttRecorderModule() {
    }

    public static PttRecorder providePttRecorder(AudioRecordMonitor recordMonitor, AacEncoder encoder,
                                                 MainThreadHandler handler, RecordingFileUtils fileUtils,
                                                 AudioRecordFactory audioRecordFactory, ShortWriter shortWriter,
                                                 AudioBufferFactory bufferFactory) {
        return new PttRecorder(recordMonitor, encoder, handler, fileUtils, audioRecordFactory, shortWriter,
                bufferFactory);
    }
}
