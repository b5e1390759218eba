/*
 * Controls call audio through the platform AudioManager: audio mode, ringer mode, speakerphone,
 * stream volume, audio focus, and playback of ring sounds with a MediaPlayer. Audio mode, ringer
 * mode and speaker follow the same save-and-restore pattern: while a setting is in MODE_USER, the
 * first override stores the device's current value, and the restore methods write that value back
 * and return to MODE_USER. Setting a non-user audio mode requests audio focus, and restoring the
 * audio mode abandons it. resetAudio and restoreSpeakerIfNotUserMode undo every override. The
 * mode, speaker, focus and playback methods are synchronized on the instance, and with debug
 * logging on, the methods that call checkThread log an error when reached from a thread other than
 * the first one that called it.
 */
package unnamed;

import javax.inject.Provider;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;

import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.audio.AudioSystem;
import com.elrefen.messenger.audio.AudioSystemNotPlayableException;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

/**
 * Also serves as the focus-change listener passed to requestAudioFocus; subclasses can override
 * toAndroidAudioMode, toStreamType and the two focus hooks.
 */
public class AudioSystemAndroid implements AudioManager.OnAudioFocusChangeListener, AudioSystem {
    protected final AudioManager audioManager;
    private final Provider<MediaPlayer> mediaPlayerProvider;
    protected final NotificationManager notificationManager;
    protected final Context context;
    /**
     * Current override for each setting; MODE_USER means nothing is overridden and there is no
     * saved value to restore.
     */
    private AudioMode audioMode;
    private RingerMode ringerMode;
    private SpeakerMode speakerMode;
    /**
     * The player for the sound now playing, or null after stopAudioPlayback has released it.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Device values captured when a setting leaves MODE_USER, written back by the restore methods.
     */
    private int savedAudioMode;
    private int savedRingerMode;
    private boolean savedSpeakerOn;
    /**
     * True while a focus request has succeeded and focus has not been abandoned or reported lost;
     * while true, requestAudioFocusForMode makes no new request.
     */
    private boolean audioFocusGranted;
    private AudioSystem.MuteChecker muteChecker;
    /**
     * Static, so one owner thread is shared by all instances; created lazily by checkThread.
     */
    private static volatile ThreadGuard sThreadGuard;
    /**
     * Notified only by setSpeakerOn and setSpeakerOff.
     */
    private Set<AudioSystem.Listener> listeners;

    public AudioSystemAndroid(Context context, AudioManager audioManager, Provider<MediaPlayer> mediaPlayerProvider) {
        this.context = context;
        this.audioManager = audioManager;
        // Used by canSetRingerMode to check notification policy access.
        this.notificationManager = (NotificationManager) context.getSystemService("notification");
        this.mediaPlayerProvider = mediaPlayerProvider;
        // All three settings start unoverridden, so the first override saves the device's own
        // value.
        this.audioMode = AudioMode.MODE_USER;
        this.ringerMode = RingerMode.MODE_USER;
        this.speakerMode = SpeakerMode.MODE_USER;
        this.audioFocusGranted = false;
        this.listeners = new HashSet();
        Logger.i("AudioSystemAndroid", "AudioSystemAndroid created");
    }

    @Override
    public final void setMuteChecker(AudioSystem.MuteChecker muteChecker) {
        this.muteChecker = muteChecker;
    }

    @Override
    public final synchronized boolean isSpeakerOn() {
        return this.audioManager.isSpeakerphoneOn();
    }

    @Override
    public synchronized void setSpeakerOn() {
        Logger.i("AudioSystemAndroid", "setSpeakerOn");
        checkThread();
        // Must run before the speakerphone is changed, or the saved value would be the one just
        // forced.
        this.saveSpeakerValueIfUserMode();
        this.audioManager.setSpeakerphoneOn(true);
        this.speakerMode = SpeakerMode.MODE_ON;
        // Listeners are called while this instance's lock is held.
        for (AudioSystem.Listener listener : this.listeners) {
            listener.onSpeakerOn();
        }

    }

