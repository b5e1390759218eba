package com.elrefen.messenger;

import android.app.Application;

import com.elrefen.json.JsonUtils;

import java.util.Set;

import unnamed.AppComponent;
import unnamed.AppModule;
import unnamed.ExecutableTask;
import unnamed.ImageLoader;
import unnamed.SharedHolder;

/**
 * The app's Application: builds the app component, which creates the app's classes, hands it out
 * through getAppComponent(), and runs the start-up tasks that the component gathers.
 */
public class MessengerApplication extends Application {
    private MessengerAppComponent appComponent;
    Set<ExecutableTask> initializerTasks;

    @Override
    public void onCreate() {
        super.onCreate();
        AppComponent.instance = new AppComponent(this);
        appComponent = new MessengerAppComponent(new AppModule(this));
        appComponent.inject(this);
        // The shared Json (JsonUtils, which reads and writes the messages' rich media) is the app's.
        JsonUtils.setInstance(appComponent.jsonProvider.get());
        // The shared image loader (SharedHolder), which the gallery's cells (AutoImageView) and the notifications' backgrounds load with.
        SharedHolder.instance = new ImageLoader(this);
        for (ExecutableTask task : initializerTasks) {
            task.execute();
        }
    }

    /** A new component for the account now active (AppComponent.restart). */
    public void restartSession() {
        appComponent = new MessengerAppComponent(new AppModule(this));
    }

    public MessengerAppComponent getAppComponent() {
        return appComponent;
    }
}
