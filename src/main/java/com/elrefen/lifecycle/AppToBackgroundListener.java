package com.elrefen.lifecycle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Observes the app's lifecycle (AppLifecycleOwner) and runs its action each time the app goes to
 * the background, that is, when the last screen stops.
 */
public final class AppToBackgroundListener implements DefaultLifecycleObserver {

    private final Function0<Unit> onAppToBackground;

    public AppToBackgroundListener(Function0<Unit> onAppToBackground) {
        this.onAppToBackground = onAppToBackground;
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        onAppToBackground.invoke();
    }
}
