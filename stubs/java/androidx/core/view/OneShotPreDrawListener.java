// Stand-in for androidx.core:core's OneShotPreDrawListener (AAR only): runs an action once, just before
// the view's next draw, and then takes itself off the view's tree observer.
package androidx.core.view;

import android.view.View;
import android.view.ViewTreeObserver;

public final class OneShotPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    private final View mView;
    private final Runnable mRunnable;

    private OneShotPreDrawListener(View view, Runnable runnable) {
        mView = view;
        mRunnable = runnable;
    }

    public static OneShotPreDrawListener add(View view, Runnable runnable) {
        OneShotPreDrawListener listener = new OneShotPreDrawListener(view, runnable);
        view.getViewTreeObserver().addOnPreDrawListener(listener);
        return listener;
    }

    @Override
    public boolean onPreDraw() {
        mView.getViewTreeObserver().removeOnPreDrawListener(this);
        mRunnable.run();
        return true;
    }
}
