// Stand-in for androidx.recyclerview:recyclerview's LinearSmoothScroller (AAR only): scrolls its
// layout manager to the target position.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearSmoothScroller extends RecyclerView.SmoothScroller {
    public static final int SNAP_TO_START = -1;
    public static final int SNAP_TO_END = 1;
    public static final int SNAP_TO_ANY = 0;

    public LinearSmoothScroller(Context context) {
    }

    protected int getVerticalSnapPreference() {
        return SNAP_TO_ANY;
    }

    protected int getHorizontalSnapPreference() {
        return SNAP_TO_ANY;
    }
}
