// Stand-in for androidx.preference:preference's PreferenceGroup (AAR only): a preference that holds
// others, in order.
package androidx.preference;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class PreferenceGroup extends Preference {
    private final List<Preference> mPreferences = new ArrayList<>();
    private boolean mOrderingAsAdded = true;
    private int mCurrentPreferenceOrder;
    private boolean mAttachedToHierarchy;

    public PreferenceGroup(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public PreferenceGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PreferenceGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setOrderingAsAdded(boolean orderingAsAdded) {
        mOrderingAsAdded = orderingAsAdded;
    }

    public boolean isOrderingAsAdded() {
        return mOrderingAsAdded;
    }

    public int getPreferenceCount() {
        return mPreferences.size();
    }

    public Preference getPreference(int index) {
        return mPreferences.get(index);
    }

    public boolean addPreference(Preference preference) {
        if (mPreferences.contains(preference)) {
            return true;
        }
        if (preference.getOrder() == DEFAULT_ORDER) {
            if (mOrderingAsAdded) {
                preference.setOrder(mCurrentPreferenceOrder++);
            }
            if (preference instanceof PreferenceGroup) {
                ((PreferenceGroup) preference).setOrderingAsAdded(mOrderingAsAdded);
            }
        }
        int insertionIndex = Collections.binarySearch(mPreferences, preference);
        if (insertionIndex < 0) {
            insertionIndex = insertionIndex * -1 - 1;
        }
        mPreferences.add(insertionIndex, preference);
        preference.assignParent(this);
        if (getPreferenceManager() != null) {
            preference.onAttachedToHierarchy(getPreferenceManager());
        }
        if (mAttachedToHierarchy) {
            preference.onAttached();
        }
        notifyHierarchyChanged();
        return true;
    }

    public boolean removePreference(Preference preference) {
        boolean removed = mPreferences.remove(preference);
        if (removed) {
            preference.assignParent(null);
            preference.onDetached();
            notifyHierarchyChanged();
        }
        return removed;
    }

    public void removeAll() {
        for (Preference p : new ArrayList<>(mPreferences)) {
            removePreference(p);
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends Preference> T findPreference(CharSequence key) {
        if (TextUtils.equals(getKey(), key)) {
            return (T) this;
        }
        for (Preference p : mPreferences) {
            if (TextUtils.equals(p.getKey(), key)) {
                return (T) p;
            }
            if (p instanceof PreferenceGroup) {
                Preference found = ((PreferenceGroup) p).findPreference(key);
                if (found != null) {
                    return (T) found;
                }
            }
        }
        return null;
    }

    public boolean isOnSameScreenAsChildren() {
        return true;
    }

    public void sortPreferences() {
        Collections.sort(mPreferences);
    }

    @Override
    public void onAttachedToHierarchy(PreferenceManager preferenceManager) {
        super.onAttachedToHierarchy(preferenceManager);
        for (Preference p : mPreferences) {
            p.onAttachedToHierarchy(preferenceManager);
        }
    }

    @Override
    public void onAttached() {
        super.onAttached();
        mAttachedToHierarchy = true;
        for (Preference p : mPreferences) {
            p.onAttached();
        }
    }

    @Override
    public void onDetached() {
        super.onDetached();
        mAttachedToHierarchy = false;
        for (Preference p : mPreferences) {
            p.onDetached();
        }
    }
}
