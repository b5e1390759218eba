package com.elrefen.assistant.data.model;

/**
 * Opens a notification in the assistant: its payload (JSON) goes to the bot with the request.
 */
public final class OpenNotificationAssistantRequest extends AssistantRequest {
    public final String payload;

    public OpenNotificationAssistantRequest(String title, String payload) {
        super(title, Type.NOTIFICATION);
        this.payload = payload;
    }
}