    @Override
    public final synchronized void setSpeakerOff() {
        Logger.i("AudioSystemAndroid", "setSpeakerOff");
        checkThread();
        this.saveSpeakerValueIfUserMode();
        this.audioManager.setSpeakerphoneOn(false);
        this.speakerMode = SpeakerMode.MODE_OFF;
        for (AudioSystem.Listener listener : this.listeners) {
            listener.onSpeakerOff();
        }

    }

    /**
     * Saves only on the first override. For example, with the speaker off, setSpeakerOn saves
     * false; a following setSpeakerOff saves nothing because the mode is then MODE_ON; and
     * restoreSpeakerIfNotUserMode turns the speaker back off.
     */
    private void saveSpeakerValueIfUserMode() {
        if (this.speakerMode == SpeakerMode.MODE_USER) {
            this.savedSpeakerOn = this.audioManager.isSpeakerphoneOn();
            Logger.i("AudioSystemAndroid", "saveSpeakerValueIfUserMode -> audioManager.isSpeakerphoneOn: " + this.savedSpeakerOn);
        }

    }

    @Override
    public final boolean isMuteOn() {
        Logger.i("AudioSystemAndroid", "isMuteOn");
        // Returns false when no MuteChecker has been set; otherwise the checker decides.
        return this.muteChecker != null && this.muteChecker.isMuted();
    }

    @Override
    public final synchronized void setAudioMode(AudioMode mode) {
        checkThread();
        // Setting the mode already in force does nothing, so focus is not requested twice and the
        // saved value is kept.
        if (!this.audioMode.equals(mode)) {
            if (mode == AudioMode.MODE_USER) {
                this.restoreAudioModeIfNotUserMode();
            } else {
                // The mode is saved only when leaving MODE_USER, so going from ringing to in-call
                // keeps the value from before ringing; from SDK 25 on, 0 is saved instead of the
                // current mode.
                if (this.audioMode == AudioMode.MODE_USER) {
                    this.savedAudioMode = Build.VERSION.SDK_INT < 25 ? this.audioManager.getMode() : 0;
                    Logger.i("AudioSystemAndroid", "saveAudioValueIfUserMode: " + this.savedAudioMode);
                }

                if (mode == AudioMode.MODE_IN_CALL) {
                    // Entering the in-call mode clears any microphone mute.
                    this.audioManager.setMicrophoneMute(false);
                }

                // Focus is requested before the mode is set, including on the device where setMode
                // is skipped.
                this.requestAudioFocusForMode(mode);
                // When setMode is skipped, the audioMode field keeps its previous value.
                if (isAudioModeUnsupported()) {
                    Logger.i("AudioSystemAndroid", "skipping setAudioMode -> device does not support setting audio modes");
                } else {
                    Logger.i("AudioSystemAndroid", "setAudioMode -> audioManager.setMode: " + mode);
                    // toAndroidAudioMode maps RINGING to 1 and IN_CALL to 3; MODE_USER never
                    // reaches this line because it takes the restore branch above.
                    this.audioManager.setMode(this.toAndroidAudioMode(mode));
                    this.audioMode = mode;
                    this.notifyAudioModeChanged(this.audioMode);
                }
            }
        }
    }

    /**
     * True for one device model and build, matched by the exact Build.MODEL and
     * Build.VERSION.INCREMENTAL strings; on that device, both setAudioMode and
     * restoreAudioModeIfNotUserMode skip setMode.
     */
    private static boolean isAudioModeUnsupported() {
        return "Aquaris X5".equals(Build.MODEL) && "4.0.0.08_20170411-1111".equals(Build.VERSION.INCREMENTAL);
    }

