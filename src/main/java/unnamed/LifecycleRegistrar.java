/*
 * Registers one application-wide set of activity callbacks that inject ReportFragment into each
 * newly created activity.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LifecycleRegistrar {

    private static AtomicBoolean registered = new AtomicBoolean(false);

    public static void registerCallbacks(Context context) {
        // getAndSet lets only the first call register, even when callers race on different
        // threads; every later call does nothing.
        if (!registered.getAndSet(true)) {
            ((Application) context.getApplicationContext())
                    .registerActivityLifecycleCallbacks(new LifecycleRegistrar.ActivityCallbacks());
        }
    }

    static final class ActivityCallbacks extends ActivityLifecycleAdapter {
        @Override
        public final void onActivityCreated(Activity activity, Bundle bundle) {
            ReportFragment.injectIfNeeded(activity);
        }

        @Override
        public final void onActivitySaveInstanceState(
                Activity activity, Bundle bundle) {
        }

        @Override
        public final void onActivityStopped(Activity activity) {
        }
    }
}
