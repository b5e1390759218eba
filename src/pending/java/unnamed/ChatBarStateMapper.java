package unnamed;

import com.annimon.stream.function.Consumer;

import com.annimon.stream.Optional;
import com.elrefen.messenger.shareinchat.chatbar.inputbar.model.InputBarMode;
import com.elrefen.messenger.shareinchat.chatbar.inputbar.view.sendbutton.SendButtonMode;
import com.elrefen.messenger.shareinchat.chatbar.model.ChatBarData;

/**
 * Converts ChatBarData into the input bar's view state.
 */
public final class ChatBarStateMapper {
    public static InputBarViewState toState(ChatBarData chatBarData) {
        InputBarViewState.Builder builder = new InputBarViewState.Builder();
        builder.badgeValue = chatBarData.badgeValue;
        builder.inputBarListener = chatBarData.inputBarListener;
        builder.command = chatBarData.command;
        chatBarData.pendingText.a((Consumer<String>) builder::setText);
        chatBarData.icon.a((Consumer<Integer>) builder::setIcon);
        chatBarData.sendButtonMode.ifPresent((Consumer<SendButtonMode>) builder::setSendButtonMode);
        // The inputBarMode checks below run in order, and later ones win. A send button mode makes
        // the bar active. Bot and waiting-agent modes then set it from isInputActive. The sound
        // stickers or filter action forces it active.
        if (chatBarData.sendButtonMode.isPresent()) {
            builder.inputBarMode = InputBarMode.ACTIVE;
        }
        if (chatBarData.isBotMode() || chatBarData.isWaitingAgentMode()) {
            InputBarMode inputBarMode;
            if (chatBarData.isInputActive()) {
                inputBarMode = InputBarMode.ACTIVE;
            } else {
                inputBarMode = InputBarMode.DISABLED;
            }
            builder.inputBarMode = inputBarMode;
        }
        if (chatBarData.selectedAction == ChatBarData.ActionType.SOUND_STICKERS) {
            builder.inputBarMode = InputBarMode.ACTIVE;
        }
        if (chatBarData.selectedAction == ChatBarData.ActionType.FILTER) {
            builder.inputBarMode = InputBarMode.ACTIVE;
        }
        // A value of -1 marks an absent badge or icon and maps to an empty Optional.
        return new InputBarViewState(
                builder.badgeValue == -1 ? Optional.empty() : Optional.of(Integer.valueOf(builder.badgeValue)),
                builder.sendButtonMode,
                builder.inputBarMode,
                builder.hint,
                Optional.ofNullable(builder.command),
                Optional.ofNullable(builder.inputBarListener),
                builder.icon == -1 ? Optional.empty() : Optional.of(Integer.valueOf(builder.icon)),
                Optional.ofNullable(builder.text),
                (byte) 0);
    }
}
