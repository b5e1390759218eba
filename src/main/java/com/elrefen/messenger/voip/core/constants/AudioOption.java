package com.elrefen.messenger.voip.core.constants;

/** The audio processing switches of a call, each under the WebRTC constraint that sets it. */
public enum AudioOption {
    ECHO_CANCELLATION("googEchoCancellation"),
    AUTO_GAIN_CONTROL("googAutoGainControl"),
    NOISE_SUPRESSION("googNoiseSuppression"),
    HIGHPASS_FILTER("googHighpassFilter"),
    EXPERIMENTAL_AGC("googAutoGainControl2"),
    EXPERIMENTAL_EC("googEchoCancellation2"),
    EXPERIMENTAL_NS("googNoiseSuppression2");

    private final String webRtcOptionName;

    AudioOption(String webRtcOptionName) {
        this.webRtcOptionName = webRtcOptionName;
    }

    public String getWebRtcOptionName() {
        return webRtcOptionName;
    }
}
