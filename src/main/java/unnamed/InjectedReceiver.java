/*
 * BroadcastReceiver base that builds a new injector and injects itself on every onReceive, using
 * the component for the receiving context. Subclasses that override onReceive must call super for
 * injection to happen.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class InjectedReceiver extends BroadcastReceiver {
    protected abstract Callback<? extends InjectedReceiver> createInjector(ActivityComponentFactory activityComponentFactory);

    @Override
    public void onReceive(Context context, Intent intent) {
        ((Callback) createInjector(ActivityComponents.getActivityComponent(context))).onResult(this);
    }
}
