/*
 * The arrays are sized to each enum's constant count and filled once in the static block, so a
 * switch can look up ordinal() and match the stored number; any constant not set stays 0, which
 * falls to the default branch.
 */
package unnamed;


import com.elrefen.assistant.data.model.AssistantIntent;
import com.elrefen.support.chat.data.StartSupportChatResultData;

// Ordinal lookup tables for switches over the assistant screen and support chat result enums.
@Metadata(
        mv = {1, 1, 13}
)
public final class ScreenSwitchMaps {
    public static final int[] $SwitchMap$com$elrefen$assistant$data$model$AssistantIntent$AssistantScreen = new int[AssistantIntent.AssistantScreen.values().length];
    public static final int[] $SwitchMap$com$elrefen$support$chat$data$StartSupportChatResultData;

    static {
        // IntentHandler.handle starts a handover only when this entry is 1, so SUPPORT is the only
        // screen that triggers it.
        $SwitchMap$com$elrefen$assistant$data$model$AssistantIntent$AssistantScreen[AssistantIntent.AssistantScreen.SUPPORT.ordinal()] = 1;
        $SwitchMap$com$elrefen$support$chat$data$StartSupportChatResultData = new int[StartSupportChatResultData.values().length];
        // Results get case numbers 1 to 4 in this order, and any other result keeps 0.
        $SwitchMap$com$elrefen$support$chat$data$StartSupportChatResultData[StartSupportChatResultData.ALREADY_STARTED_CONVERSATION.ordinal()] = 1;
        $SwitchMap$com$elrefen$support$chat$data$StartSupportChatResultData[StartSupportChatResultData.WAITING_FOR_CONVERSATION.ordinal()] = 2;
        $SwitchMap$com$elrefen$support$chat$data$StartSupportChatResultData[StartSupportChatResultData.NOT_AVAILABLE.ordinal()] = 3;
        $SwitchMap$com$elrefen$support$chat$data$StartSupportChatResultData[StartSupportChatResultData.OUT_OF_HOURS.ordinal()] = 4;
    }
}
