package com.elrefen.messenger.voip.core.constants;

/** The audio codecs a call may prefer; the call config names them (androidCodec, androidBridgingCodec). */
public enum AudioCodec {
    OPUS_8000_CBR_NOFEC;

    /** The codec of that name, in any case, or null for a name that none has. */
    public static AudioCodec fromCodecName(String codecName) {
        for (AudioCodec codec : values()) {
            if (codec.name().equalsIgnoreCase(codecName)) {
                return codec;
            }
        }
        return null;
    }
}
