/*
 * Shows a list of menu entries in a RecyclerView. Each row is inflated from the menu_item layout,
 * and binding copies the entry's click listener, text and icon onto that row. The adapter keeps
 * the caller's list reference, so the row count and contents always follow that list.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.youtube_player.R;
import com.elrefen.youtube_player.ui.menu.MenuItem;

import java.util.List;

public final class MenuItemAdapter extends RecyclerView.Adapter {
    private final Context context;
    private final List<MenuItem> items;

    public MenuItemAdapter(Context context, List<MenuItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false lets the RecyclerView attach the row itself while the row still gets the
        // parent's layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_item, parent, false);
        return new MenuItemViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuItemViewHolder viewHolder = (MenuItemViewHolder) holder;
        // The listener is set on every bind because a holder is reused for other positions and
        // would otherwise keep an earlier entry's listener.
        viewHolder.rootView.setOnClickListener(items.get(position).getOnClickListener());
        viewHolder.titleView.setText(items.get(position).getText());
        // getIcon is used as a drawable resource id, resolved with the adapter's context and drawn
        // at its intrinsic size at the start of the text.
        viewHolder.titleView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, items.get(position).getIcon()), null, null, null);
    }

    final class MenuItemViewHolder extends RecyclerView.ViewHolder {
        final View rootView;
        final TextView titleView;

        MenuItemViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            // The title view is looked up once per holder rather than on every bind.
            this.titleView = rootView.findViewById(R.id.text);
        }
    }

}
