/*
 * Carries one failure reason, either no connection or unknown.
 */
package com.elrefen.phonebooks.domain;

public final class PhoneBookError {

  private final Reason reason;

  public PhoneBookError(Reason reason) {
    this.reason = reason;
  }

  public enum Reason {
    NO_CONNECTION,
    UNKNOWN
  }
}
