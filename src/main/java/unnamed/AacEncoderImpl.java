/*
 * Encodes raw PCM bytes from a file into a mono AAC-LC track inside an MPEG-4 file, using
 * Android's MediaCodec and MediaMuxer. encode runs one loop with two phases: it fills every free
 * codec input buffer with bytes from the file, then drains every ready output buffer into the
 * muxer. The loop repeats until an output buffer reports end of stream. The muxer track is added
 * and the muxer started only when the codec announces its output format. Codec, muxer and stream
 * are released in finally whatever the outcome.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.util.Log;

import com.elrefen.trec.enc.ElrefenEncoderException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

import javax.inject.Provider;

final class AacEncoderImpl implements AacEncoder {

    private final Provider<EncoderMarker> marker;

    AacEncoderImpl(Provider<EncoderMarker> marker) {
        this.marker = marker;
    }

    @Override
    public void encode(File inFile, File outFile, int sampleRate, int bitRate)
            throws ElrefenEncoderException {
        // The marker provider is called and its result is discarded.
        marker.get();
        FileInputStream fis = null;
        MediaMuxer muxer = null;
        MediaCodec mediaCodec = null;
        try {
            final String mimeType = "audio/mp4a-latm";
            final int bufferSize = 64000;
            // Total input size, used only for the percentage log.
            int fileLength = (int) inFile.length();
            fis = new FileInputStream(inFile);
            muxer = new MediaMuxer(outFile.getAbsolutePath(),
                    MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            mediaCodec = MediaCodec.createEncoderByType(mimeType);
            // One channel gives mono output at the caller's sample rate; bitRate is in bits per
            // second, as KEY_BIT_RATE expects.
            MediaFormat format = MediaFormat.createAudioFormat(mimeType, sampleRate, 1);
            format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
            format.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
            mediaCodec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            mediaCodec.start();
            // dequeue calls return indices into these arrays, and the output array is fetched
            // again when the codec reports INFO_OUTPUT_BUFFERS_CHANGED.
            ByteBuffer[] codecInputBuffers = mediaCodec.getInputBuffers();
            ByteBuffer[] codecOutputBuffers = mediaCodec.getOutputBuffers();
            MediaCodec.BufferInfo outBuffInfo = new MediaCodec.BufferInfo();
            byte[] tempBuffer = new byte[bufferSize];
            boolean hasMoreData = true;
            // Time of the first sample in the next queued buffer; it is kept as a double and
            // truncated to long when queued.
            double presentationTimeUs = 0.0;
            int audioTrackId = 0;
            int totalBytesRead = 0;
            int percentComplete;
            do {
                int inputBufIndex = 0;
                // Feeds input until no buffer frees within the 1000 µs timeout (index -1) or the
                // file is exhausted; once hasMoreData is false, no further input is queued.
                while (inputBufIndex != -1 && hasMoreData) {
                    inputBufIndex = mediaCodec.dequeueInputBuffer(1000);
                    if (inputBufIndex >= 0) {
                        ByteBuffer dstBuf = codecInputBuffers[inputBufIndex];
                        dstBuf.clear();
                        // After clear, limit equals the buffer's capacity, so one read never asks
                        // for more than the codec buffer can take.
                        int bytesRead = fis.read(tempBuffer, 0, dstBuf.limit());
                        if (bytesRead == -1) { // -1 implies EOS
                            // An empty buffer carrying END_OF_STREAM tells the codec the input is
                            // done; draining continues until that flag comes back on an output
                            // buffer.
                            mediaCodec.queueInputBuffer(inputBufIndex, 0, 0, (long) presentationTimeUs,
                                    MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            hasMoreData = false;
                        } else {
                            totalBytesRead += bytesRead;
                            dstBuf.put(tempBuffer, 0, bytesRead);
                            mediaCodec.queueInputBuffer(inputBufIndex, 0, bytesRead,
                                    (long) presentationTimeUs, 0);
                            // Treats every two bytes as one sample: after 32000 bytes at 16000 Hz,
                            // 32000 * 1000000 / 2 / 16000 = 1000000 µs, one second. The 1000000L
                            // keeps the product in long arithmetic.
                            presentationTimeUs = totalBytesRead * 1000000L / 2L / sampleRate;
                        }
                    }
                }
                // Drain audio
                int outputBufIndex = 0;
                // Drains every ready output until the codec times out, then returns to feeding
                // input.
                while (outputBufIndex != MediaCodec.INFO_TRY_AGAIN_LATER) {
                    outputBufIndex = mediaCodec.dequeueOutputBuffer(outBuffInfo, 1000);
                    if (outputBufIndex >= 0) {
                        ByteBuffer encodedData = codecOutputBuffers[outputBufIndex];
                        // Narrows the buffer to the valid region reported in outBuffInfo.
                        encodedData.position(outBuffInfo.offset);
                        encodedData.limit(outBuffInfo.offset + outBuffInfo.size);
                        // A config buffer of size zero fails this test and goes to writeSampleData
                        // like any other buffer.
                        if ((outBuffInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0
                                && outBuffInfo.size != 0) {
                            // Codec config data is not written to the muxer.
                            mediaCodec.releaseOutputBuffer(outputBufIndex, false);
                        } else {
                            muxer.writeSampleData(audioTrackId, codecOutputBuffers[outputBufIndex],
                                    outBuffInfo);
                            mediaCodec.releaseOutputBuffer(outputBufIndex, false);
                        }
                    } else if (outputBufIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        Log.i("JellyBeanAacEncoder", "Output Format Changed :" + mediaCodec.getOutputFormat().toString());
                        MediaFormat outputFormat = mediaCodec.getOutputFormat();
                        // The track must be added and the muxer started before any
                        // writeSampleData; the format reported here is the one the codec actually
                        // produces.
                        audioTrackId = muxer.addTrack(outputFormat);
                        muxer.start();
                    } else if (outputBufIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                        Log.i("JellyBeanAacEncoder", "Output Buffers Changed: shouldn't happen on an encode ");
                        codecOutputBuffers = mediaCodec.getOutputBuffers();
                    } else if (outputBufIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                        Log.i("JellyBeanAacEncoder", "Encoder Timed Out");
                    } else {
                        Log.i("JellyBeanAacEncoder", "Unkown return code from dequeueOutputBuffer " + outputBufIndex);
                    }
                }
                // Example: 16000 of 64000 bytes gives 0.25 * 100 = 25. For an empty file, 0 / 0 is
                // NaN, and Math.round turns it into 0.
                percentComplete = (int) Math.round(((float) totalBytesRead / fileLength) * 100.0);
                Log.i("JellyBeanAacEncoder", "Percent Complete " + percentComplete + "%");
            } while (outBuffInfo.flags != MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            fis.close();
            // stop finalizes the MPEG-4 container; without it the output is not a complete file.
            muxer.stop();
            muxer.release();
        } catch (Exception e) {
            // Every failure, checked or runtime, reaches the caller as ElrefenEncoderException
            // with the cause attached.
            throw new ElrefenEncoderException(e);
        } finally {
            // Runs on success and on failure; stop errors are swallowed so that release still
            // happens. Exceptions from repeating the muxer release or stream close after the
            // normal path are ignored.
            if (mediaCodec != null) {
                try {
                    mediaCodec.stop();
                } catch (IllegalStateException ignored) {
                }
                mediaCodec.release();
            }
            if (muxer != null) {
                try {
                    muxer.release();
                } catch (IllegalStateException ignored) {
                }
            }
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
