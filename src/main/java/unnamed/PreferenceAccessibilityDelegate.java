/*
 * Accessibility delegate for a RecyclerView listing preferences, so that each row's node info also
 * comes from the Preference it shows. getItemDelegate hands out the inner delegate. That delegate
 * first applies the parent's default item behavior, then asks the PreferenceGroupAdapter for the
 * preference at the row's adapter position. Actions are passed to the default delegate unchanged.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.RestrictTo;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroupAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public final class PreferenceAccessibilityDelegate extends RecyclerViewAccessibilityDelegate {

    /**
     * defaultDelegate and recyclerView are read only when a callback runs, after construction, so
     * their later declaration does not leave them null at call time.
     */
    final AccessibilityDelegateCompat delegate = new AccessibilityDelegateCompat() {
       @Override
       public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
           // Default row info is applied first so the preference can add to it or override it.
           defaultDelegate.onInitializeAccessibilityNodeInfo(host, info);

           int position = recyclerView.getChildAdapterPosition(host);
           RecyclerView.Adapter adapter = recyclerView.getAdapter();
           // Any other adapter, including no adapter at all, keeps only the default info.
           if (!(adapter instanceof PreferenceGroupAdapter)) {
               return;
           }
           PreferenceGroupAdapter preferenceAdapter = (PreferenceGroupAdapter) adapter;

           Preference preference = preferenceAdapter.getItem(position);
           // When there is no preference at that position, the default info is left as is.
           if (preference == null) {
               return;
           }
           preference.onInitializeAccessibilityNodeInfo(info);
       }

       @Override
       public boolean performAccessibilityAction(View host, int action, Bundle args) {
           return defaultDelegate.performAccessibilityAction(host, action, args);
       }
    };

    /**
     * Uses super.getItemDelegate() explicitly, so it holds the parent's value rather than the delegate returned
     * by the override below.
     */
    final AccessibilityDelegateCompat defaultDelegate = super.getItemDelegate();

    final RecyclerView recyclerView;

    public PreferenceAccessibilityDelegate(RecyclerView recyclerView) {
        super(recyclerView);
        this.recyclerView = recyclerView;
    }

    /**
     * RecyclerView asks this method for each child's delegate, so every row gets the
     * preference-aware one.
     */
    @Override
    public AccessibilityDelegateCompat getItemDelegate() {
        return delegate;
    }
}
