package com.elrefen.messenger;

import android.app.Application;
import android.content.Context;

import javax.inject.Provider;

import unnamed.AppModule;
import unnamed.ApplicationFactory;
import unnamed.ContextFactory;

/**
 * The app component, written by hand in the style of the tree's factories: it creates the app's
 * classes through their factories, and DoubleCheck keeps one instance where the code expects one.
 */
public final class MessengerAppComponent {
    final Provider<Application> applicationProvider;
    final Provider<Context> contextProvider;

    MessengerAppComponent(AppModule appModule) {
        applicationProvider = new ApplicationFactory(appModule);
        contextProvider = new ContextFactory(appModule);
    }
}
