package unnamed;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A view holder that caches a preference item's views by id.
 */
public final class PreferenceViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> viewCache;
    public boolean highlighted;
    public boolean pressed;

    PreferenceViewHolder(View itemView) {
        super(itemView);
        this.viewCache = new SparseArray<>(4);
        // A view missing from the layout is stored as null here, and findViewById treats null as a
        // cache miss.
        this.viewCache.put(android.R.id.title, itemView.findViewById(android.R.id.title));
        this.viewCache.put(android.R.id.summary, itemView.findViewById(android.R.id.summary));
        this.viewCache.put(android.R.id.icon, itemView.findViewById(android.R.id.icon));
        // The app's icon_frame id and the platform's icon_frame id are separate ids, so both are
        // cached.
        this.viewCache.put(R.id.icon_frame, itemView.findViewById(R.id.icon_frame));
        this.viewCache.put(android.R.id.icon_frame, itemView.findViewById(android.R.id.icon_frame));
    }

    /**
     * Returns a View with given {@code id} that is from the
     * preference item's layout.
     *
     * @param id The id of the target view.
     * @return A View that is in this preference's view hierarchy,
     * or {@code null}.
     */
    public final View findViewById(int id) {
        View cachedView = this.viewCache.get(id);
        // A null entry is a miss: the tree is searched again and only a found view is stored.
        // Absent ids are therefore looked up on every call.
        if (cachedView != null) {
            return cachedView;
        } else {
            View result = this.itemView.findViewById(id);
            if (result != null) {
                this.viewCache.put(id, result);
            }

            return result;
        }
    }
}
