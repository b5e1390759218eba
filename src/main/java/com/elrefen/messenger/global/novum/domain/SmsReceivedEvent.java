package com.elrefen.messenger.global.novum.domain;

/** Posted on the app bus with the whole text of an SMS that arrived during login. */
public final class SmsReceivedEvent {
  public final String body;

  public SmsReceivedEvent(String body) {
    this.body = body;
  }
}
