/*
 * RecyclerView adapter that shows a PreferenceGroup tree as a flat list. updatePreferences walks
 * the tree into flattenedPreferences, takes the helper's list of visible items as the displayed
 * list, and tells the RecyclerView what changed. The adapter registers itself as the change
 * listener on the root and on every preference it walks, so later changes come back to it. A
 * content change refreshes one row, a visibility change inserts or removes one row, and a
 * hierarchy change triggers a full rebuild posted on the Handler. View types are indices into
 * viewTypes, keyed by preference class and layouts.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.RestrictTo;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;
import androidx.preference.PreferenceViewHolder;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class PreferenceAdapter extends RecyclerView.Adapter implements Preference.OnPreferenceChangeInternalListener {
	/**
	 * Every preference reached by the recursive walk, visible or not, in sorted tree order;
	 * children of groups that are not on the same screen are left out.
	 */
	private List<Preference> flattenedPreferences;
	/**
	 * The rows actually shown; adapter positions, getItemCount and binding all index into this
	 * list.
	 */
	private List<Preference> mPreferenceList;
	private PreferenceGroup root;
	/**
	 * A single instance, so onPreferenceHierarchyChange can cancel a pending post before
	 * reposting, which turns a burst of hierarchy changes into one rebuild.
	 */
	private Runnable refreshRunnable = new Runnable() {
		public final void run() {
			updatePreferences();
		}
	};
	private Handler mHandler;

	/**
	 * Scratch key that getItemViewType refills on each call to avoid allocating; it is copied
	 * before being stored, because later calls overwrite it.
	 */
	private ViewTypeInfo reusableInfo = new ViewTypeInfo();

	/**
	 * A type's position in this list is the view type id given to RecyclerView; entries are only
	 * ever appended, so ids stay stable while the adapter lives.
	 */
	private List<ViewTypeInfo> viewTypes;

	private PreferenceHelper helper;

    /**
     * View type key made of the preference class name, layout resource and widget layout resource;
     * two rows share holders only when all three match.
     */
    static final class ViewTypeInfo {
		int layoutResource;

		int widgetLayoutResource;

		String mName;

		ViewTypeInfo() {
		}

		ViewTypeInfo(ViewTypeInfo copy) {
			layoutResource = copy.layoutResource;
			widgetLayoutResource = copy.widgetLayoutResource;
			mName = copy.mName;
		}

		public final boolean equals(Object o) {
			if (!(o instanceof ViewTypeInfo)) {
				return false;
			}
			ViewTypeInfo other = (ViewTypeInfo) o;
			return layoutResource == other.layoutResource
					&& widgetLayoutResource == other.widgetLayoutResource
					&& TextUtils.equals(mName, other.mName);
		}

		/**
		 * mName must be non-null here; fillViewTypeInfo always sets it from the class name.
		 */
		public final int hashCode() {
			int result = 17;
			result = 31 * result + layoutResource;
			result = 31 * result + widgetLayoutResource;
			result = 31 * result + mName.hashCode();
			return result;
		}
	}

	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
		final PreferenceViewHolder holder = (PreferenceViewHolder) viewHolder;
		getPreferenceAt(i).onBindViewHolder(holder);
	}

    /**
     * The helper and the root listener are set up first, and the three lists are created before
     * updatePreferences runs, because it reads flattenedPreferences and viewTypes.
     */
    private PreferenceAdapter(PreferenceGroup preferenceGroup, Handler handler) {
		root = preferenceGroup;

		this.mHandler = handler;
		helper = new PreferenceHelper(preferenceGroup, this);
		root.setOnPreferenceChangeInternalListener(this);

		this.mPreferenceList = new ArrayList();
		this.flattenedPreferences = new ArrayList();
		this.viewTypes = new ArrayList();

		// A PreferenceScreen decides stable ids through its generated-id setting; any other group
		// always uses stable ids.
		if (root instanceof PreferenceScreen) {
			setHasStableIds(((PreferenceScreen) root).shouldUseGeneratedIds());
		} else {
			setHasStableIds(true);
		}

		updatePreferences();
	}

	public PreferenceAdapter(PreferenceGroup preferenceGroup) {
		// new Handler() binds to the calling thread's Looper, so this constructor must run on a
		// thread that has one, normally the main thread.
		this(preferenceGroup, new Handler());
	}

	final void updatePreferences() {
		// Listeners are removed from the previous walk first, so a preference no longer in the
		// tree stops notifying this adapter; the walk below registers the current ones again.
		for (Preference preference : flattenedPreferences) {
			preference.setOnPreferenceChangeInternalListener(null);
		}

		List<Preference> preferenceList = new ArrayList<>(flattenedPreferences.size());
		addPreferencesRecursively(preferenceList, root);
		List newList = helper.createVisiblePreferencesList(root);

		// The old list is kept before the swap so the diff callback compares old rows against new
		// ones by index.
		List oldList = mPreferenceList;
		mPreferenceList = newList;
		this.flattenedPreferences = preferenceList;

		PreferenceManager preferenceManager2 = root.getPreferenceManager();
		// With a comparison callback, DiffUtil sends fine-grained insert, remove, move and change
		// notifications; without one, the whole list is reported as changed.
		if (preferenceManager2 != null) {
			final PreferenceManager.PreferenceComparisonCallback callback = preferenceManager2.getPreferenceComparisonCallback();
			if (callback != null) {
				DiffUtil.Callback callback2 = new DiffUtil.Callback() {
					public final boolean areItemsTheSame(int i, int i2) {
						return callback.arePreferenceItemsTheSame(
						(Preference) oldList.get(i),
						(Preference) newList.get(i2));
					}

					public final boolean areContentsTheSame(int i, int i2) {
						return callback.arePreferenceContentsTheSame(
						(Preference) oldList.get(i),
						(Preference) newList.get(i2));
					}

					public final int getOldListSize() {
						return oldList.size();
					}

					public final int getNewListSize() {
						return newList.size();
					}

				};
				DiffUtil.calculateDiff(callback2).dispatchUpdatesTo(this);
			} else {
				notifyDataSetChanged();
			}
		} else {
			notifyDataSetChanged();
		}

		for (Preference preference : preferenceList) {
			preference.clearWasDetached();
		}
	}

    /**
     * Depth-first, pre-order walk that sorts each group before reading it. For example, group G
     * with children A and B on the same screen adds G, A, B in that order. Each preference's view
     * type is recorded as it is visited.
     */
    private void addPreferencesRecursively(List<Preference> list, PreferenceGroup preferenceGroup) {
		preferenceGroup.sortPreferences();
		int preferenceCount = preferenceGroup.getPreferenceCount();
		for (int i = 0; i < preferenceCount; i++) {
			Preference preference = preferenceGroup.getPreference(i);
			list.add(preference);

			final ViewTypeInfo fillViewTypeInfo = fillViewTypeInfo(preference, null);
			// contains relies on ViewTypeInfo.equals, so each combination of class and layouts is
			// stored once.
			if (!viewTypes.contains(fillViewTypeInfo)) {
				viewTypes.add(fillViewTypeInfo);
			}

			if ((preference instanceof PreferenceGroup)) {
				PreferenceGroup preferenceGroup2 = (PreferenceGroup) preference;
				if (preferenceGroup2.isOnSameScreenAsChildren()) {
					addPreferencesRecursively(list, preferenceGroup2);
				}
			}

			preference.setOnPreferenceChangeInternalListener(this);
		}
	}

	/**
	 * Fills the object passed in when one is given, otherwise a new one, and returns the filled
	 * object.
	 */
	private static ViewTypeInfo fillViewTypeInfo(Preference preference, ViewTypeInfo viewTypeInfo) {
		ViewTypeInfo obj = viewTypeInfo == null ? new ViewTypeInfo() : viewTypeInfo;
		obj.mName = preference.getClass().getName();
		obj.layoutResource = preference.getLayoutResource();
		obj.widgetLayoutResource = preference.getWidgetLayoutResource();
		return obj;
	}

	public final int getItemCount() {
		return mPreferenceList.size();
	}

	/**
	 * Returns null for out-of-range positions instead of throwing.
	 */
	public final Preference getPreferenceAt(int i) {
		if (i < 0 || i >= getItemCount()) {
			return null;
		}
		return mPreferenceList.get(i);
	}

	/**
	 * Returns -1 when stable ids are off; otherwise the preference's own id.
	 */
	public final long getItemId(int i) {
		if (!hasStableIds()) {
			return -1;
		}
		return getPreferenceAt(i).getId();
	}

	/**
	 * Preferences that are not currently shown are ignored; the preference itself is passed as the
	 * payload of a one-item change.
	 */
	public final void onPreferenceChange(Preference preference) {
		int indexOf = mPreferenceList.indexOf(preference);
		if (indexOf != -1) {
			notifyItemRangeChanged(indexOf, 1, preference);
		}
	}

	/**
	 * Removing before posting keeps at most one pending refresh in the queue.
	 */
	public final void onPreferenceHierarchyChange(Preference preference) {
		mHandler.removeCallbacks(refreshRunnable);
		mHandler.post(refreshRunnable);
	}

	public final void onPreferenceVisibilityChange(Preference preference) {
		// Only preferences from the last walk are handled; others are not rows of this adapter.
		if (!flattenedPreferences.contains(preference)) {
			return;
		}
		PreferenceHelper preferenceHelper = helper;
		boolean hierarchyChanged;
		// Groups and the helper's flag trigger a full rebuild instead of a single item update.
		if (!(preference instanceof PreferenceGroup) && !preferenceHelper.rebuildOnVisibilityChange) {
			hierarchyChanged = false;
		} else {
			preferenceHelper.listener.onPreferenceHierarchyChange(preference);
			hierarchyChanged = true;
		}
		if (!hierarchyChanged) {
			if (preference.isVisible()) {
				// The insert position is the number of visible preferences before this one in tree
				// order. For example, with flattened A, B, C, D where A and C are visible and D
				// turns visible, i ends at 1, so D is inserted at 2.
				int i = -1;
				for (Preference preference2 : flattenedPreferences) {
					if (preference.equals(preference2)) {
						break;
					} else if (preference2.isVisible()) {
						i = i + 1;
					}
				}

				mPreferenceList.add(i + 1, preference);
				notifyItemRangeInserted(i + 1, 1);
				return;
			}

			int size = mPreferenceList.size();
			int index = 0;
			// Scans the shown rows for the preference. If it is not found, the body returns when
			// index reaches the last position; for example, with size 3 it returns at index 2
			// instead of removing.
			for (; index < size && !preference.equals(mPreferenceList.get(index)); index++) {
				if (index == size - 1) {
					return;
				}
			}
			mPreferenceList.remove(index);
			notifyItemRangeRemoved(index, 1);
		}
	}

	public final int getItemViewType(int i) {
		final Preference preference = getPreferenceAt(i);
		// The returned object is reassigned, although fillViewTypeInfo fills the same instance it
		// is given.
		reusableInfo = fillViewTypeInfo(preference, reusableInfo);
		int indexOf = viewTypes.indexOf(reusableInfo);
		if (indexOf != -1) {
			return indexOf;
		}
		int size = viewTypes.size();
		// An unseen combination is stored as a copy and gets the next index, which was the list
		// size before the add.
		viewTypes.add(new ViewTypeInfo(reusableInfo));
		return size;
	}

	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		// The view type i is the index into viewTypes that getItemViewType returned.
		final ViewTypeInfo viewTypeInfo = viewTypes.get(i);
		LayoutInflater from = LayoutInflater.from(viewGroup.getContext());

	    final TypedArray obtainStyledAttributes = viewGroup.getContext().obtainStyledAttributes(null, R.styleable.BackgroundStyle);
	    // Uses the theme's selectable item background, falling back to the platform list selector
	    // when the theme has none.
	    Drawable drawable = obtainStyledAttributes.getDrawable(R.styleable.BackgroundStyle_android_selectableItemBackground);
		if (drawable == null) {
			drawable = ContextCompat.getDrawable(viewGroup.getContext(), android.R.drawable.list_selector_background);
		}
		// The TypedArray is recycled once the drawable has been read.
		obtainStyledAttributes.recycle();
		View inflate = from.inflate(viewTypeInfo.layoutResource, viewGroup, false);
		// The background is applied only when the inflated layout does not define its own.
		if (inflate.getBackground() == null) {
			ViewCompat.setBackground(inflate, drawable);
		}
		View findViewById = inflate.findViewById(android.R.id.widget_frame);
		ViewGroup viewGroup2 = (ViewGroup) findViewById;
		if (viewGroup2 != null) {
			if (viewTypeInfo.widgetLayoutResource != 0) {
				from.inflate(viewTypeInfo.widgetLayoutResource, viewGroup2);
			} else {
				// 8 is View.GONE: a layout without a widget resource hides its widget frame
				// entirely.
				findViewById.setVisibility(8);
			}
		}
		return new PreferenceViewHolder(inflate);
	}

}
