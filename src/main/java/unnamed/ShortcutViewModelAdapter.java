package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.messenger.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** The comms bar's shortcuts, one row each with the shortcut's name. */
public final class ShortcutViewModelAdapter extends RecyclerView.Adapter<ShortcutViewModelAdapter.ViewHolder> {
    final List<ShortcutViewModel> items = new ArrayList<>();
    private CommsShortcutsViewModel viewModel;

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
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout row = (FrameLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comms_bar_shortcut, parent, false);
        TextView title = new TextView(parent.getContext());
        row.addView(title);
        return new ViewHolder(row, title);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.title.setText(titleOf(items.get(position).shortcut));
    }

    private static int titleOf(Shortcut shortcut) {
        switch (shortcut.getId()) {
            case CALL: return R.string.comms_bar_call;
            case DIALER: return R.string.comms_bar_dialer;
            case NEW_GROUP: return R.string.comms_bar_create_group;
            case REQUEST_BALANCE: return R.string.comms_bar_request_balance;
            case SEND_BALANCE: return R.string.comms_bar_send_balance;
            default: return R.string.comms_bar_chat;
        }
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        ViewHolder(FrameLayout row, TextView title) {
            super(row);
            this.title = title;
        }
    }
}
