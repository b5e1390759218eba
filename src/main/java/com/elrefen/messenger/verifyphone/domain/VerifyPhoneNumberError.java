package com.elrefen.messenger.verifyphone.domain;

/** Why the server did not accept a verification code. */
public enum VerifyPhoneNumberError {
  CONNECTION_ERROR,
  GENERIC_ERROR,
  INVALID_CODE,
  NO_SESSION_TOKEN_FOUND,
  TOO_MANY_INVALID_CODE
}
