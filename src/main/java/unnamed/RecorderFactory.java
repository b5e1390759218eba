/*
 * Dagger factory for PttRecorder. Each get() pulls one instance from each of the seven providers
 * and passes them, in constructor order, to PttRecorderModule.providePttRecorder. The result is
 * then checked for null. Whether each call receives new or shared dependencies depends on what
 * each provider returns. The providers are passed positionally, so their order must match
 * providePttRecorder's parameter order exactly.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import com.elrefen.trec.rec.AudioRecordFactory;
import com.elrefen.trec.rec.AudioRecordMonitor;
import com.elrefen.trec.rec.buffer.AudioBufferFactory;
import com.elrefen.trec.rec.buffer.ShortWriter;

/**
 * @see PttRecorderModule
 */
public final class RecorderFactory implements Factory<PttRecorder> {

    private Provider<AudioRecordMonitor> monitorProvider;
    /**
     * Despite its name it supplies the AacEncoder, and it is passed in the encoder position.
     */
    private Provider<AacEncoder> recordOptionsProvider;
    /**
     * Supplies the MainThreadHandler and is passed in the handler position.
     */
    private Provider<MainThreadHandler> encoderOptionsProvider;
    private Provider<RecordingFileUtils> fileUtilsProvider;
    private Provider<AudioRecordFactory> recordFactoryProvider;
    private Provider<ShortWriter> writerProvider;
    private Provider<AudioBufferFactory> bufferFactoryProvider;

    public RecorderFactory(
            Provider<AudioRecordMonitor> monitorProvider,
            Provider<AacEncoder> recordOptionsProvider,
            Provider<MainThreadHandler> encoderOptionsProvider,
            Provider<RecordingFileUtils> fileUtilsProvider,
            Provider<AudioRecordFactory> recordFactoryProvider,
            Provider<ShortWriter> writerProvider,
            Provider<AudioBufferFactory> bufferFactoryProvider) {
        this.monitorProvider = monitorProvider;
        this.recordOptionsProvider = recordOptionsProvider;
        this.encoderOptionsProvider = encoderOptionsProvider;
        this.fileUtilsProvider = fileUtilsProvider;
        this.recordFactoryProvider = recordFactoryProvider;
        this.writerProvider = writerProvider;
        this.bufferFactoryProvider = bufferFactoryProvider;
    }

    @Override
    public final PttRecorder get() {
        // Every provider is queried on each call, so nothing is cached between recorders built
        // here.
        return createRecorder(
                this.monitorProvider.get(),
                this.recordOptionsProvider.get(),
                this.encoderOptionsProvider.get(),
                this.fileUtilsProvider.get(),
                this.recordFactoryProvider.get(),
                this.writerProvider.get(),
                this.bufferFactoryProvider.get());
    }

    public static PttRecorder createRecorder(
            AudioRecordMonitor recordMonitor,
            AacEncoder encoder,
            MainThreadHandler handler,
            RecordingFileUtils fileUtils,
            AudioRecordFactory audioRecordFactory,
            ShortWriter shortWriter,
            AudioBufferFactory bufferFactory) {

        // checkNotNull throws NullPointerException with this message if the module method returns
        // null, so get never yields null.
        return Preconditions.checkNotNull(
                PttRecorderModule.providePttRecorder(
                        recordMonitor,
                        encoder,
                        handler,
                        fileUtils,
                        audioRecordFactory,
                        shortWriter,
                        bufferFactory),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
