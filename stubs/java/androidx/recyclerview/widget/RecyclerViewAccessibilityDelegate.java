// Stand-in for androidx.recyclerview:recyclerview's RecyclerViewAccessibilityDelegate (AAR only): the
// delegate of the list, with a separate delegate for its items.
package androidx.recyclerview.widget;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class RecyclerViewAccessibilityDelegate extends AccessibilityDelegateCompat {
    final RecyclerView mRecyclerView;
    private final AccessibilityDelegateCompat mItemDelegate = new AccessibilityDelegateCompat();

    public RecyclerViewAccessibilityDelegate(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setClassName(RecyclerView.class.getName());
    }

    public AccessibilityDelegateCompat getItemDelegate() {
        return mItemDelegate;
    }
}
