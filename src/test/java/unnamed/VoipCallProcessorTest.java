package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.ToneGenerator;
import android.os.Looper;
import android.os.Vibrator;
import android.telephony.TelephonyManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToneGenerator;

@RunWith(RobolectricTestRunner.class)
public class VoipCallProcessorTest {

    @Test
    public void anOutgoingCallHoldsTheCallAudioUntilItEndsBusyThenPlaysTheBusyToneAndGivesTheAudioBack() {
        Application app = RuntimeEnvironment.getApplication();
        AudioManager audioManager = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        AudioSystemAndroid audioSystem = new AudioSystemAndroid(app, audioManager, MediaPlayer::new);
        VoipCallSoundManager sounds = new VoipCallSoundManager(app, DefaultTaskRunnerTest.jobs(), audioSystem,
                new AudioEnvironment(app, audioSystem, (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE),
                        (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)));
        sounds.started = true;
        VoipCallProcessor processor = new VoipCallProcessor(new RxSchedulerPlugins(null), sounds,
                new CpuWakeLockManager(app),
                new ProximityGestureDetector(app, new ProximitySensorMonitor((SensorManager) app.getSystemService(Context.SENSOR_SERVICE))),
                new CloseVoiceActivityAction(new BroadcastRegistryImpl(LocalBroadcastManager.getInstance(app))));

        VoipCallProcessor.process(processor, CallState.Connecting.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, audioManager.getMode());

        VoipCallProcessor.process(processor, CallState.Active.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, audioManager.getMode());

        VoipCallProcessor.process(processor, new CallState.Failed(CallFailure.Busy.INSTANCE));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ToneGenerator.TONE_SUP_BUSY, ShadowToneGenerator.getPlayedTones().get(0).type());
        assertEquals(AudioManager.MODE_NORMAL, audioManager.getMode());
    }
}
