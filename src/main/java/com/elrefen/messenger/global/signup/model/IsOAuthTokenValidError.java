package com.elrefen.messenger.global.signup.model;

/** Why an OAuth token was not accepted for sign-up. */
public enum IsOAuthTokenValidError {
  NOT_VALID,
  GENERIC
}
