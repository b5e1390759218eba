package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

/**
 * The line selector's footer row: its button sends the chosen line (ActionButtonBinding).
 */
public final class FooterItemRenderer extends ParentAwareBinding<FooterItem, Object, ActionButtonBinding> {
    @Override
    protected final void refreshBindings() {
        binding.setVariable(8, getContent());
    }

    @Override
    protected final ActionButtonBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return DataBindingUtil.inflate(inflater, R.layout.ipcomms_line_selector_footer_item, parent, false);
    }
}
