// Stand-in for androidx.core:core's ViewPropertyAnimatorCompat (AAR only): the view's own
// ViewPropertyAnimator.
package androidx.core.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.animation.Interpolator;

import java.lang.ref.WeakReference;

public final class ViewPropertyAnimatorCompat {
    private final WeakReference<View> mView;

    ViewPropertyAnimatorCompat(View view) {
        mView = new WeakReference<>(view);
    }

    private android.view.ViewPropertyAnimator anim() {
        View v = mView.get();
        return v == null ? null : v.animate();
    }

    public ViewPropertyAnimatorCompat setDuration(long value) {
        if (anim() != null) {
            anim().setDuration(value);
        }
        return this;
    }

    public ViewPropertyAnimatorCompat setStartDelay(long value) {
        if (anim() != null) {
            anim().setStartDelay(value);
        }
        return this;
    }

    public ViewPropertyAnimatorCompat setInterpolator(Interpolator value) {
        if (anim() != null) {
            anim().setInterpolator(value);
        }
        return this;
    }

    public ViewPropertyAnimatorCompat alpha(float value) {
        if (anim() != null) {
            anim().alpha(value);
        }
        return this;
    }

    public ViewPropertyAnimatorCompat translationX(float value) {
        if (anim() != null) {
            anim().translationX(value);
        }
        return this;
    }

    public ViewPropertyAnimatorCompat translationY(float value) {
        if (anim() != null) {
            anim().translationY(value);
        }
        return this;
    }

    public ViewPropertyAnimatorCompat scaleX(float value) {
        if (anim() != null) {
            anim().scaleX(value);
        }
        return this;
    }

    public ViewPropertyAnimatorCompat scaleY(float value) {
        if (anim() != null) {
            anim().scaleY(value);
        }
        return this;
    }

    public ViewPropertyAnimatorCompat withEndAction(Runnable runnable) {
        if (anim() != null) {
            anim().withEndAction(runnable);
        }
        return this;
    }

    public ViewPropertyAnimatorCompat setListener(final ViewPropertyAnimatorListener listener) {
        final View view = mView.get();
        if (view == null) {
            return this;
        }
        if (listener == null) {
            view.animate().setListener(null);
            return this;
        }
        view.animate().setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                listener.onAnimationStart(view);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onAnimationEnd(view);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                listener.onAnimationCancel(view);
            }
        });
        return this;
    }

    public void cancel() {
        if (anim() != null) {
            anim().cancel();
        }
    }

    public void start() {
        if (anim() != null) {
            anim().start();
        }
    }
}
