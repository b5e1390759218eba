package com.elrefen.assistant.data.model;

import com.elrefen.directline.model.channeldata.response.ImBackValue;

/**
 * A suggestion tapped by the user: its value is sent back to the bot as the user's message.
 */
public final class ImBackAssistantRequest extends AssistantRequest {
    public final String title;

    public ImBackAssistantRequest(String title, ImBackValue value) {
        super(value.value, Type.IMBACK);
        this.title = title;
    }
}
