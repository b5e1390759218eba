package com.elrefen.secure.domain.exception;

/** A wrong PIN was entered; the PIN screen tells how many attempts are left. */
public final class WrongUnlockerException extends Exception {
  public final int remainingAttempts;

  public WrongUnlockerException(int remainingAttempts) {
    this.remainingAttempts = remainingAttempts;
  }
}
