/*
 * Turns a ChatBarData into the InputBarViewState that the input bar renders. It fills an
 * InputBarViewState.Builder from the data, then converts the builder's fields into Optionals; an
 * icon or badge of -1 becomes empty.
 */
package unnamed;

import com.annimon.stream.function.Consumer;

import com.annimon.stream.Optional;
import com.elrefen.messenger.shareinchat.chatbar.inputbar.model.InputBarMode;
import com.elrefen.messenger.shareinchat.chatbar.inputbar.view.sendbutton.SendButtonMode;
import com.elrefen.messenger.shareinchat.chatbar.model.ChatBarData;

public final class ChatBarStateMapper {
    public static InputBarViewState toState(ChatBarData chatBarData) {
        InputBarViewState.Builder builder = new InputBarViewState.Builder();
        builder.badge = chatBarData.titleResId;
        builder.action = chatBarData.inputBarListener;
        builder.command = chatBarData.actionCommand;
        chatBarData.message.ifPresent((Consumer<String>) builder::withText);
        chatBarData.hintResId.ifPresent((Consumer<Integer>) builder::withIcon);
        chatBarData.sendButtonMode.ifPresent((Consumer<SendButtonMode>) builder::withSendButtonMode);
        // The mode assignments run in order and the last one wins. A send button mode makes the
        // bar ACTIVE, and bot or waiting-agent data then overrides that (ACTIVE only in agent
        // mode, otherwise DISABLED). Sound sticker or filter actions force ACTIVE last. For
        // example, a non-agent bot bar with a SOUND_STICKERS action goes DISABLED, then ends
        // ACTIVE.
        if (chatBarData.sendButtonMode.isPresent()) {
            builder.mode = InputBarMode.ACTIVE;
        }
        if (chatBarData.isBot() || chatBarData.isWaitingAgent()) {
            InputBarMode inputBarMode;
            if (chatBarData.isAgentMode()) {
                inputBarMode = InputBarMode.ACTIVE;
            } else {
                inputBarMode = InputBarMode.DISABLED;
            }
            builder.mode = inputBarMode;
        }
        if (chatBarData.actionType == ChatBarData.ActionType.SOUND_STICKERS) {
            builder.mode = InputBarMode.ACTIVE;
        }
        if (chatBarData.actionType == ChatBarData.ActionType.FILTER) {
            builder.mode = InputBarMode.ACTIVE;
        }
        // A badge of -1 gives an empty Optional, and any other value is wrapped. Command, action
        // and send button mode pass through ofNullable, so nulls become empty.
        return new InputBarViewState(
                builder.icon == -1 ? Optional.empty() : Optional.of(Integer.valueOf(builder.icon)),
                builder.text,
                builder.mode,
                builder.enabled,
                Optional.ofNullable(builder.command),
                Optional.ofNullable(builder.action),
                builder.badge == -1 ? Optional.empty() : Optional.of(Integer.valueOf(builder.badge)),
                Optional.ofNullable(builder.sendButtonMode),
                (byte) 0);
    }
}
