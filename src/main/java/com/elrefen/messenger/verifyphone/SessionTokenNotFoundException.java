package com.elrefen.messenger.verifyphone;

/** The phone verification's session token is not stored. */
public class SessionTokenNotFoundException extends Exception {
}
