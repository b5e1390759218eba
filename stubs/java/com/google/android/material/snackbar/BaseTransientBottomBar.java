// Stand-in for Material Components' BaseTransientBottomBar (served as an AAR only): a bar shown at
// the bottom of a parent view for a while, with callbacks when it is shown and dismissed.
package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTransientBottomBar<B extends BaseTransientBottomBar<B>> {

    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    private static final int SHORT_DURATION_MS = 1500;
    private static final int LONG_DURATION_MS = 2750;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private final ViewGroup targetParent;
    protected final View view;
    private final List<BaseCallback<B>> callbacks = new ArrayList<>();
    private final Runnable timeout = () -> dispatchDismiss(BaseCallback.DISMISS_EVENT_TIMEOUT);
    private int duration;
    private boolean shown;

    protected BaseTransientBottomBar(ViewGroup parent, View content) {
        targetParent = parent;
        view = content;
    }

    public B setDuration(int duration) {
        this.duration = duration;
        return self();
    }

    public int getDuration() {
        return duration;
    }

    public View getView() {
        return view;
    }

    public B addCallback(BaseCallback<B> callback) {
        if (callback != null) {
            callbacks.add(callback);
        }
        return self();
    }

    public B removeCallback(BaseCallback<B> callback) {
        callbacks.remove(callback);
        return self();
    }

    public boolean isShown() {
        return shown;
    }

    public void show() {
        if (!shown) {
            shown = true;
            ViewGroup.LayoutParams params;
            if (targetParent instanceof FrameLayout) {
                params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            } else {
                params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            targetParent.addView(view, params);
            for (BaseCallback<B> callback : new ArrayList<>(callbacks)) {
                callback.onShown(self());
            }
        }
        HANDLER.removeCallbacks(timeout);
        if (duration != LENGTH_INDEFINITE) {
            HANDLER.postDelayed(timeout, duration == LENGTH_SHORT ? SHORT_DURATION_MS
                    : duration == LENGTH_LONG ? LONG_DURATION_MS : duration);
        }
    }

    public void dismiss() {
        dispatchDismiss(BaseCallback.DISMISS_EVENT_MANUAL);
    }

    protected void dispatchDismiss(int event) {
        HANDLER.removeCallbacks(timeout);
        if (!shown) {
            return;
        }
        shown = false;
        targetParent.removeView(view);
        for (BaseCallback<B> callback : new ArrayList<>(callbacks)) {
            callback.onDismissed(self(), event);
        }
    }

    @SuppressWarnings("unchecked")
    private B self() {
        return (B) this;
    }

    public abstract static class BaseCallback<B> {
        public static final int DISMISS_EVENT_SWIPE = 0;
        public static final int DISMISS_EVENT_ACTION = 1;
        public static final int DISMISS_EVENT_TIMEOUT = 2;
        public static final int DISMISS_EVENT_MANUAL = 3;
        public static final int DISMISS_EVENT_CONSECUTIVE = 4;

        public void onDismissed(B transientBottomBar, int event) {
        }

        public void onShown(B transientBottomBar) {
        }
    }
}
