// Stand-in for androidx.preference:preference's PreferenceScreen (AAR only): the root of a preference
// hierarchy.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

public final class PreferenceScreen extends PreferenceGroup {
    private boolean mShouldUseGeneratedIds = true;

    public PreferenceScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isOnSameScreenAsChildren() {
        return false;
    }

    public void setShouldUseGeneratedIds(boolean shouldUseGeneratedIds) {
        mShouldUseGeneratedIds = shouldUseGeneratedIds;
    }

    public boolean shouldUseGeneratedIds() {
        return mShouldUseGeneratedIds;
    }
}
