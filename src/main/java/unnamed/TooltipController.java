/*
 * Builds, shows and hides one tooltip that points at a target view. Text is set on tooltipData;
 * show then adds a full-size TooltipContainer to the parent, places a TooltipView in it and, when
 * autoHideDelay is set, posts a task that hides the tooltip later. hide fades the view out and
 * clears tooltipView only when the fade ends, so isShown stays true during the fade. Changing the
 * target through setTargetView or reattachTo replaces tooltipData with defaults, discarding any
 * title and description set earlier.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elrefen.ui.feedback.tooltip.TooltipData;
import com.elrefen.ui.feedback.tooltip.TooltipView;
import com.elrefen.ui.utils.ViewUtils;

public final class TooltipController {
    public final Context context;
    /**
     * A delay in milliseconds, passed to postDelayed; -1 turns auto-hide off.
     */
    public int autoHideDelay = -1;
    public TooltipView.ToolTipClickListener clickListener;
    public View customView;
    public View targetView;
    public TooltipData tooltipData;
    TooltipView tooltipView;
    private AutoHideTask autoHideTask;

    public TooltipController(Context context, View targetView) {
        this.context = context;
        this.targetView = targetView;
        this.tooltipData = createDefaultData();
    }

    public final TooltipController setTitleRes(int titleRes) {
        tooltipData.setTitle(context.getString(titleRes));
        return this;
    }

    public final TooltipController setDescriptionRes(int descriptionRes) {
        tooltipData.setDescription(context.getString(descriptionRes));
        return this;
    }

    /**
     * Uses the stored targetView and the window's decor view as parent, so the tooltip overlays
     * the whole activity.
     */
    public final TooltipController showIn(Activity activity) {
        show((ViewGroup) activity.getWindow().getDecorView(), targetView);
        return this;
    }

    /**
     * Any tooltip already shown is dismissed at once, without a fade, before the new one is built.
     */
    public final TooltipView show(ViewGroup parent, View targetView) {
        if (tooltipView != null) {
            tooltipView.dismiss();
        }

        TooltipContainer container = createContainer(parent, targetView.getContext());
        // Clipping is turned off so the tooltip's drawing is not cut off at its own bounds or at
        // the padding.
        container.setClipChildren(false);
        container.setClipToPadding(false);

        attachTooltip(targetView, tooltipData, container);

        if (autoHideDelay != -1) {
            scheduleAutoHide();
        }

        return tooltipView;
    }

    private void attachTooltip(View targetView, TooltipData tooltipData, TooltipContainer container) {
        tooltipView = container.addTooltip(tooltipData, targetView, customView);
        // The tooltip starts with the target's visibility, so a hidden target yields a hidden
        // tooltip.
        tooltipView.setVisibility(targetView.getVisibility());
        // Both callbacks hide the tooltip first and then forward to clickListener, if one is set.
        tooltipView.setToolTipListener(new TooltipView.ToolTipClickListener() {
            @Override
            public final void onTooltipClicked(TooltipView tooltip) {
                hide();
                if (clickListener != null) {
                    clickListener.onTooltipClicked(tooltip);
                }
            }

            @Override
            public final void onCloseRequested() {
                hide();
                if (clickListener != null) {
                    clickListener.onCloseRequested();
                }
            }
        });
    }

    private static TooltipContainer createContainer(ViewGroup parent, Context context) {
        TooltipContainer container = new TooltipContainer(context);
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        parent.addView(container);
        return container;
    }

    public final void hide() {
        if (tooltipView == null) {
            return;
        }

        // Marks the pending auto-hide so it does nothing when it fires; the posted runnable itself
        // stays queued.
        if (autoHideTask != null) {
            autoHideTask.cancelled = true;
        }

        final TooltipView fadingView = tooltipView;
        ObjectAnimator disappearAnimation = ObjectAnimator
                .ofFloat(tooltipView, View.ALPHA, 1f, 0f);
        disappearAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animation) {
                // Only the tooltip this fade started on is dismissed; an earlier fade or a later
                // show may already have cleared or replaced tooltipView.
                if (tooltipView == fadingView) {
                    tooltipView.dismiss();
                    tooltipView = null;
                }
            }
        });
        disappearAnimation.start();
    }

    /**
     * Hides any visible tooltip with a fade, then drops the custom view and switches to the new
     * target with fresh default data.
     */
    public final void reattachTo(View targetView2) {
        if (isShown()) {
            hide();
        }
        customView = null;
        setTargetView(targetView2);
    }

    public final void setTargetView(View targetView2) {
        tooltipData = createDefaultData();
        targetView = targetView2;
    }

    public final boolean isShown() {
        return tooltipView != null;
    }

    private TooltipData createDefaultData() {
        ViewUtils.Companion companion = ViewUtils.Companion;
        int maxWidth = ViewUtils.Companion.convertDpToPx(context);
        TooltipData tooltipData = new TooltipData();
        tooltipData.closeButtonVisible = true;
        tooltipData.maxWidth = maxWidth;
        tooltipData.animationDuration = 0;
        tooltipData.style = TooltipStyle.DEFAULT;
        return tooltipData;
    }

    private void scheduleAutoHide() {
        // Only the newest task may act: the previous one is marked cancelled before a new one is
        // posted.
        if (autoHideTask != null) {
            autoHideTask.cancelled = true;
        }
        autoHideTask = new AutoHideTask();
        tooltipView.postDelayed(autoHideTask, autoHideDelay);
    }

    /**
     * Runs through the tooltip view's postDelayed; if it fires without being cancelled, it hides
     * the tooltip and reports a close request, as if the user had closed it.
     */
    final class AutoHideTask implements Runnable {
        boolean cancelled;

        private AutoHideTask() {
        }

        @Override
        public final void run() {
            if (!cancelled) {
                hide();
                if (clickListener != null) {
                    clickListener.onCloseRequested();
                }
            }
        }
    }
}
