package com.elrefen.assistant.data.model;

import com.elrefen.directline.model.channeldata.response.Intent;

/**
 * A button that sends the bot an intent with its entities, under the button's title.
 */
public final class PostBackAssistantRequest extends AssistantRequest {
    public final Intent intent;

    public PostBackAssistantRequest(String title, Intent intent) {
        super(title, Type.POSTBACK);
        this.intent = intent;
    }
}
