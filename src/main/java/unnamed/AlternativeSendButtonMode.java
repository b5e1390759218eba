package unnamed;

import android.view.View;

import com.elrefen.messenger.shareinchat.chatbar.inputbar.view.sendbutton.SendButtonMode;

/**
 * The send button when the chat's default one is off: text goes out by SMS, so the SMS button
 * stands in place of the send button, and the recording bar shows while there is no text.
 */
public final class AlternativeSendButtonMode extends SendButtonMode {
   @Override
   public final Id getButtonType() {
      return Id.SMS;
   }

   @Override
   public final void updateForTextLength(int textLength, View sendSmsButton, View sendButton, View recordingBar) {
      sendButton.setVisibility(View.GONE);
      sendSmsButton.setVisibility(textLength == 0 ? View.GONE : View.VISIBLE);
      recordingBar.setVisibility(textLength == 0 ? View.VISIBLE : View.GONE);
   }

   @Override
   public final void updateForEnabled(boolean enabled, View sendSmsButton, View sendButton, View recordingBar) {
      sendSmsButton.setEnabled(enabled);
      sendButton.setEnabled(enabled);
      recordingBar.setEnabled(enabled);
   }
}
