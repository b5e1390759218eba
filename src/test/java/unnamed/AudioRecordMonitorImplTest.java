package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.elrefen.trec.rec.AudioRecordMonitor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/** Push-to-talk: each read of the microphone is handed on with its level (RMS); stopping ends the recording. */
@RunWith(RobolectricTestRunner.class)
public class AudioRecordMonitorImplTest {

    @After
    public void clearMicrophone() {
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void readsAreHandedOnWithTheirLevelUntilStopped() throws InterruptedException {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++) {
                    data[offset + i] = (short) (i % 2 == 0 ? 300 : -300);
                }
                return size;
            }
        });
        AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, 8000,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, 1024);
        CountDownLatch heard = new CountDownLatch(1);
        CountDownLatch ended = new CountDownLatch(1);
        AtomicInteger length = new AtomicInteger();
        AtomicReference<Double> level = new AtomicReference<>();

        AudioRecordMonitorImpl monitor = new AudioRecordMonitorImpl();
        monitor.start(record, 4, new AudioRecordMonitor.Listener() {
            @Override
            public void onAudioData(short[] samples, int count) {
                length.set(count);
            }

            @Override
            public void onLevelChanged(double rms) {
                level.set(rms);
                heard.countDown();
            }

            @Override
            public void onComplete() {
                ended.countDown();
            }
        });
        assertTrue(heard.await(5, TimeUnit.SECONDS));
        monitor.stop();
        assertTrue(ended.await(5, TimeUnit.SECONDS));

        assertEquals(4, length.get());
        assertEquals(300.0, level.get(), 0.001);
    }
}
