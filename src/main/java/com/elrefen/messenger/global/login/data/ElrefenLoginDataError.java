package com.elrefen.messenger.global.login.data;

/** Why a login with password or social token failed. */
public enum ElrefenLoginDataError {
  INVALID_CREDENTIALS,
  USER_DEACTIVATED,
  NO_CONNECTION,
  UNKNOWN
}