    private synchronized void requestAudioFocusForMode(AudioMode mode) {
        // No request is made while focus is already held.
        if (!this.audioFocusGranted) {
            switch (mode) {
                case MODE_RINGING:
                    // Ringing asks for focus only when getRingerMode is not 0, the value that
                    // getRingerModeState reports as MODE_SILENT.
                    if (this.audioManager.getRingerMode() == 0) {
                        return;
                    }
                    // falls through: ringing requests focus like a call unless the ringer is silent
                case MODE_IN_CALL:
                    Logger.i("AudioSystemAndroid", "setAudioMode -> audioManager.requestAudioFocus: STREAM_VOICE_CALL, AUDIOFOCUS_GAIN_TRANSIENT");
                    // A result of 1 counts as granted; any other result marks focus as lost and
                    // runs onAudioFocusLost.
                    this.audioFocusGranted = this.audioManager.requestAudioFocus(this, 0, 2) == 1;
                    if (this.audioFocusGranted) {
                        this.onAudioFocusGranted();
                        return;
                    }
                    this.onAudioFocusLost();
                    break;
                // Other modes request no focus.
                default:
                    break;
            }

        }
    }

    /**
     * Hooks for subclasses; by default both only log the current audio state through logEvent.
     */
    protected void onAudioFocusGranted() {
        this.logEvent("audioFocusGranted");
    }

    protected void onAudioFocusLost() {
        this.logEvent("audioFocusLost");
    }

    private void restoreAudioModeIfNotUserMode() {
        // Nothing happens unless a non-user mode was set, so calling this while already in
        // MODE_USER leaves focus untouched.
        if (this.audioMode != AudioMode.MODE_USER) {
            if (isAudioModeUnsupported()) {
                Logger.i("AudioSystemAndroid", "skipping restoreAudioValueIfNotUserMode -> device does not support setting audio modes");
            } else {
                Logger.i("AudioSystemAndroid", "restoreAudioValueIfNotUserMode -> audioManager.setMode: " + this.savedAudioMode);
                // Writes back the value saved when MODE_USER was left.
                this.audioManager.setMode(this.savedAudioMode);
                this.audioMode = AudioMode.MODE_USER;
                this.notifyAudioModeChanged(this.audioMode);
            }

            Logger.i("AudioSystemAndroid", "restoreAudioValueIfNotUserMode -> audioManager.abandonAudioFocus");
            this.audioManager.abandonAudioFocus(this);
            this.audioManager.abandonAudioFocus(this);
            // Focus is given up even when setMode was skipped, so a later setAudioMode requests it
            // again.
            this.audioFocusGranted = false;
            this.onAudioFocusLost();
        }
    }

    private void notifyAudioModeChanged(AudioMode mode) {
        this.logEvent("setAudioMode " + mode);
    }

    @TargetApi(11)
    protected int toAndroidAudioMode(AudioMode mode) {
        switch (mode) {
            case MODE_RINGING:
                return 1;
            case MODE_IN_CALL:
                return 3;
            case MODE_USER:
                return -1;
            default:
                return -2;
        }
    }

    @Override
    public final synchronized void setRingerMode(RingerMode mode) {
        checkThread();
        // As in setAudioMode, a repeated mode does nothing; when canSetRingerMode is false, the
        // request is ignored and the field stays unchanged.
        if (!this.ringerMode.equals(mode)) {
            if (this.canSetRingerMode()) {
                if (mode == RingerMode.MODE_USER) {
                    this.restoreRingerModeIfNotUserMode();
                } else {
                    // The device ringer mode is saved only when leaving MODE_USER, so successive
                    // overrides keep the original value.
                    if (this.ringerMode == RingerMode.MODE_USER) {
                        this.savedRingerMode = this.audioManager.getRingerMode();
                        Logger.i("AudioSystemAndroid", "saveRingerValueIfUserMode: " + this.savedRingerMode);
                    }

                    Logger.i("AudioSystemAndroid", "setRingerMode -> audioManager.setRingerMode: " + mode);
                    AudioManager manager = this.audioManager;
                    int androidRingerMode;
                    // SILENT, VIBRATE and NORMAL map to 0, 1 and 2, the same values that
                    // getRingerModeState reads back.
                    switch (mode) {
                        case MODE_SILENT:
                            androidRingerMode = 0;
                            break;
                        case MODE_VIBRATE:
                            androidRingerMode = 1;
                            break;
                        case MODE_NORMAL:
                            androidRingerMode = 2;
                            break;
                        default:
                            androidRingerMode = -1;
                    }

                    manager.setRingerMode(androidRingerMode);
                    this.ringerMode = mode;
                }
            }
        }
    }

