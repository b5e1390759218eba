package com.elrefen.messenger.voip.feature.voicecallfilters.usecase;

/**
 * The duration of the DTMF tone that carries a call filter to the other end: the call legs the
 * filter applies to, then the filter's 12-bit code, read together as one binary number.
 */
public abstract class VoiceCallSoundsAndFiltersDtmfDurationCalculator {

    /** The legs of the call a filter applies to, one bit per leg. */
    public enum Leg {
        NONE("00"),
        BOTH("11");

        private final String value;

        Leg(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public abstract String getFilterBinaryCode(int digitMask);

    public abstract String getLegValue(int digitMask);

    public final int getDuration(int digitMask) {
        return Integer.parseInt(getLegValue(digitMask) + getFilterBinaryCode(digitMask), 2);
    }
}
