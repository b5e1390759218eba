package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

/**
 * The line selector's description row: its layout's fixed text.
 */
public final class DescriptionItemRenderer extends ParentAwareBinding<DescriptionItem, Object, LineSelectorDescriptionBinding> {
    @Override
    protected final void refreshBindings() {
        binding.setVariable(8, getContent());
    }

    @Override
    protected final LineSelectorDescriptionBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return DataBindingUtil.inflate(inflater, R.layout.ipcomms_line_selector_description_item, parent, false);
    }
}
