package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The comms bar's row of shortcuts: one label per shortcut, its id's name.
 */
public class ShortcutViewModelAdapter extends RecyclerView.Adapter<ShortcutViewModelAdapter.ShortcutHolder> {
    public final List<ShortcutViewModel> items = new ArrayList<>();
    public CommsShortcutsViewModel viewModel;

    public void setViewModel(CommsShortcutsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void clear() {
        items.clear();
    }

    public void addAll(Collection<? extends ShortcutViewModel> shortcuts) {
        items.addAll(shortcuts);
    }

    @Override
    public ShortcutHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShortcutHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(ShortcutHolder holder, int position) {
        holder.label.setText(items.get(position).shortcut.getId().name());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ShortcutHolder extends RecyclerView.ViewHolder {
        final TextView label;

        ShortcutHolder(TextView label) {
            super(label);
            this.label = label;
        }
    }
}
