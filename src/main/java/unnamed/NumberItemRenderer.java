package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A candidate line's row: its title, checked when it is the chosen line; a tap chooses it and redraws the list, so
 * only one row stays checked.
 */
public final class NumberItemRenderer extends ParentAwareBinding<NumberItem, Object, IpcommsLineSelectorNumberItemBindingImpl> {
    @Override
    protected final void refreshBindings() {
        NumberItem item = getContent();
        RadioButton row = (RadioButton) binding.getRoot();
        row.setText(item.line.title);
        row.setChecked(item.isChosen());
        row.setOnClickListener(view -> {
            item.choose();
            ((RecyclerView) row.getParent()).getAdapter().notifyDataSetChanged();
        });
    }

    @Override
    protected final IpcommsLineSelectorNumberItemBindingImpl inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return DataBindingUtil.inflate(inflater, R.layout.ipcomms_line_selector_number_item, parent, false);
    }
}
