/*
 * Wraps a View's animator, reached through a weak reference, with chainable setters that do
 * nothing once the view has been collected; getDuration then returns 0. On API 16 and above, end
 * actions and listeners go straight to the platform animator. Below API 16, a ViewListenerAdapter
 * is installed as the animator listener. It runs the pending startAction and endAction once each
 * and forwards show, hide and refresh to a caller listener kept in a view tag. The animator's
 * start, end and cancel events map to show, hide and refresh.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.Interpolator;

import java.lang.ref.WeakReference;

public final class ViewPropertyAnimatorWrapper {
    /**
     * -1 means no layer type is saved; a value of 0 or more is restored on hide and then reset to
     * -1.
     */
    int layerType = -1;
    /**
     * Pending one-shot actions; each one is cleared before it runs, so it fires at most once.
     */
    Runnable endAction = null;
    Runnable startAction = null;
    private WeakReference<View> viewRef;

    /**
     * Installed as the animator listener on older API levels, where it stands in for platform end
     * actions and passes events on to the tagged listener.
     */
    static final class ViewListenerAdapter implements ViewStateListener {
        /**
         * Below API 16 this keeps the end step from running twice for one animation; show clears
         * it for the next run.
         */
        boolean endCalled;
        ViewPropertyAnimatorWrapper owner;

        ViewListenerAdapter(ViewPropertyAnimatorWrapper owner) {
            this.owner = owner;
        }

        @Override // unnamed.ViewStateListener
        public final void show(View view) {
            this.endCalled = false;
            if (this.owner.layerType >= 0) {
                // While a saved layer type is pending, the view switches to layer type 2 for the
                // animation.
                view.setLayerType(2, null);
            }
            if (this.owner.startAction != null) {
                Runnable runnable = this.owner.startAction;
                // Cleared before it runs, so a re-entrant start event cannot run it again.
                this.owner.startAction = null;
                runnable.run();
            }
            // The tag holds the caller's listener set through setListener; a missing tag, or a
            // value of another type, is ignored.
            Object tag = view.getTag(2113929216);
            ViewStateListener viewStateListener = tag instanceof ViewStateListener ? (ViewStateListener) tag : null;
            if (viewStateListener != null) {
                viewStateListener.show(view);
            }
        }

        @Override // unnamed.ViewStateListener
        public final void hide(View view) {
            if (this.owner.layerType >= 0) {
                view.setLayerType(this.owner.layerType, null);
                this.owner.layerType = -1;
            }
            // From API 16 this check always passes; below it, only the first hide after a show
            // does the end work.
            if (Build.VERSION.SDK_INT >= 16 || !this.endCalled) {
                if (this.owner.endAction != null) {
                    Runnable runnable = this.owner.endAction;
                    this.owner.endAction = null;
                    runnable.run();
                }
                Object tag = view.getTag(2113929216);
                ViewStateListener viewStateListener = tag instanceof ViewStateListener ? (ViewStateListener) tag : null;
                if (viewStateListener != null) {
                    viewStateListener.hide(view);
                }
                this.endCalled = true;
            }
        }

        @Override // unnamed.ViewStateListener
        public final void refresh(View view) {
            // Cancellation runs no pending action and leaves the layer type alone; it only
            // forwards the event.
            Object tag = view.getTag(2113929216);
            ViewStateListener viewStateListener = tag instanceof ViewStateListener ? (ViewStateListener) tag : null;
            if (viewStateListener != null) {
                viewStateListener.refresh(view);
            }
        }
    }

    ViewPropertyAnimatorWrapper(View view) {
        // Holding the view weakly means this wrapper does not keep a discarded view alive.
        this.viewRef = new WeakReference<>(view);
    }

    public final ViewPropertyAnimatorWrapper setDuration(long duration) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
        return this;
    }

    public final ViewPropertyAnimatorWrapper alpha(float value) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().alpha(value);
        }
        return this;
    }

    public final ViewPropertyAnimatorWrapper translationX(float value) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().translationX(value);
        }
        return this;
    }

    public final ViewPropertyAnimatorWrapper translationY(float value) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().translationY(value);
        }
        return this;
    }

    public final ViewPropertyAnimatorWrapper withEndAction(Runnable runnable) {
        View view = this.viewRef.get();
        if (view != null) {
            if (Build.VERSION.SDK_INT >= 16) {
                view.animate().withEndAction(runnable);
            } else {
                // Below API 16 the adapter replaces any listener on the animator, but a listener
                // set through setListener still receives events through the view tag.
                setListenerInternal(view, new ViewListenerAdapter(this));
                // The adapter reads this only when the animation ends, so it is enough to set it
                // after installing the adapter.
                this.endAction = runnable;
            }
        }
        return this;
    }

    public final long getDuration() {
        View view = this.viewRef.get();
        if (view != null) {
            return view.animate().getDuration();
        }
        return 0;
    }

    public final ViewPropertyAnimatorWrapper setInterpolator(Interpolator interpolator) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().setInterpolator(interpolator);
        }
        return this;
    }

    public final ViewPropertyAnimatorWrapper setStartDelay(long delay) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().setStartDelay(delay);
        }
        return this;
    }

    public final void cancel() {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public final void start() {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().start();
        }
    }

    public final ViewPropertyAnimatorWrapper setListener(ViewStateListener viewStateListener) {
        View view = this.viewRef.get();
        if (view != null) {
            if (Build.VERSION.SDK_INT >= 16) {
                // On newer platforms the caller's listener is wired directly, with no tag and no
                // adapter.
                setListenerInternal(view, viewStateListener);
            } else {
                // Older platforms: keep the caller's listener in a view tag and dispatch through the adapter
                view.setTag(2113929216, viewStateListener);
                setListenerInternal(view, new ViewListenerAdapter(this));
            }
        }
        return this;
    }

    private void setListenerInternal(View view, final ViewStateListener viewStateListener) {
        // A null listener removes the animator listener instead of installing a wrapper.
        if (viewStateListener != null) {
            view.animate().setListener(new AnimatorListenerAdapter() {
                @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
                public final void onAnimationCancel(Animator animator) {
                    viewStateListener.refresh(view);
                }

                @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
                public final void onAnimationEnd(Animator animator) {
                    viewStateListener.hide(view);
                }

                @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
                public final void onAnimationStart(Animator animator) {
                    viewStateListener.show(view);
                }
            });
        } else {
            view.animate().setListener(null);
        }
    }

    public final ViewPropertyAnimatorWrapper setUpdateListener(final VoidCallback voidCallback) {
        View view = this.viewRef.get();
        // Below API 19 the update listener is not set at all; a null callback clears it.
        if (view != null && Build.VERSION.SDK_INT >= 19) {
            view.animate().setUpdateListener(voidCallback != null ? new ValueAnimator.AnimatorUpdateListener() {
                @Override // android.animation.ValueAnimator.AnimatorUpdateListener
                public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                    voidCallback.invoke();
                }
            } : null);
        }
        return this;
    }
}
