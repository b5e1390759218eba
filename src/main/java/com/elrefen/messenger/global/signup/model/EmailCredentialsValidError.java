package com.elrefen.messenger.global.signup.model;

/** Why an email and password were refused at sign-up, with the server's message when it gave one. */
public final class EmailCredentialsValidError {
  public final Reason reason;
  public final String message;

  public EmailCredentialsValidError(Reason reason) {
    this(reason, "");
  }

  public EmailCredentialsValidError(Reason reason, String message) {
    this.reason = reason;
    this.message = message;
  }

  public enum Reason {
    EMAIL_NOT_VALID,
    PASSWORD_NOT_VALID,
    GENERIC
  }
}
