/*
 * Drives ringing, tones and audio mode for a call through a lazily built ring manager and an audio
 * system. Each public action wraps a private do-method in a lambda that runWhenStarted posts to
 * the task runner, so the work happens whenever the runner executes it, and is dropped entirely
 * while started is false. The ring manager is created on first use from the audio environment, or
 * replaced by a no-op one when no ToneGenerator can be made. Starting call audio registers a
 * ringer-mode receiver that stopAudio removes again.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.ToneGenerator;

import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.audio.AudioSystem;
import com.elrefen.messenger.audio.RingManager;

/**
 * Manages the phone sound state during a VoIP call.
 */
public final class VoipCallSoundManager implements AudioSystem.MuteChecker {
    /**
     * Must be assigned before isMuted is called; the constructor leaves it null, and isMuted
     * dereferences it directly.
     */
    public MuteStateProvider muteStateProvider;
    /**
     * Tasks are only submitted to the task runner while this flag is set.
     */
    public volatile boolean started;
    public final AudioSystem audioSystem;
    /**
     * Null until getRingManager first runs, then holds the built or no-op instance for all later
     * calls.
     */
    public RingManager ringManager;
    private final TaskRunner taskRunner;
    /**
     * Registered while the call audio plays so that ringer mode changes reach the ring manager.
     */
    private BroadcastReceiver ringerModeReceiver;
    private final Context context;
    private final AudioEnvironment audioEnvironment;

    public VoipCallSoundManager(
            Context context,
            TaskRunner taskRunner,
            AudioSystem audioSystem,
            AudioEnvironment audioEnvironment) {
        this.context = context;
        this.taskRunner = taskRunner;
        this.audioSystem = audioSystem;
        this.audioEnvironment = audioEnvironment;
    }

    private void doStopRinging() {
        this.getRingManager().stopIncomingRing();
    }

    public final void stopRinging() {
        VoipCallSoundManager voipCallSoundManager = this;
        // The lambda only captures this manager; the ring stop happens later, when the task runner
        // executes it.
        runWhenStarted(() -> voipCallSoundManager.doStopRinging());
    }

    public final void startCallAudio() {
        VoipCallSoundManager voipCallSoundManager = this;
        runWhenStarted(() -> voipCallSoundManager.doStartCallAudio());
    }

    private void doStartCallAudio() {
        // The receiver is registered before ringing starts, so a ringer-mode change during the
        // ring reaches the ring manager.
        this.registerRingerModeReceiver();
        this.getRingManager().startIncomingRing();
    }

    public final void enterActiveCall() {
        VoipCallSoundManager voipCallSoundManager = this;
        runWhenStarted(() -> voipCallSoundManager.doEnterActiveCall());
    }

    private void doEnterActiveCall() {
        this.getRingManager().playBusyTone();
        this.getRingManager().stopOutgoingRing();
        this.getRingManager().stopIncomingRing();
    }

    public final void stopAudio() {
        VoipCallSoundManager voipCallSoundManager = this;
        runWhenStarted(() -> voipCallSoundManager.doStopAudio());
    }

    private void doStopAudio() {
        // Unregistering first stops ringer-mode broadcasts from reaching the ring manager once no
        // ring is wanted; a receiver already removed is skipped by the null check.
        this.unregisterRingerModeReceiver();
        this.getRingManager().stopOutgoingRing();
        this.getRingManager().stopIncomingRing();
    }

    private void doPlayCallEndedTone() {
        this.getRingManager().playHangUpTone();
    }

    public final void playCallEndedTone() {
        VoipCallSoundManager voipCallSoundManager = this;
        runWhenStarted(() -> voipCallSoundManager.doPlayCallEndedTone());
    }

    private void doPlayOngoingTone() {
        this.getRingManager().playErrorTone();
    }

    public final void playOngoingTone() {
        VoipCallSoundManager voipCallSoundManager = this;
        runWhenStarted(() -> voipCallSoundManager.doPlayOngoingTone());
    }

    private void doSetRingingMode() {
        this.audioSystem.setAudioMode(AudioSystem.AudioMode.MODE_RINGING);
    }

