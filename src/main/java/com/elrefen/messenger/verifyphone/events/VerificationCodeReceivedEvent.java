package com.elrefen.messenger.verifyphone.events;

/** Posted on the app bus with the verification code read from an SMS. */
public final class VerificationCodeReceivedEvent {
  public final String code;

  public VerificationCodeReceivedEvent(String code) {
    this.code = code;
  }
}
