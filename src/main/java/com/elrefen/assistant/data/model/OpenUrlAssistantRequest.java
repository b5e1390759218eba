package com.elrefen.assistant.data.model;

/**
 * A button that opens a url; the bot is told of it under the button's title.
 */
public final class OpenUrlAssistantRequest extends AssistantRequest {
    public final String url;

    public OpenUrlAssistantRequest(String title, String url) {
        super(title, Type.OPENURL);
        this.url = url;
    }
}
