package com.elrefen.messenger;

import android.app.Application;

import unnamed.AppModule;

/**
 * The app's Application: builds the app component, which creates the app's classes, and hands it
 * out through getAppComponent().
 */
public class MessengerApplication extends Application {
    private MessengerAppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        appComponent = new MessengerAppComponent(new AppModule(this));
    }

    public MessengerAppComponent getAppComponent() {
        return appComponent;
    }
}
