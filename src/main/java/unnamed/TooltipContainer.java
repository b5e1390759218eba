package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.elrefen.ui.feedback.tooltip.TooltipData;
import com.elrefen.ui.feedback.tooltip.TooltipView;

/**
 * The full-size layer a TooltipController adds over the screen; it holds one tooltip, and the
 * tooltip's dismiss removes the whole layer.
 */
public final class TooltipContainer extends FrameLayout {

    public TooltipContainer(Context context) {
        super(context);
    }

    /**
     * Adds a tooltip pointing at target and shows it with the given data; a custom view, when
     * given, is shown in the layer too.
     */
    public final TooltipView addTooltip(TooltipData data, View target, View customView) {
        if (customView != null) {
            addView(customView);
        }
        TooltipView tooltipView = new TooltipView(getContext());
        addView(tooltipView);
        tooltipView.show(data, target);
        return tooltipView;
    }
}