    public final void setRingingMode() {
        VoipCallSoundManager voipCallSoundManager = this;
        runWhenStarted(() -> voipCallSoundManager.doSetRingingMode());
    }

    public final void setInCallMode() {
        VoipCallSoundManager voipCallSoundManager = this;
        runWhenStarted(() -> voipCallSoundManager.doSetInCallMode());
    }

    private void doSetInCallMode() {
        this.getRingManager().stopAllRings();
        this.audioSystem.setAudioMode(AudioSystem.AudioMode.MODE_IN_CALL);
    }

    public final void abandonAudioFocus() {
        VoipCallSoundManager voipCallSoundManager = this;
        runWhenStarted(() -> voipCallSoundManager.doAbandonAudioFocus());
    }

    private void doAbandonAudioFocus() {
        // Abandoning is skipped when focus isn't held, so a second call does nothing.
        if (this.audioSystem.hasAudioFocus()) {
            this.audioSystem.abandonAudioFocus();
        }
    }

    public final void resetAudio() {
        VoipCallSoundManager voipCallSoundManager = this;
        runWhenStarted(() -> voipCallSoundManager.doResetAudio());
    }

    private void doResetAudio() {
        this.audioSystem.resetAudio();
        this.getRingManager().stopIncomingRing();
    }

    @Override
    public final boolean isMuted() {
        return this.muteStateProvider.isMuted();
    }

    /**
     * Hands the task to the task runner, but only once this manager has been started.
     */
    private void runWhenStarted(final Runnable runnable) {
        // Tasks requested while started is false are discarded, not queued, so they never run even
        // after started becomes true; the volatile read lets a flag set on another thread be seen
        // here.
        if (this.started) {
            this.taskRunner.post(runnable);
        }
    }

    /**
     * Falls back to a no-op ring manager when no tone generator can be created.
     */
    final RingManager getRingManager() {
        if (this.ringManager == null) {
            ToneGenerator toneGenerator;
            try {
                // Stream type 0 is the voice-call stream and 80 is the volume on ToneGenerator's 0
                // to 100 scale; the constructor throws RuntimeException when the tone generator
                // can't be allocated.
                toneGenerator = new ToneGenerator(0, 80);
            } catch (RuntimeException runtimeException) {
                Logger.w(
                        "VoipCallSoundManager",
                        "ToneGenerator constructor failed with RuntimeException: "
                                + runtimeException);
                toneGenerator = null;
            }

            // A null generator, from the catch above, selects NoOpRingManager so callers can still
            // call ring methods without checks.
            if (toneGenerator == null) {
                this.ringManager = new NoOpRingManager();
            } else {
                AudioEnvironment audioEnvironment = this.audioEnvironment;
                // The real ring manager takes its context, audio system, telephony manager and
                // vibrator from the audio environment rather than from this manager's own fields.
                this.ringManager = new RingManager(
                        audioEnvironment.context,
                        audioEnvironment.audioSystem,
                        toneGenerator,
                        audioEnvironment.telephonyManager,
                        audioEnvironment.vibrator);
            }
        }

        return this.ringManager;
    }

    private synchronized void registerRingerModeReceiver() {
        // Removing any earlier receiver first means repeated startCallAudio calls leave at most
        // one receiver registered.
        this.unregisterRingerModeReceiver();
        this.ringerModeReceiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                VoipCallSoundManager.this
                        .getRingManager()
                        .onRingerModeChanged();
            }
        };

        IntentFilter filter = new IntentFilter();
        // This string is the broadcast action Android sends when the ringer mode changes.
        filter.addAction("android.media.RINGER_MODE_CHANGED");
        this.context.registerReceiver(this.ringerModeReceiver, filter);
    }

    public final synchronized void unregisterRingerModeReceiver() {
        // The null check and reset to null make repeated calls, such as stopAudio after an earlier
        // stop, do nothing.
        if (this.ringerModeReceiver != null) {
            this.context.unregisterReceiver(this.ringerModeReceiver);
            this.ringerModeReceiver = null;
        }
    }

    /**
     * Source of the value isMuted returns for AudioSystem.MuteChecker.
     */
    public interface MuteStateProvider {
        boolean isMuted();
    }
}
