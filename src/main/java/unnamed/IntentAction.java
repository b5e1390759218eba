package unnamed;

import com.elrefen.directline.model.channeldata.response.Intent;
import com.google.gson.annotations.SerializedName;

/**
 * The action of a request that asks the bot for an intent (a deep link, a discoverability list, a
 * card's postback).
 */
public final class IntentAction {
    @SerializedName("intent")
    public final Intent intent;

    public IntentAction(Intent intent) {
        this.intent = intent;
    }
}