    @Override
    public final boolean isStreamVolumeZero() {
        // getVolume reads stream 2, which logEvent labels RING; setVolume and muteVolume write to
        // the same stream.
        return this.getVolume() == 0;
    }

    @Override
    public final void setVolume(int volume) {
        this.setStreamVolume(2, volume);
    }

    private void setStreamVolume(int streamType, int volume) {
        this.audioManager.setStreamVolume(streamType, volume, 8);
    }

    @Override
    public final int getVolume() {
        return this.audioManager.getStreamVolume(2);
    }

    @Override
    public final synchronized RingerMode getRingerModeState() {
        // Any platform value other than 0, 1 or 2 is reported as MODE_USER.
        checkThread();
        RingerMode result;
        switch (this.audioManager.getRingerMode()) {
            case 0:
                result = RingerMode.MODE_SILENT;
                break;
            case 1:
                result = RingerMode.MODE_VIBRATE;
                break;
            case 2:
                result = RingerMode.MODE_NORMAL;
                break;
            default:
                result = RingerMode.MODE_USER;
        }

        return result;
    }

    @Override
    public final synchronized boolean isRingerModeSet() {
        checkThread();
        // True while a ringer override is in force.
        return this.ringerMode != RingerMode.MODE_USER;
    }

    @SuppressLint("NewApi")
    private boolean canSetRingerMode() {
        // Below SDK 24 the ringer is changed without any check; from SDK 24 on, it is changed only
        // when notification policy access is granted.
        return Build.VERSION.SDK_INT < 24 || this.notificationManager.isNotificationPolicyAccessGranted();
    }

    private void restoreRingerModeIfNotUserMode() {
        if (this.canSetRingerMode()) {
            if (this.ringerMode != RingerMode.MODE_USER) {
                // getRingerModeState is synchronized and calls checkThread; callers already hold
                // the lock, and Java lets the same thread take it again.
                RingerMode currentMode = this.getRingerModeState();
                // The saved mode is written back only if the ringer still shows the mode set here.
                // For example, a ringer set to SILENT and still silent is restored, but one the
                // user switched to VIBRATE stays on VIBRATE.
                if (currentMode.equals(this.ringerMode)) {
                    Logger.i("AudioSystemAndroid", "restoreRingerValueIfNotUserMode -> audioManager.setRingerMode: " + this.savedRingerMode);
                    this.audioManager.setRingerMode(this.savedRingerMode);
                } else {
                    Logger.i("AudioSystemAndroid", "restoreRingerValueIfNotUserMode -> ringer mode manually changed (to " + currentMode + "), leave it as-is!");
                }

                // The override ends in both cases, so no later restore touches the ringer.
                this.ringerMode = RingerMode.MODE_USER;
            }

        }
    }

    @Override
    public synchronized void restoreSpeakerIfNotUserMode() {
        checkThread();
        // The speaker is restored first, then the ringer, then the audio mode, which also gives up
        // audio focus.
        if (this.speakerMode != SpeakerMode.MODE_USER) {
            Logger.i("AudioSystemAndroid", "restoreSpeakerValueIfNotUserMode -> audioManager.setSpeakerphoneOn: " + this.savedSpeakerOn);
            this.audioManager.setSpeakerphoneOn(this.savedSpeakerOn);
            this.speakerMode = SpeakerMode.MODE_USER;
        }

        this.restoreRingerModeIfNotUserMode();
        this.restoreAudioModeIfNotUserMode();
    }

