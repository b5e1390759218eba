package com.elrefen.messenger.verifyphone.domain;

/** The steps of the phone verification flow; the current one is stored by its name. */
public enum Step {
  START_SMS_RETRIEVER,
  PHONE_INPUT,
  SUBMIT_PHONE_NUMBER,
  CODE_INPUT,
  SUBMIT_CODE,
  RETRY_TOMORROW,
  TOO_MANY_CODE_RETRIES,
  REDIRECT_TO_LOGIN,
  RENEW_SESSION,
  ASK_FOR_LOGOUT,
  ASK_FOR_ABORT_SIGN_UP,
  ALREADY_VERIFIED,
  ABORT,
  FINISH
}
