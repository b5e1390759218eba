package com.elrefen.messenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.elrefen.ui.feedback.FeedbackProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaCodec;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.ActivityModule;
import unnamed.AudioRecorder;

/** Push-to-talk in a chat: the chat bar's recorder takes the microphone for a while and hands on an AAC clip of it. */
@RunWith(RobolectricTestRunner.class)
public class PushToTalkRecordingTest {

    @After
    public void clearDevices() {
        ShadowAudioRecord.clearSource();
        ShadowMediaCodec.clearCodecs();
    }

    @Test
    public void aHeldRecordingIsEncodedIntoAClipFileWithItsLength() {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++) {
                    data[offset + i] = (short) (i % 2 == 0 ? 300 : -300);
                }
                return size;
            }
        });
        // The device's AAC encoder: hands each input buffer on as a frame.
        ShadowMediaCodec.addEncoder("audio/mp4a-latm", new ShadowMediaCodec.CodecConfig(4096, 4096, (in, out) -> out.put(in)));
        MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        AudioRecorder recorder = app.getAppComponent().chatScreens.get().chatBarPresenter(new ActivityModule(chat), new FeedbackProvider(chat))
                .inputBar.recordingBarPresenter.recordingController.pushToTalk.recorder;
        AtomicInteger heardMillis = new AtomicInteger();
        AtomicReference<File> clip = new AtomicReference<>();
        AtomicInteger clipMillis = new AtomicInteger();
        recorder.setListener(new AudioRecorder.RecorderListener() {
            public void onRecordingStarted() { }
            public void onRecordingStopped() { }
            public void onRecordingFinished(File storeFile, int resultCode) {
                clip.set(storeFile);
                clipMillis.set(resultCode);
            }
            public void onRecordingCancelled() { }
            public void onRecordingPaused() { }
            public void onRecordingResumed() { }
            public void onProgress(int rangeValue, int audioLevel) {
                heardMillis.set(audioLevel);
            }
        });

        recorder.start();
        long until = System.currentTimeMillis() + 20000;
        while (heardMillis.get() < 1500 && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        recorder.stop();
        while (clip.get() == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }

        assertTrue(clip.get() != null && clip.get().length() > 0);
        assertTrue(clipMillis.get() >= 1500);
        assertEquals(false, recorder.isRecording());
    }
}
