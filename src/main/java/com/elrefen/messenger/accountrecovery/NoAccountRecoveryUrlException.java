package com.elrefen.messenger.accountrecovery;

/** Thrown by a task when the account has no recovery URL. */
public class NoAccountRecoveryUrlException extends Exception {
}
