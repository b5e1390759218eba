/*
 * Login failure kinds; each carries a description string identical to its constant name, returned
 * by getErrorDescription.
 */
package com.elrefen.messenger.global.novum.domain.model;

public enum LoginError {

  NO_CONNECTION("NO_CONNECTION"),
  WRONG_PASSWORD("WRONG_PASSWORD"),
  TOO_MANY_RETRIES("TOO_MANY_RETRIES"),
  SOCIAL_ACCOUNT_DOES_NOT_MATCH_WITH_PHONE("SOCIAL_ACCOUNT_DOES_NOT_MATCH_WITH_PHONE"),
  INVALID_CODE("INVALID_CODE"),
  UNKNOWN("UNKNOWN");

  /**
   * Set once in the constructor and never changed.
   */
  private final String fieldDescription;

  private LoginError(String description) {
    this.fieldDescription = description;
  }

  public final String getErrorDescription() {
    return fieldDescription;
  }
}
