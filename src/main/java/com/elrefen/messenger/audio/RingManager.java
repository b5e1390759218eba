package com.elrefen.messenger.audio;

import android.content.Context;
import android.media.ToneGenerator;
import android.os.Vibrator;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.elrefen.commons.log.Logger;

/**
 * The sounds of a call: the ringtone of an incoming call (as the ringer mode allows: played,
 * vibrated or silent), the ringback of an outgoing one, and the short tones at its turns. A phone
 * call of the radio's own stops the rings.
 */
public class RingManager {
    private static final long[] VIBRATE_PATTERN = {0, 1000, 1000};
    private Context context;
    private AudioSystem audioSystem;
    private ToneGenerator toneGenerator;
    private Vibrator vibrator;
    private boolean incomingRinging;
    private boolean outgoingRinging;
    private TelephonyManager telephonyManager;
    private PhoneStateListener phoneStateListener;

    protected RingManager() {
    }

    public RingManager(Context context, AudioSystem audioSystem, ToneGenerator toneGenerator,
                       TelephonyManager telephonyManager, Vibrator vibrator) {
        this.context = context;
        this.audioSystem = audioSystem;
        this.toneGenerator = toneGenerator;
        this.vibrator = vibrator;
        if (telephonyManager != null) {
            this.telephonyManager = telephonyManager;
            phoneStateListener = new PhoneStateListener() {
                @Override
                public void onCallStateChanged(int state, String phoneNumber) {
                    RingManager.this.onCallStateChanged(state, phoneNumber);
                }
            };
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    /** A call on the phone's own line takes over: the call's rings stop. */
    public void onCallStateChanged(int state, String phoneNumber) {
        if (state != TelephonyManager.CALL_STATE_IDLE) {
            stopAllRings();
        }
    }

    public synchronized void startIncomingRing() {
        incomingRinging = true;
        AudioSystem.RingerMode mode = audioSystem.getRingerModeState();
        if (mode == AudioSystem.RingerMode.MODE_SILENT) {
            return;
        }
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(VIBRATE_PATTERN, 1);
        }
        if (mode != AudioSystem.RingerMode.MODE_VIBRATE && !audioSystem.isStreamVolumeZero()) {
            try {
                audioSystem.startAudioPlayback(AudioSystem.RingType.RINGTONE,
                        Settings.System.DEFAULT_RINGTONE_URI.toString());
            } catch (AudioSystemNotPlayableException e) {
                Logger.e("RingManager", "ringtone not playable: " + e);
            }
        }
    }

    public synchronized void stopIncomingRing() {
        if (incomingRinging) {
            incomingRinging = false;
            audioSystem.stopAudioPlayback();
            if (vibrator != null) {
                vibrator.cancel();
            }
        }
    }

    /** The ringer mode changed while the phone rings: ring again as the new mode says. */
    public synchronized void onRingerModeChanged() {
        if (incomingRinging) {
            stopIncomingRing();
            startIncomingRing();
        }
    }

    public synchronized void startOutgoingRing() {
        outgoingRinging = true;
        toneGenerator.startTone(ToneGenerator.TONE_SUP_RINGTONE);
    }

    public synchronized void stopOutgoingRing() {
        if (outgoingRinging) {
            outgoingRinging = false;
            toneGenerator.stopTone();
        }
    }

    public synchronized void stopAllRings() {
        stopIncomingRing();
        stopOutgoingRing();
    }

    public synchronized void playConnectedTone() {
        playTone(ToneGenerator.TONE_PROP_ACK, 200);
    }

    public synchronized void playBusyTone() {
        playTone(ToneGenerator.TONE_SUP_BUSY, 3000);
    }

    public synchronized void playErrorTone() {
        playTone(ToneGenerator.TONE_SUP_ERROR, 1000);
    }

    public synchronized void playHangUpTone() {
        playTone(ToneGenerator.TONE_PROP_PROMPT, 300);
    }

    /** A tone takes the ringback's place: the ringback is over. */
    private void playTone(int tone, int durationMs) {
        outgoingRinging = false;
        toneGenerator.startTone(tone, durationMs);
    }

    public synchronized void destroy() {
        stopAllRings();
        if (telephonyManager != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        toneGenerator.release();
    }
}
