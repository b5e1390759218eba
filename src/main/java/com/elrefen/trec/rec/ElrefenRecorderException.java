package com.elrefen.trec.rec;

/**
 * A recording that could not be started.
 */
public class ElrefenRecorderException extends Exception {

    public ElrefenRecorderException(Throwable cause) {
        super(cause);
    }
}
