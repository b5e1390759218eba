package com.elrefen.assistant.data.model;

/**
 * An intent of the bot that names no screen the app knows; it opens nothing.
 */
public final class AssistantIntentUnknown extends AssistantIntent {
    public AssistantIntentUnknown() {
        super(AssistantScreen.UNKNOWN);
    }
}
