package com.elrefen.messenger.shareinchat.location.domain;

/** The device's location settings are off, so no location updates come. */
public class DisabledLocationException extends Exception {
}
