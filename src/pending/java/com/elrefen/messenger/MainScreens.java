package com.elrefen.messenger;

import com.elrefen.messenger.ui.activity.MainActivity;
import unnamed.ActivityModule;

/**
 * The main part's builders of the app component (ActivityComponentFactory): each gives the
 * injector that fills its screen's, service's or receiver's fields from the app component's providers.
 */
public final class MainScreens {
    private final MessengerAppComponent app;

    public MainScreens(MessengerAppComponent app) {
        this.app = app;
    }

    public MainActivity.Component createMainActivityComponent(ActivityModule module) {
        throw new UnsupportedOperationException("createMainActivityComponent: not wired yet");
    }
}
