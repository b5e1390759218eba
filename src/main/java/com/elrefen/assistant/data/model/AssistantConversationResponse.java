package com.elrefen.assistant.data.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A conversational reply of the bot: its text, the text to speak, the intent it carries and the
 * components (images, actions, cards) that show under the text.
 */
public final class AssistantConversationResponse extends AssistantResponse {
    public final String text;
    public final String speak;
    public final boolean disableAssistantActions;
    public final boolean highlightMicroForOnboarding;
    public final AssistantIntent intent;
    public final List<AssistantResponseComponent> components;

    public AssistantConversationResponse(String text, String speak, boolean disableAssistantActions,
            boolean highlightMicroForOnboarding, AssistantIntent intent, List<AssistantResponseComponent> components) {
        this.text = text;
        this.speak = speak;
        this.disableAssistantActions = disableAssistantActions;
        this.highlightMicroForOnboarding = highlightMicroForOnboarding;
        this.intent = intent;
        this.components = components;
    }

    /**
     * The urls of the reply's images.
     */
    @Override
    public List<String> getResources() {
        List<String> resources = new ArrayList<>();
        for (AssistantResponseComponent component : components) {
            if (component instanceof AssistantResponseImage) {
                resources.add(((AssistantResponseImage) component).assistantImage.url);
            }
        }
        return resources;
    }
}
