package unnamed;


import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.app.Activity;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;

@Metadata(
        mv = {1, 1, 13},
        d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0005\u0018\0 \u000f2\u00020\u0001:\u0001\u000fB\u0017\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u0016\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\b2\u0006\u0010\r\u001a\u00020\bJ\u0006\u0010\u000e\u001a\u00020\u000bR\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0002\u001a\u0004\u0018\u00010\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0010",
        d2 = {"Lcom/elrefen/messenger/assistant/ui/animator/AssistantRevealAnimator;", "", "view", "Landroid/view/View;", "activity", "Landroid/app/Activity;", "(Landroid/view/View;Landroid/app/Activity;)V", "revealX", "", "revealY", "revealActivity", "", "x", "y", "unRevealActivity", "Companion", "app_sampleARAllsdkRelease"}
)
public final class RevealAnimator {
    public static final RevealAnimator.Companion companion = new RevealAnimator.Companion((byte) 0);
    final View view;
    final Activity activity;
    private int revealX;
    private int revealY;

    public RevealAnimator(View view, Activity activity) {
        super();
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        this.view = view;
        this.activity = activity;
        if (Build.VERSION.SDK_INT >= 21) {
            if (view != null) {
                view.setVisibility(4);
            }

            WindowManager windowManager = this.activity.getWindowManager();
            Intrinsics.checkExpressionValueIsNotNull(windowManager, "activity.windowManager");
            Display display = windowManager.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            this.revealX = size.x / 2;
            double scaledY = (double) size.y * 0.92D;
            this.revealY = (int) scaledY;
            ViewTreeObserver observer = null;
            if (view != null) {
                observer = view.getViewTreeObserver();
            } else {
                observer = null;
            }

            if (observer != null) {
                if (!observer.isAlive()) {
                    return;
                }

                observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public final void onGlobalLayout() {
                        int revealX = RevealAnimator.getRevealX(RevealAnimator.this);
                        int revealY = RevealAnimator.getRevealY(RevealAnimator.this);
                        if (Build.VERSION.SDK_INT < 21) {
                            View targetView = view;
                            if (targetView != null) {
                                targetView.setVisibility(0);
                            }
                        } else {
                            View widthView = view;
                            int width;
                            if (widthView != null) {
                                width = widthView.getWidth();
                            } else {
                                width = 0;
                            }

                            View heightView = view;
                            int height;
                            if (heightView != null) {
                                height = heightView.getHeight();
                            } else {
                                height = 0;
                            }

                            double maxSize = Math.max(width, height);
                            double radius = maxSize * 1.1D;

                            Animator circularReveal = ViewAnimationUtils.createCircularReveal(view, revealX, revealY, 0.0F, (float) radius);

                            Intrinsics.checkExpressionValueIsNotNull(circularReveal, "circularReveal");
                            circularReveal.setDuration((long) activity.getResources().getInteger(2131361802));
                            circularReveal.setInterpolator((TimeInterpolator) (new AccelerateInterpolator()));
                            View revealedView = view;
                            if (revealedView != null) {
                                revealedView.setVisibility(0);
                            }

                            circularReveal.start();
                        }

                        ViewTreeObserver treeObserver = null;
                        View attachedView = view;
                        if (attachedView != null) {
                            treeObserver = attachedView.getViewTreeObserver();
                        }

                        if (treeObserver != null) {
                            treeObserver.removeOnGlobalLayoutListener(this);
                        }

                    }
                });
            }
        } else if (view != null) {
            view.setVisibility(0);
        }

    }

    public static final View getView(RevealAnimator animator) {
        return animator.view;
    }

    public static final Activity getActivity(RevealAnimator animator) {
        return animator.activity;
    }

    public static final int getRevealX(RevealAnimator animator) {
        return animator.revealX;
    }

    public static final int getRevealY(RevealAnimator animator) {
        return animator.revealY;
    }

    public final void unReveal() {
        if (Build.VERSION.SDK_INT < 21) {
            this.activity.finish();
        } else {
            int width = this.view != null ? this.view.getWidth() : 0;
            int height = this.view != null ? this.view.getHeight() : 0;
            double maxSize = Math.max(width, height);
            Animator circularReveal = ViewAnimationUtils.createCircularReveal(this.view, this.revealX, this.revealY, (float) (maxSize * 1.1D), 0.0F);
            Intrinsics.checkExpressionValueIsNotNull(circularReveal, "circularReveal");
            circularReveal.setDuration((long) this.activity.getResources().getInteger(2131361802));
            circularReveal.addListener(new AnimatorListenerAdapter() {
                @Override
                public final void onAnimationEnd(Animator animation) {
                    Intrinsics.checkParameterIsNotNull(animation, "animation");
                    View hiddenView = RevealAnimator.getView(RevealAnimator.this);
                    if (hiddenView != null) {
                        hiddenView.setVisibility(4);
                    }

                    RevealAnimator.getActivity(RevealAnimator.this).finish();
                    RevealAnimator.getActivity(RevealAnimator.this).overridePendingTransition(0, 0);
                }
            });
            circularReveal.start();
        }
    }

    @Metadata(
            mv = {1, 1, 13},
            d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u0006\n\u0002\b\u0002\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006",
            d2 = {"Lcom/elrefen/messenger/assistant/ui/animator/AssistantRevealAnimator$Companion;", "", "()V", "RADIUS_FACTOR", "", "Y_FACTOR", "app_sampleARAllsdkRelease"}
    )
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }
}
