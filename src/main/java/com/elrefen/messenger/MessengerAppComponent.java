package com.elrefen.messenger;

import android.app.Application;
import android.content.Context;

import dagger.internal.SetFactory;

import java.util.Set;

import javax.inject.Provider;

import unnamed.AppModule;
import unnamed.ApplicationFactory;
import unnamed.ApplicationInitializer;
import unnamed.ContextFactory;
import unnamed.ExecutableTask;
import unnamed.InitializerTaskFactory;

/**
 * The app component, written by hand in the style of the tree's factories: it creates the app's
 * classes through their factories, and DoubleCheck keeps one instance where the code expects one.
 */
public final class MessengerAppComponent {
    final Provider<Application> applicationProvider;
    final Provider<Context> contextProvider;
    final Provider<Set<ExecutableTask>> initializerTasksProvider;

    MessengerAppComponent(AppModule appModule) {
        applicationProvider = new ApplicationFactory(appModule);
        contextProvider = new ContextFactory(appModule);
        initializerTasksProvider = SetFactory.<ExecutableTask>builder(1, 0)
                .addProvider(() -> InitializerTaskFactory.provideInitializer(
                        new ApplicationInitializer(applicationProvider.get())))
                .build();
    }

    public void inject(MessengerApplication messengerApplication) {
        messengerApplication.initializerTasks = initializerTasksProvider.get();
    }
}
