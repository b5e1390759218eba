package com.elrefen.messenger;

import com.elrefen.messenger.assistant.ui.view.AssistantMainActivity;
import unnamed.ActivityModule;

/**
 * The assistant part's builders of the app component (ActivityComponentFactory): each gives the
 * injector that fills its screen's, service's or receiver's fields from the app component's providers.
 */
public final class AssistantScreens {
    private final MessengerAppComponent app;

    public AssistantScreens(MessengerAppComponent app) {
        this.app = app;
    }

    public AssistantMainActivity.Builder assistantMainBuilder(ActivityModule module) {
        throw new UnsupportedOperationException("assistantMainBuilder: not wired yet");
    }
}
