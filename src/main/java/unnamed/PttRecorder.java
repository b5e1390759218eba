/*
 * Records audio from an AudioRecord into a temporary raw file and encodes it to the output file
 * once the monitor completes. start opens the raw stream and a BufferedChunkWriter, then starts
 * the AudioRecord and the monitor. onAudioData counts and queues samples, and the writer's onChunk
 * callback filters each chunk with the preprocessor and appends it to the raw stream. Level
 * updates and the final status are posted to the handler. onComplete must drain the chunk writer
 * before closing the stream, then optionally rewrites the raw file through the postprocessor,
 * encodes it and deletes it.
 */
package unnamed;

import android.media.AudioRecord;

import com.elrefen.trec.enc.ElrefenEncoderException;
import com.elrefen.trec.rec.AudioRecordFactory;
import com.elrefen.trec.rec.AudioRecordMonitor;
import com.elrefen.trec.rec.AudioRecordOptions;
import com.elrefen.trec.rec.ElrefenRecorderException;
import com.elrefen.trec.rec.ElrefenRecorderWithStopDelay;
import com.elrefen.trec.rec.buffer.AudioBufferFactory;
import com.elrefen.trec.rec.buffer.ShortWriter;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Recorder that writes the raw samples of an {@link AudioRecord} to a temporary file and encodes
 * that file into the output file once the recording completes.
 *
 * <p>A filter set via {@link #setFilter(AudioProcessor)} is applied to each chunk of samples before
 * it is written to the temporary file.
 */
public final class PttRecorder extends ElrefenRecorderWithStopDelay implements AudioRecordMonitor.Listener, ChunkSink.ChunkListener {

    private final AudioRecordMonitor recordMonitor;
    private final AacEncoder encoder;
    private final AudioRecordFactory recordFactory;
    private final ShortWriter shortWriter;
    private final AudioBufferFactory bufferFactory;
    private final RecordingFileUtils fileUtils;

    private AudioProcessor preprocessor;
    private AudioProcessor postprocessor;

    private AudioRecordOptions recordOptions;
    private AudioRecord audioRecord;
    private ChunkSink chunkWriter;
    /**
     * Running total of samples handed over by the monitor since start; elapsed time is derived
     * from it.
     */
    private int samplesWritten;
    private double currentLevel;
    private int elapsedMillis;
    private boolean recording2;
    /**
     * Created per recording in the context's files directory; onComplete deletes it only when no
     * IOException occurs.
     */
    private File tempFile;
    private File outputFile;
    private DataOutputStream rawStream;

    public PttRecorder(AudioRecordMonitor recordMonitor,
                       AacEncoder encoder,
                       MainThreadHandler handler,
                       RecordingFileUtils fileUtils,
                       AudioRecordFactory recordFactory,
                       ShortWriter shortWriter,
                       AudioBufferFactory bufferFactory) {
        super(handler);
        this.recordMonitor = recordMonitor;
        this.encoder = encoder;
        this.recordFactory = recordFactory;
        this.shortWriter = shortWriter;
        this.bufferFactory = bufferFactory;
        this.fileUtils = fileUtils;
    }

    /**
     * Runs on the handler. elapsedMillis is samplesWritten·1000/sampleRate value; for example,
     * 8000 samples at a value of 16000 gives 500 ms.
     */
    private Runnable updateLevelTask = new Runnable() {

        @Override
        public final void run() {
            PttRecorder.this.elapsedMillis = (int) (PttRecorder.this.samplesWritten * 1000f / PttRecorder.this.recordOptions.sampleRate.getValue());
            PttRecorder.this.forwardData(PttRecorder.this.currentLevel, PttRecorder.this.elapsedMillis);
        }
    };

    private Runnable completeTask = new Runnable() {

        @Override
        public final void run() {
            // Uses the same formula as updateLevelTask, but reports the final duration through
            // notifyStatus.
            PttRecorder.this.notifyStatus((int) (PttRecorder.this.samplesWritten * 1000f / PttRecorder.this.recordOptions.sampleRate.getValue()));
        }
    };

    @Override
    public final void start(AudioRecordOptions options, File outputFile) throws ElrefenRecorderException {
        // The output file field still holds the previously set value here
        super.start(options, this.outputFile);
        // Must be set before the tasks run, since both divide by its sample rate value.
        this.recordOptions = options;
        this.samplesWritten = 0;
        this.audioRecord = AudioRecordFactory.createAudioRecord(this.recordOptions);
        this.recording2 = true;
        this.outputFile = outputFile;

        // Create the temporary raw file
        this.tempFile = RecordingFileUtils.createTempFile(context, "ptt", ".raw");
        // createTempFile returns null on IOException; both that and a stream that cannot be opened
        // end start with ElrefenRecorderException before recording begins.
        if (this.tempFile != null) {
            try {
                // The stream is opened before the chunk writer and recording start, so onChunk
                // always has a stream to write to.
                this.rawStream = new DataOutputStream(new FileOutputStream(this.tempFile.getAbsolutePath()));
            } catch (IOException e) {
                throw new ElrefenRecorderException(e);
            }
        } else {
            throw new ElrefenRecorderException(new NullPointerException());
        }

        // With no preprocessor the threshold is 0, so every poll flushes whatever is buffered,
        // even an empty chunk.
        int bufferSize = this.preprocessor != null ? this.preprocessor.getSampleRate() : 0;
        this.chunkWriter = new BufferedChunkWriter(bufferSize, this);

        // Recording begins only after the raw stream and chunk writer exist; the monitor then
        // feeds onAudioData, onLevelChanged and onComplete.
        this.audioRecord.startRecording();
        this.recordMonitor.start(this.audioRecord, this.recordOptions.getMinBufferSize(), this);
    }

    @Override
    public final void onStopDelayElapsed() {
        // Stops the monitor once the stop delay has passed; teardown itself happens in onComplete.
        this.recordMonitor.stop();
    }

    @Override
    public final boolean isRecording() {
        return this.recording2;
    }

    @Override
    public final int getSampleRate() {
        // Returns the elapsed milliseconds last computed by updateLevelTask; the value only
        // changes when a level change posts that task.
        return this.elapsedMillis;
    }

    @Override
    public final void setFilter(AudioProcessor processor) {
        this.preprocessor = processor;
    }

    @Override
    public final void onChunk(Pair3<short[], Integer> chunk) {
        // Apply preprocessing filters prior to any other processing
        if (this.preprocessor != null) {
            // The filter receives the sample count along with the array, and the count is kept
            // unchanged for the write.
            short[] samples = this.preprocessor.process(chunk.first, chunk.second);
            chunk = Pair3.of(samples, chunk.second);
        }

        try {
            // Called from BufferedChunkWriter's flush; a write failure drops that chunk without
            // notice.
            this.shortWriter.writeShorts(this.rawStream, chunk.first, chunk.second);
        } catch (IOException ignored) {
        }
    }

    @Override
    public final void onAudioData(short[] samples, int length) {
        // Counted before queuing, so elapsed time reflects samples received even if they are not
        // yet on disk.
        this.samplesWritten += length;
        this.chunkWriter.write(samples, length);
    }

    @Override
    public final void onLevelChanged(double level) {
        this.currentLevel = level;
        // Posted rather than called, so forwardData runs on the handler's thread, reading the
        // latest currentLevel at that moment.
        this.handler.post(this.updateLevelTask);
    }

    @Override
    public final void onComplete() {
        // Stop recording
        this.audioRecord.stop();
        // Releasing frees the native recorder; the field is nulled so this instance is not reused
        // after release.
        this.audioRecord.release();
        this.audioRecord = null;
        this.recording2 = false;

        // Write remaining samples to file
        this.chunkWriter.stop();
        // Waits for the writer loop's onComplete, which force-flushes the remaining samples
        // through onChunk; closing the stream before this would lose the tail.
        this.chunkWriter.await();

        // Encode and write post-processed values to output file
        try {
            // The stream must be closed and flushed before the file is read back or encoded.
            RecordingFileUtils.closeQuietly(this.rawStream);
            if (this.postprocessor != null) {
                File rawInputFile = this.tempFile;
                // Holds the whole raw file in memory; its length in bytes is twice the sample
                // count.
                byte[] buffer = new byte[(int) rawInputFile.length()];
                new DataInputStream(new FileInputStream(rawInputFile)).read(buffer);

                short[] samples = new short[buffer.length / 2]; // 2 bytes in 1 short
                for (int i = 0; i < samples.length; i++) {
                    // Each pair of bytes is read as the low byte, then the high byte; bytes 0x10
                    // and 0x02 give 16 + 512 = 528.
                    samples[i] = (short) ((buffer[i * 2] << 0) + (buffer[i * 2 + 1] << 8));
                }

                samples = this.postprocessor.process(samples, samples.length);
                // Overwrites the temporary file with the post-processed samples, so the encoder
                // reads the filtered data.
                this.shortWriter.write(samples, this.tempFile);
            }

            try {
                // Encoder failures are swallowed; the temp file is still deleted and completion is
                // still posted.
                this.encoder.encode(this.tempFile, this.outputFile, this.recordOptions.sampleRate.getValue(), this.recordOptions.sampleRateHz);
            } catch (ElrefenEncoderException e) {
            }

            // Skipped if reading the raw file throws IOException, which leaves the temporary file
            // in place.
            this.tempFile.delete();
        } catch (IOException e) {
        }

        // Notify that the recording has completed
        this.handler.post(this.completeTask);
    }
}
