package com.elrefen.secure.domain.exception;

/** The secure session is locked: the user has to unlock it (PIN) before going on. */
public final class UnlockRequiredException extends Exception {
}
