package com.elrefen.messenger.verifyphone.domain;

/** What the phone verification waits for while it shows its loading screen. */
public enum LoadingMode {
  WAITING_FOR_SMS,
  WAITING_FOR_CALL,
  VALIDATING_CODE,
  WAITING_FOR_EXIT
}
