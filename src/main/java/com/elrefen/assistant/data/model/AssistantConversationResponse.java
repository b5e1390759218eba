package com.elrefen.assistant.data.model;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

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
    /** The reply starts the onboarding flow, or its farewell (AssistantOnboardingFlowPresenter). */
    public boolean flowStarted;
    public boolean farewellStarted;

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
        return Stream.of(components).select(AssistantResponseImage.class).map(ImageUrlMapper.INSTANCE)
                .collect(Collectors.toList());
    }
}
