package com.elrefen.messenger.shareinchat.location.domain;

/** The device has no last known location to give. */
public class NoLastLocationException extends Exception {
}
