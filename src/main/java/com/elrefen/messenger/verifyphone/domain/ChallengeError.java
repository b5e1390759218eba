package com.elrefen.messenger.verifyphone.domain;

/** Why the server did not send a verification code to the given number. */
public enum ChallengeError {
  CONNECTION_ERROR,
  GENERIC_ERROR,
  MSISDN_ALREADY_VERIFIED_HARD,
  MSISDN_ALREADY_VERIFIED_SOFT,
  MSISDN_INVALID_REGION,
  MSISDN_MALFORMED,
  NO_SESSION_TOKEN_FOUND,
  RETRY_TOMORROW
}
