package unnamed;

import android.view.View;

import com.elrefen.messenger.shareinchat.chatbar.inputbar.view.sendbutton.SendButtonMode;

/** The input bar of a bot conversation: only text goes to a bot, so the send button always shows. */
public final class BotSendButtonMode extends SendButtonMode {

    @Override
    public Id getButtonType() {
        return Id.DEFAULT;
    }

    @Override
    public void updateForTextLength(int textLength, View sendSmsButton, View sendButton, View recordingBar) {
        sendSmsButton.setVisibility(View.GONE);
        recordingBar.setVisibility(View.GONE);
        sendButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateForEnabled(boolean isEnabled, View sendSmsButton, View sendButton, View recordingBar) {
        sendButton.setEnabled(isEnabled);
    }
}
