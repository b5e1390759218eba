// Stand-in for androidx.preference:preference's Preference (AAR only): a settings row with a key,
// title, summary, icon and visibility, read from its XML attributes; it binds itself to a
// PreferenceViewHolder, reports clicks and changes, and persists values in the manager's
// SharedPreferences.
package androidx.preference;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class Preference implements Comparable<Preference> {
    public static final int DEFAULT_ORDER = Integer.MAX_VALUE;

    public interface OnPreferenceChangeListener {
        boolean onPreferenceChange(Preference preference, Object newValue);
    }

    public interface OnPreferenceClickListener {
        boolean onPreferenceClick(Preference preference);
    }

    /** Told by a preference when its look, its visibility or its children change. */
    public interface OnPreferenceChangeInternalListener {
        void onPreferenceChange(Preference preference);

        void onPreferenceHierarchyChange(Preference preference);

        void onPreferenceVisibilityChange(Preference preference);
    }

    private final Context mContext;
    private PreferenceManager mPreferenceManager;
    private long mId;
    private boolean mHasId;
    private OnPreferenceChangeListener mOnChangeListener;
    private OnPreferenceClickListener mOnClickListener;
    private OnPreferenceChangeInternalListener mListener;
    private int mOrder = DEFAULT_ORDER;
    private CharSequence mTitle;
    private CharSequence mSummary;
    private int mIconResId;
    private Drawable mIcon;
    private String mKey;
    private Intent mIntent;
    private String mFragment;
    private Bundle mExtras;
    private boolean mEnabled = true;
    private boolean mSelectable = true;
    private boolean mPersistent = true;
    private boolean mVisible = true;
    private boolean mWasDetached;
    private Object mDefaultValue;
    private int mLayoutResId;
    private int mWidgetLayoutResId;
    private PreferenceGroup mParentGroup;

    public Preference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        mContext = context;
        if (attrs == null) {
            return;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            TypedValue v = value(context, attrs, i);
            if (name == null || v == null) {
                continue;
            }
            switch (name) {
                case "key": mKey = v.coerceToString() == null ? null : v.coerceToString().toString(); break;
                case "title": mTitle = text(context, v); break;
                case "summary": mSummary = text(context, v); break;
                case "icon": mIconResId = v.resourceId; break;
                case "order": mOrder = v.data; break;
                case "fragment": mFragment = v.coerceToString() == null ? null : v.coerceToString().toString(); break;
                case "layout": mLayoutResId = v.resourceId; break;
                case "widgetLayout": mWidgetLayoutResId = v.resourceId; break;
                case "enabled": mEnabled = v.data != 0; break;
                case "selectable": mSelectable = v.data != 0; break;
                case "persistent": mPersistent = v.data != 0; break;
                case "isPreferenceVisible": mVisible = v.data != 0; break;
                case "defaultValue": mDefaultValue = onGetDefaultValue(context, attrs, i, v); break;
                default: onReadAttribute(context, name, v); break;
            }
        }
    }

    public Preference(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public Preference(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Preference(Context context) {
        this(context, null);
    }

    static TypedValue value(Context c, AttributeSet attrs, int i) {
        int attrId = attrs.getAttributeNameResource(i);
        if (attrId == 0) {
            return null;
        }
        TypedArray a = c.obtainStyledAttributes(attrs, new int[] {attrId});
        try {
            TypedValue out = new TypedValue();
            return a.getValue(0, out) ? out : null;
        } finally {
            a.recycle();
        }
    }

    static CharSequence text(Context c, TypedValue v) {
        if (v.type == TypedValue.TYPE_STRING) {
            return v.string;
        }
        return v.resourceId != 0 ? c.getText(v.resourceId) : v.coerceToString();
    }

    /** Lets a subclass read its own XML attributes. */
    void onReadAttribute(Context context, String name, TypedValue value) {
    }

    Object onGetDefaultValue(Context context, AttributeSet attrs, int index, TypedValue value) {
        return value.type == TypedValue.TYPE_INT_BOOLEAN ? (Object) (value.data != 0) : text(context, value);
    }

    protected Object onGetDefaultValue(TypedArray a, int index) {
        return null;
    }

    public Context getContext() {
        return mContext;
    }

    public Bundle getExtras() {
        if (mExtras == null) {
            mExtras = new Bundle();
        }
        return mExtras;
    }

    public void setLayoutResource(int layoutResId) {
        mLayoutResId = layoutResId;
    }

    public final int getLayoutResource() {
        return mLayoutResId;
    }

    public void setWidgetLayoutResource(int widgetLayoutResId) {
        mWidgetLayoutResId = widgetLayoutResId;
    }

    public final int getWidgetLayoutResource() {
        return mWidgetLayoutResId;
    }

    public void onBindViewHolder(PreferenceViewHolder holder) {
        View itemView = holder.itemView;
        itemView.setOnClickListener(v -> performClick(v));
        itemView.setId(View.NO_ID);
        TextView titleView = (TextView) holder.findViewById(android.R.id.title);
        if (titleView != null) {
            if (!TextUtils.isEmpty(mTitle)) {
                titleView.setText(mTitle);
                titleView.setVisibility(View.VISIBLE);
            } else {
                titleView.setVisibility(View.GONE);
            }
        }
        TextView summaryView = (TextView) holder.findViewById(android.R.id.summary);
        if (summaryView != null) {
            CharSequence summary = getSummary();
            if (!TextUtils.isEmpty(summary)) {
                summaryView.setText(summary);
                summaryView.setVisibility(View.VISIBLE);
            } else {
                summaryView.setVisibility(View.GONE);
            }
        }
        ImageView imageView = (ImageView) holder.findViewById(android.R.id.icon);
        if (imageView != null) {
            Drawable icon = getIcon();
            if (icon != null) {
                imageView.setImageDrawable(icon);
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
        setEnabledStateOnViews(itemView, isEnabled());
        itemView.setFocusable(isSelectable());
        itemView.setClickable(isSelectable());
    }

    private void setEnabledStateOnViews(View v, boolean enabled) {
        v.setEnabled(enabled);
        if (v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) v;
            for (int i = vg.getChildCount() - 1; i >= 0; i--) {
                setEnabledStateOnViews(vg.getChildAt(i), enabled);
            }
        }
    }

    public void setOrder(int order) {
        if (order != mOrder) {
            mOrder = order;
            notifyHierarchyChanged();
        }
    }

    public int getOrder() {
        return mOrder;
    }

    public void setTitle(CharSequence title) {
        if (!TextUtils.equals(title, mTitle)) {
            mTitle = title;
            notifyChanged();
        }
    }

    public void setTitle(int titleResId) {
        setTitle(mContext.getString(titleResId));
    }

    public CharSequence getTitle() {
        return mTitle;
    }

    public void setIcon(Drawable icon) {
        mIcon = icon;
        mIconResId = 0;
        notifyChanged();
    }

    public void setIcon(int iconResId) {
        setIcon(mContext.getDrawable(iconResId));
        mIconResId = iconResId;
    }

    public Drawable getIcon() {
        if (mIcon == null && mIconResId != 0) {
            mIcon = mContext.getDrawable(mIconResId);
        }
        return mIcon;
    }

    public CharSequence getSummary() {
        return mSummary;
    }

    public void setSummary(CharSequence summary) {
        if (!TextUtils.equals(mSummary, summary)) {
            mSummary = summary;
            notifyChanged();
        }
    }

    public void setSummary(int summaryResId) {
        setSummary(mContext.getString(summaryResId));
    }

    public void setEnabled(boolean enabled) {
        if (mEnabled != enabled) {
            mEnabled = enabled;
            notifyChanged();
        }
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setSelectable(boolean selectable) {
        if (mSelectable != selectable) {
            mSelectable = selectable;
            notifyChanged();
        }
    }

    public boolean isSelectable() {
        return mSelectable;
    }

    public final void setVisible(boolean visible) {
        if (mVisible != visible) {
            mVisible = visible;
            if (mListener != null) {
                mListener.onPreferenceVisibilityChange(this);
            }
        }
    }

    public final boolean isVisible() {
        return mVisible;
    }

    public boolean isShown() {
        if (!isVisible() || getPreferenceManager() == null) {
            return false;
        }
        if (this == getPreferenceManager().getPreferenceScreen()) {
            return true;
        }
        PreferenceGroup parent = getParent();
        return parent != null && parent.isShown();
    }

    public long getId() {
        return mId;
    }

    public void setKey(String key) {
        mKey = key;
    }

    public String getKey() {
        return mKey;
    }

    public boolean hasKey() {
        return !TextUtils.isEmpty(mKey);
    }

    public boolean isPersistent() {
        return mPersistent;
    }

    public void setPersistent(boolean persistent) {
        mPersistent = persistent;
    }

    protected boolean shouldPersist() {
        return mPreferenceManager != null && isPersistent() && hasKey();
    }

    public void setIntent(Intent intent) {
        mIntent = intent;
    }

    public Intent getIntent() {
        return mIntent;
    }

    public void setFragment(String fragment) {
        mFragment = fragment;
    }

    public String getFragment() {
        return mFragment;
    }

    public void setDefaultValue(Object defaultValue) {
        mDefaultValue = defaultValue;
    }

    public OnPreferenceChangeListener getOnPreferenceChangeListener() {
        return mOnChangeListener;
    }

    public void setOnPreferenceChangeListener(OnPreferenceChangeListener listener) {
        mOnChangeListener = listener;
    }

    public OnPreferenceClickListener getOnPreferenceClickListener() {
        return mOnClickListener;
    }

    public void setOnPreferenceClickListener(OnPreferenceClickListener listener) {
        mOnClickListener = listener;
    }

    public boolean callChangeListener(Object newValue) {
        return mOnChangeListener == null || mOnChangeListener.onPreferenceChange(this, newValue);
    }

    protected void onClick() {
    }

    public void performClick() {
        if (!isEnabled() || !isSelectable()) {
            return;
        }
        onClick();
        if (mOnClickListener != null && mOnClickListener.onPreferenceClick(this)) {
            return;
        }
        PreferenceManager manager = getPreferenceManager();
        if (manager != null) {
            PreferenceManager.OnPreferenceTreeClickListener listener = manager.getOnPreferenceTreeClickListener();
            if (listener != null && listener.onPreferenceTreeClick(this)) {
                return;
            }
        }
        if (mIntent != null) {
            mContext.startActivity(mIntent);
        }
    }

    protected void performClick(View view) {
        performClick();
    }

    public final void setOnPreferenceChangeInternalListener(OnPreferenceChangeInternalListener listener) {
        mListener = listener;
    }

    protected void notifyChanged() {
        if (mListener != null) {
            mListener.onPreferenceChange(this);
        }
    }

    protected void notifyHierarchyChanged() {
        if (mListener != null) {
            mListener.onPreferenceHierarchyChange(this);
        }
    }

    public PreferenceManager getPreferenceManager() {
        return mPreferenceManager;
    }

    public void onAttachedToHierarchy(PreferenceManager preferenceManager) {
        mPreferenceManager = preferenceManager;
        if (!mHasId) {
            mId = preferenceManager.getNextId();
        }
        dispatchSetInitialValue();
    }

    public void onAttached() {
    }

    public void onDetached() {
    }

    final void assignParent(PreferenceGroup parentGroup) {
        mParentGroup = parentGroup;
    }

    public PreferenceGroup getParent() {
        return mParentGroup;
    }

    final void setWasDetached(boolean wasDetached) {
        mWasDetached = wasDetached;
    }

    public final boolean wasDetached() {
        return mWasDetached;
    }

    public final void clearWasDetached() {
        mWasDetached = false;
    }

    private void dispatchSetInitialValue() {
        if (shouldPersist() && getSharedPreferences().contains(mKey)) {
            onSetInitialValue(true, null);
        } else if (mDefaultValue != null) {
            onSetInitialValue(false, mDefaultValue);
        }
    }

    protected void onSetInitialValue(boolean restorePersistedValue, Object defaultValue) {
    }

    public SharedPreferences getSharedPreferences() {
        return mPreferenceManager == null ? null : mPreferenceManager.getSharedPreferences();
    }

    protected boolean persistString(String value) {
        if (!shouldPersist()) {
            return false;
        }
        getSharedPreferences().edit().putString(mKey, value).apply();
        return true;
    }

    protected String getPersistedString(String defaultReturnValue) {
        return shouldPersist() ? getSharedPreferences().getString(mKey, defaultReturnValue) : defaultReturnValue;
    }

    protected boolean persistBoolean(boolean value) {
        if (!shouldPersist()) {
            return false;
        }
        getSharedPreferences().edit().putBoolean(mKey, value).apply();
        return true;
    }

    protected boolean getPersistedBoolean(boolean defaultReturnValue) {
        return shouldPersist() ? getSharedPreferences().getBoolean(mKey, defaultReturnValue) : defaultReturnValue;
    }

    protected boolean persistInt(int value) {
        if (!shouldPersist()) {
            return false;
        }
        getSharedPreferences().edit().putInt(mKey, value).apply();
        return true;
    }

    protected int getPersistedInt(int defaultReturnValue) {
        return shouldPersist() ? getSharedPreferences().getInt(mKey, defaultReturnValue) : defaultReturnValue;
    }

    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfoCompat info) {
    }

    @Override
    public int compareTo(Preference another) {
        if (mOrder != another.mOrder) {
            return mOrder - another.mOrder;
        }
        if (mTitle == another.mTitle) {
            return 0;
        }
        if (mTitle == null) {
            return 1;
        }
        if (another.mTitle == null) {
            return -1;
        }
        return mTitle.toString().compareToIgnoreCase(another.mTitle.toString());
    }

    @Override
    public String toString() {
        return (mTitle == null ? "" : mTitle) + " " + (getSummary() == null ? "" : getSummary());
    }
}
