package com.elrefen.messenger.shareinchat.location.domain;

/** The app may not read the device's location (its permission is missing). */
public class LocationSecurityException extends Exception {
}
