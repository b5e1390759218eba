package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.messenger.R;

/** The title drawn above the first ticket of the list. */
public final class TicketsListHeader implements StickyHeaderAdapter<RecyclerView.ViewHolder> {

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        TextView title = new TextView(parent.getContext());
        return new RecyclerView.ViewHolder(title) {
        };
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder header) {
        ((TextView) header.itemView).setText(R.string.support_area_my_tickets_title);
    }
}
