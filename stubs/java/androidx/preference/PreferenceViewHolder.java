// Stand-in for androidx.preference:preference's PreferenceViewHolder (AAR only): a list row of a
// preference that caches the views it looks up.
package androidx.preference;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PreferenceViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> mCachedViews = new SparseArray<>(4);
    private boolean mDividerAllowedAbove;
    private boolean mDividerAllowedBelow;

    public PreferenceViewHolder(View itemView) {
        super(itemView);
    }

    public View findViewById(int id) {
        View cached = mCachedViews.get(id);
        if (cached != null) {
            return cached;
        }
        View v = itemView.findViewById(id);
        if (v != null) {
            mCachedViews.put(id, v);
        }
        return v;
    }

    public boolean isDividerAllowedAbove() {
        return mDividerAllowedAbove;
    }

    public void setDividerAllowedAbove(boolean allowed) {
        mDividerAllowedAbove = allowed;
    }

    public boolean isDividerAllowedBelow() {
        return mDividerAllowedBelow;
    }

    public void setDividerAllowedBelow(boolean allowed) {
        mDividerAllowedBelow = allowed;
    }
}
