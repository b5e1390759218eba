package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An adapter that groups its items under sticky headers: items with the same header id share a
 * header; a negative id means no header.
 */
public interface ItemCountProvider<VH extends RecyclerView.ViewHolder> {
    int getItemCount();

    long getHeaderId(int position);

    VH onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(VH holder, int position);
}