    @Override
    public final synchronized void startAudioPlayback(RingType type, String path) throws AudioSystemNotPlayableException {
        checkThread();
        Logger.i("AudioSystemAndroid", "startAudioPlayback: " + type + ", " + path);
        // A null path only logs and returns, leaving any current player alone.
        if (path == null) {
            Logger.e("AudioSystemAndroid", "Error ringing, path is null");
        } else {
            // The previous sound is stopped and released so that only one player exists at a time.
            if (this.mediaPlayer != null) {
                this.mediaPlayer.stop();
                this.mediaPlayer.release();
            }

            Uri uri = Uri.parse(path);
            // Each playback gets a new player from the provider.
            this.mediaPlayer = this.mediaPlayerProvider.get();

            try {
                this.mediaPlayer.setDataSource(this.context, uri);
            } catch (IOException | NullPointerException | SecurityException e) {
                throw new AudioSystemNotPlayableException(e);
            } catch (RuntimeException e) {
                Logger.e("AudioSystemAndroid", "Error setDataSource when play." + e.getMessage());
                return;
            }

            int streamType = this.toStreamType(type);
            this.mediaPlayer.setAudioStreamType(streamType);
            // A muted stream other than 2 (RING) is raised to volume 1 so the sound can be heard.
            // For example, RINGBACK uses stream 0 from toStreamType, so at volume 0 that stream is
            // set to 1.
            if (streamType != 2 && this.audioManager.getStreamVolume(streamType) == 0) {
                this.setStreamVolume(streamType, 1);
            }

            // Ringback and ringtone loop until stopAudioPlayback; other types play once.
            this.mediaPlayer.setLooping(type == RingType.RINGBACK || type == RingType.RINGTONE);

            try {
                // prepare is synchronous, so start runs only once the source is ready; an
                // IllegalStateException is logged, and the sound does not play.
                this.mediaPlayer.prepare();
                this.mediaPlayer.start();
            } catch (IOException e) {
                throw new AudioSystemNotPlayableException(e);
            } catch (IllegalStateException e) {
                Logger.e("AudioSystemAndroid", "Error media player when play because it is in an invalid state." + e.getMessage());
            }

        }
    }

    protected int toStreamType(RingType type) {
        // RINGTONE plays on stream 2 (RING); every other type plays on stream 0, which logEvent
        // labels VOICE_CALL.
        return type == RingType.RINGTONE ? 2 : 0;
    }

    @Override
    public final synchronized void stopAudioPlayback() {
        checkThread();
        if (this.mediaPlayer != null) {
            Logger.i("AudioSystemAndroid", "stopAudioPlayback");
            this.mediaPlayer.stop();
            this.mediaPlayer.release();
            // Cleared so that a second stop, or the next start, finds no player to release again.
            this.mediaPlayer = null;
        }

    }

    @Override
    public final synchronized boolean hasAudioFocus() {
        return this.audioFocusGranted;
    }

    @Override
    public final synchronized void abandonAudioFocus() {
        // Gives up focus without restoring the audio mode, so audioMode keeps any override.
        this.audioManager.abandonAudioFocus(this);
        this.audioFocusGranted = false;
        this.onAudioFocusLost();
    }

    @Override
    public final synchronized void resetAudio() {
        // The MODE_USER calls run the restore paths; restoreSpeakerIfNotUserMode then restores the
        // speaker, and its repeated ringer and audio restores do nothing once those settings are
        // back in MODE_USER.
        this.setAudioMode(AudioMode.MODE_USER);
        this.setRingerMode(RingerMode.MODE_USER);
        this.restoreSpeakerIfNotUserMode();
    }

