/*
 * Login modes, each holding a lowercase string; fromString parses text case-insensitively into an
 * Optional.
 */
package com.elrefen.messenger.global.novum.domain;

import com.annimon.stream.Optional;

public enum LoginMode {

  DEFAULT("default"),
  ADD_ACCOUNT("add_account"),
  ESCALATION("escalation"),
  ;

  private String mode;

  private LoginMode(String mode) {
    this.mode = mode;
  }

  public final String getMode() {
    return mode;
  }

  public static Optional<LoginMode> fromString(String original) {
    try {
      // Matches by constant name after uppercasing, e.g. "add_account" gives ADD_ACCOUNT; null or
      // unknown text lands in the catch.
      return Optional.of(valueOf(original.toUpperCase()));
    } catch (Exception e) {
      return Optional.empty();
    }
  }
}
