package com.elrefen.messenger.config.exception;

/** A configuration the app asked for could not be read. */
public class ConfigNotAvailableException extends Exception {
    public ConfigNotAvailableException() {
    }
}
