package com.elrefen.messenger.verifyphone.domain;

/** The last error of the phone verification, kept in its state to show on the next screen. */
public enum VerificationError {
  CONNECTION_ERROR,
  GENERIC_ERROR,
  INVALID_CODE,
  MSISDN_ALREADY_VERIFIED_HARD,
  MSISDN_ALREADY_VERIFIED_SOFT,
  MSISDN_INVALID_REGION,
  MSISDN_MALFORMED
}
