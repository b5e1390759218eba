package com.elrefen.messenger.global.login.domain;

/** Why a login with credentials failed, as the login result mapper reads the server's answer. */
public enum ElrefenLoginError {
  INVALID_CREDENTIALS,
  ACCOUNT_DEACTIVATED,
  UNKNOWN
}
