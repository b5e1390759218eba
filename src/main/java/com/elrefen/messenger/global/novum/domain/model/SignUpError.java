package com.elrefen.messenger.global.novum.domain.model;

/** Why a 4P sign-up failed. */
public enum SignUpError {
  LOGIN_FAILED,
  NO_CONNECTION,
  UNKNOWN
}
