package com.elrefen.trec.enc;

/**
 * A recording that could not be encoded.
 */
public class ElrefenEncoderException extends Exception {

    public ElrefenEncoderException(Throwable cause) {
        super(cause);
    }
}
