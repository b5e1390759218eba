package com.elrefen.messenger.verifyphone;

/** The phone check's registration session token is not stored. */
public class SessionTokenNotFoundException extends Exception {
}
