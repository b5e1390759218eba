package com.elrefen.messenger.global.signup.model;

import com.annimon.stream.Optional;

/** Why creating an account failed; a taken nickname may come with a suggested one. */
public final class SignUpError {
  public final Reason reason;
  public final Optional<String> suggestion;

  public SignUpError(Reason reason) {
    this(reason, null);
  }

  public SignUpError(Reason reason, String suggestion) {
    this.reason = reason;
    this.suggestion = Optional.ofNullable(suggestion);
  }

  public enum Reason {
    NICKNAME_ALREADY_EXISTS,
    REDIRECT_TO_LOGIN,
    GENERIC
  }
}