    @Override
    public synchronized void onAudioFocusChange(int focusChange) {
        Logger.i("AudioSystemAndroid", "onAudioFocusChange: " + focusChange);
        boolean granted;
        // Positive values 1 to 3 count as gaining focus; zero, negative and unknown values count
        // as losing it, and the matching hook runs either way.
        switch (focusChange) {
            case -3:
            case -2:
            case -1:
                granted = false;
                break;
            case 0:
            default:
                granted = false;
                break;
            case 1:
            case 2:
            case 3:
                granted = true;
        }

        this.audioFocusGranted = granted;
        if (this.audioFocusGranted) {
            this.onAudioFocusGranted();
        } else {
            this.onAudioFocusLost();
        }

    }

    private static void checkThread() {
        // Checked only with debug logging on: the first thread to get here becomes the owner, and
        // calls from other threads log the stack trace instead of throwing.
        if (Logger.isDebugEnabled()) {
            if (sThreadGuard == null) {
                sThreadGuard = new ThreadGuard(Thread.currentThread().getId());
            }

            if (!sThreadGuard.isOwnerThread()) {
                Logger.e("AudioSystemAndroid", "checkThread: method not allowed to be called on a different thread. CallStack: " + Logger.getCurrentStackTrace());
            }

        }
    }

    /**
     * Writes microphone mute, speakerphone, music activity, mode, ringer mode, and the current and
     * maximum volume of seven streams to the log.
     */
    protected void logEvent(String event) {
        Logger.i("AudioSystemAndroid", "Event triggering log: " + event);
        Logger.i("AudioSystemAndroid", "isMicrophoneMute: " + this.audioManager.isMicrophoneMute());
        Logger.i("AudioSystemAndroid", "isSpeakerphoneOn: " + this.audioManager.isSpeakerphoneOn());
        Logger.i("AudioSystemAndroid", "isMusicActive: " + this.audioManager.isMusicActive());
        Logger.i("AudioSystemAndroid", "getMode: " + this.audioManager.getMode());
        Logger.i("AudioSystemAndroid", "getRingerMode: " + this.audioManager.getRingerMode());
        Logger.i("AudioSystemAndroid", "getStreamVolume(VOICE_CALL): " + this.audioManager.getStreamVolume(0) + " of " + this.audioManager.getStreamMaxVolume(0));
        Logger.i("AudioSystemAndroid", "getStreamVolume(RING): " + this.audioManager.getStreamVolume(2) + " of " + this.audioManager.getStreamMaxVolume(2));
        Logger.i("AudioSystemAndroid", "getStreamVolume(ALARM): " + this.audioManager.getStreamVolume(4) + " of " + this.audioManager.getStreamMaxVolume(4));
        Logger.i("AudioSystemAndroid", "getStreamVolume(DTMF): " + this.audioManager.getStreamVolume(8) + " of " + this.audioManager.getStreamMaxVolume(8));
        Logger.i("AudioSystemAndroid", "getStreamVolume(MUSIC): " + this.audioManager.getStreamVolume(3) + " of " + this.audioManager.getStreamMaxVolume(3));
        Logger.i("AudioSystemAndroid", "getStreamVolume(NOTIFICATION): " + this.audioManager.getStreamVolume(5) + " of " + this.audioManager.getStreamMaxVolume(5));
        Logger.i("AudioSystemAndroid", "getStreamVolume(SYSTEM): " + this.audioManager.getStreamVolume(1) + " of " + this.audioManager.getStreamMaxVolume(1));
    }

    @Override
    public final void addListener(AudioSystem.Listener listener) {
        // Listeners are kept in a HashSet, so adding the same listener twice registers it once.
        this.listeners.add(listener);
    }

    @Override
    public final void removeListener(AudioSystem.Listener listener) {
        this.listeners.remove(listener);
    }

    @Override
    public final void muteVolume() {
        this.setStreamVolume(2, 0);
    }

    static final class ThreadGuard {
        private final Long threadId;

        public ThreadGuard(Long threadId) {
            this.threadId = threadId;
        }

        public final boolean isOwnerThread() {
            // True whenever debug logging is off, so the guard reports a wrong thread only while
            // debug logging is on.
            return !Logger.isDebugEnabled() || this.threadId.equals(Thread.currentThread().getId());
        }
    }
}
