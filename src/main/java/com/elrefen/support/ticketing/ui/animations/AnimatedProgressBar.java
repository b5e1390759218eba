package com.elrefen.support.ticketing.ui.animations;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ProgressBar;

import unnamed.Metadata;
import com.elrefen.messenger.R;

@Metadata(mv = {1, 1, 13}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\0\u0018\u00002\u00020\u0001B\u0019\b\u0007\u0012\b\b\u0001\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u000e\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\n\u00a8\u0006\u000b", d2 = {"Lcom/elrefen/support/ticketing/ui/animations/AnimatedProgressBar;", "Landroid/widget/ProgressBar;", "context", "Landroid/content/Context;", "attrs", "Landroid/util/AttributeSet;", "(Landroid/content/Context;Landroid/util/AttributeSet;)V", "setProgressAnimated", "", "progress", "", "support_movistarARRelease"})
public final class AnimatedProgressBar extends ProgressBar {
    public AnimatedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setProgressAnimated(int progress) {
        post(new Runnable() {
            @Override
            public final void run() {
                ObjectAnimator animator = ObjectAnimator.ofInt(AnimatedProgressBar.this, "progress", AnimatedProgressBar.this.getProgress(), progress);
                animator.setDuration(AnimatedProgressBar.this.getResources().getInteger(R.integer.create_ticket_flow_progressbar_progress_duration));
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.start();
            }
        });
    }
}
