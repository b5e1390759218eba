package com.elrefen.messenger.audio;

/**
 * The phone's audio as a call uses it: the audio mode (ringing, in a call, or as the user left
 * it), the speaker, the ringer, the volume, and the tones played while a call rings.
 */
public interface AudioSystem {

    enum AudioMode {
        MODE_USER,
        MODE_RINGING,
        MODE_IN_CALL
    }

    enum RingerMode {
        MODE_USER,
        MODE_NORMAL,
        MODE_SILENT,
        MODE_VIBRATE
    }

    enum SpeakerMode {
        MODE_USER,
        MODE_ON,
        MODE_OFF
    }

    enum RingType {
        RINGTONE,
        RINGBACK
    }

    /** Told when the speaker is turned on or off. */
    interface Listener {
        void onSpeakerOn();

        void onSpeakerOff();
    }

    /** Tells whether the call's microphone is muted. */
    interface MuteChecker {
        boolean isMuted();
    }

    void setMuteChecker(MuteChecker muteChecker);

    boolean isSpeakerOn();

    void setSpeakerOn();

    void setSpeakerOff();

    boolean isMuteOn();

    void setAudioMode(AudioMode mode);

    void setRingerMode(RingerMode mode);

    boolean isStreamVolumeZero();

    void setVolume(int volume);

    int getVolume();

    RingerMode getRingerModeState();

    boolean isRingerModeSet();

    void restoreSpeakerIfNotUserMode();

    void startAudioPlayback(RingType type, String path) throws AudioSystemNotPlayableException;

    void stopAudioPlayback();

    void addListener(Listener listener);

    void removeListener(Listener listener);

    void muteVolume();

    boolean hasAudioFocus();

    void abandonAudioFocus();

    /** Gives the user's audio back: the audio mode, the ringer and the speaker as they were. */
    void resetAudio();
}
