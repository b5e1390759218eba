// Stand-in for androidx.recyclerview:recyclerview's RecyclerViewAccessibilityDelegate (AAR only).
package androidx.recyclerview.widget;

import android.view.View;

public class RecyclerViewAccessibilityDelegate extends View.AccessibilityDelegate {
    final RecyclerView mRecyclerView;

    public RecyclerViewAccessibilityDelegate(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }
}
