/*
 * Binds a TooltipViewModel to a RelativeRowBinding row and shows or hides a tooltip from the
 * injected FeedbackProvider, depending on the model's visible flag. When the flag is set, the
 * tooltip is anchored to the row's description view and shown inside contentLayout. It is also
 * kept in feedbackView so that a later refresh with visible false can hide it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.elrefen.ui.feedback.FeedbackProvider;

public class FeedbackBinder extends ViewBinderBase {
    private final FeedbackProvider feedbackProvider;
    private TooltipController feedbackView;

    public FeedbackBinder(FeedbackProvider feedbackProvider) {
        this.feedbackProvider = feedbackProvider;
    }

    @Override
    public final void refreshBindings() {
        ((RelativeRowBinding) this.binding).setViewModel((TooltipViewModel) getContent());
        if (((TooltipViewModel) getContent()).visible.get()) {
            FeedbackProvider provider = this.feedbackProvider;
            View targetView = ((RelativeRowBinding) this.binding).descriptionView;
            // The provider keeps a single tooltip; reuse it and point it at this row
            TooltipController controller = provider.tooltip(targetView);
            TooltipController tooltip = controller.setDescriptionRes(R.string.profileScreen_avatarTip);
            tooltip.clickListener = ((TooltipViewModel) getContent()).clickListener;
            tooltip.autoHideDelay = -1;
            tooltip.show((ViewGroup) ((RelativeRowBinding) this.binding).contentLayout, tooltip.targetView);
            this.feedbackView = tooltip;
            return;
        }
        // feedbackView stays null until the tooltip has been shown once, so a row that was never
        // visible has nothing to hide and skips this step.
        if (this.feedbackView != null) {
            this.feedbackView.hide();
        }
    }

    @Override
    public final ViewDataBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return RelativeRowBinding.inflate(inflater, container);
    }
}
