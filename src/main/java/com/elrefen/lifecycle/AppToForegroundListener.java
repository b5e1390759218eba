package com.elrefen.lifecycle;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.functions.Function0;

/**
 * Runs its function each time the app comes to the foreground (ActivityLifecycleTracker's
 * APPLICATION_TO_FOREGROUND broadcast), once registered for it; UserEventLifecycleObserver's start, which would
 * register it, is not in the first commit.
 */
public final class AppToForegroundListener extends BroadcastReceiver {
    private final Function0<?> onAppToForeground;

    public AppToForegroundListener(Function0<?> onAppToForeground) {
        this.onAppToForeground = onAppToForeground;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.elrefen.messenger.action.APPLICATION_TO_FOREGROUND".equals(intent.getAction())) {
            onAppToForeground.invoke();
        }
    }
}
