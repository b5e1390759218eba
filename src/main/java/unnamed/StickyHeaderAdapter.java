/*
 * Supplies the header view holder: created for a parent, then bound before drawing.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface StickyHeaderAdapter<VH extends RecyclerView.ViewHolder> {

    VH createViewHolder(final ViewGroup parent);

    void bindViewHolder(final VH header);
}
