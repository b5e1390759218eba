// Stand-in for androidx.preference:preference's PreferenceGroupAdapter (AAR only): the visible
// preferences of a screen as RecyclerView rows, one view type per layout, rebuilt when the
// hierarchy or a visibility changes.
package androidx.preference;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class PreferenceGroupAdapter extends RecyclerView.Adapter<PreferenceViewHolder>
        implements Preference.OnPreferenceChangeInternalListener {
    private final PreferenceGroup mPreferenceGroup;
    private List<Preference> mPreferences = new ArrayList<>();
    private final List<Preference> mPreferencesFlat = new ArrayList<>();
    private final List<Preference> mTypeSamples = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mSyncRunnable = this::updatePreferences;

    public PreferenceGroupAdapter(PreferenceGroup preferenceGroup) {
        mPreferenceGroup = preferenceGroup;
        mPreferenceGroup.setOnPreferenceChangeInternalListener(this);
        setHasStableIds(!(preferenceGroup instanceof PreferenceScreen)
                || ((PreferenceScreen) preferenceGroup).shouldUseGeneratedIds());
        updatePreferences();
    }

    void updatePreferences() {
        for (Preference p : mPreferencesFlat) {
            p.setOnPreferenceChangeInternalListener(null);
        }
        mPreferencesFlat.clear();
        List<Preference> visible = new ArrayList<>();
        flatten(mPreferenceGroup, visible);
        mPreferences = visible;
        notifyDataSetChanged();
        for (Preference p : mPreferencesFlat) {
            p.clearWasDetached();
        }
    }

    private void flatten(PreferenceGroup group, List<Preference> visible) {
        group.sortPreferences();
        for (int i = 0; i < group.getPreferenceCount(); i++) {
            Preference p = group.getPreference(i);
            mPreferencesFlat.add(p);
            p.setOnPreferenceChangeInternalListener(this);
            if (!p.isVisible()) {
                continue;
            }
            visible.add(p);
            if (p instanceof PreferenceGroup && ((PreferenceGroup) p).isOnSameScreenAsChildren()) {
                flatten((PreferenceGroup) p, visible);
            }
        }
    }

    public Preference getItem(int position) {
        return position < 0 || position >= getItemCount() ? null : mPreferences.get(position);
    }

    @Override
    public int getItemCount() {
        return mPreferences.size();
    }

    @Override
    public long getItemId(int position) {
        return hasStableIds() ? getItem(position).getId() : RecyclerView.NO_ID;
    }

    @Override
    public int getItemViewType(int position) {
        Preference p = getItem(position);
        for (int i = 0; i < mTypeSamples.size(); i++) {
            Preference s = mTypeSamples.get(i);
            if (s.getClass() == p.getClass() && s.getLayoutResource() == p.getLayoutResource()
                    && s.getWidgetLayoutResource() == p.getWidgetLayoutResource()) {
                return i;
            }
        }
        mTypeSamples.add(p);
        return mTypeSamples.size() - 1;
    }

    @Override
    public PreferenceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Preference sample = mTypeSamples.get(viewType);
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = sample.getLayoutResource() != 0 ? inflater.inflate(sample.getLayoutResource(), parent, false)
                : defaultRow(context, sample instanceof PreferenceCategory);
        ViewGroup widgetFrame = view.findViewById(android.R.id.widget_frame);
        if (widgetFrame != null) {
            if (sample.getWidgetLayoutResource() != 0) {
                inflater.inflate(sample.getWidgetLayoutResource(), widgetFrame);
            } else {
                widgetFrame.setVisibility(View.GONE);
            }
        }
        return new PreferenceViewHolder(view);
    }

    /** A row of icon, title over summary, and widget frame, for preferences without a layout. */
    private static View defaultRow(Context context, boolean category) {
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setPadding(pad, pad / 2, pad, pad / 2);
        row.setMinimumHeight((int) ((category ? 32 : 56) * density));
        row.setGravity(android.view.Gravity.CENTER_VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView icon = new ImageView(context);
        icon.setId(android.R.id.icon);
        row.addView(icon, new LinearLayout.LayoutParams((int) (24 * density), (int) (24 * density)));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(pad, 0, 0, 0);
        TextView title = new TextView(context);
        title.setId(android.R.id.title);
        title.setTextSize(category ? 14 : 16);
        texts.addView(title);
        TextView summary = new TextView(context);
        summary.setId(android.R.id.summary);
        summary.setTextSize(14);
        texts.addView(summary);
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        FrameLayout widget = new FrameLayout(context);
        widget.setId(android.R.id.widget_frame);
        row.addView(widget, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder, int position) {
        getItem(position).onBindViewHolder(holder);
    }

    public int getPreferenceAdapterPosition(String key) {
        for (int i = 0; i < mPreferences.size(); i++) {
            if (android.text.TextUtils.equals(key, mPreferences.get(i).getKey())) {
                return i;
            }
        }
        return RecyclerView.NO_POSITION;
    }

    public int getPreferenceAdapterPosition(Preference preference) {
        return mPreferences.indexOf(preference);
    }

    @Override
    public void onPreferenceChange(Preference preference) {
        int index = mPreferences.indexOf(preference);
        if (index != -1) {
            notifyItemChanged(index, preference);
        }
    }

    @Override
    public void onPreferenceHierarchyChange(Preference preference) {
        mHandler.removeCallbacks(mSyncRunnable);
        mHandler.post(mSyncRunnable);
    }

    @Override
    public void onPreferenceVisibilityChange(Preference preference) {
        onPreferenceHierarchyChange(preference);
    }
}
