/*
 * Bindable tooltip state: text fixed at construction, a visibility flag, and the click listener
 * supplied when the tooltip is shown.
 */
package unnamed;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.elrefen.ui.feedback.tooltip.TooltipView;

public class TooltipViewModel extends BaseViewModel {

    public final ObservableField<String> text = new ObservableField<>();
    public final ObservableBoolean visible = new ObservableBoolean();
    public TooltipView.ToolTipClickListener clickListener;

    public TooltipViewModel(String text) {
        this.text.set(text);
    }

    public final void showTooltip(TooltipView.ToolTipClickListener listener) {
        visible.set(true);
        // hideTooltip does not clear this, so the last listener stays set after the tooltip is
        // hidden.
        this.clickListener = listener;
    }

    public final void hideTooltip() {
        visible.set(false);
    }
}
