/*
 * Abstract policy for how the SMS button, the send button and the recording bar react to text
 * length and to being enabled; getButtonType reports its kind as an Id.
 */
package com.elrefen.messenger.shareinchat.chatbar.inputbar.view.sendbutton;

import android.view.View;

public abstract class SendButtonMode {

  protected SendButtonMode() {
  }

  public abstract void updateForTextLength(int textLength, View sendSmsButton, View sendButton,
      View recordingBar);

  public abstract void updateForEnabled(boolean isEnabled, View sendSmsButton, View sendButton,
      View recordingBar);

  public abstract Id getButtonType();

  public enum Id {
    SMS, DEFAULT
  }
}
