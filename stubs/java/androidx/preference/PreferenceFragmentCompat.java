// Stand-in for androidx.preference:preference's PreferenceFragmentCompat (AAR only): a fragment that
// shows a preference screen as a RecyclerView list and opens the dialogs of dialog preferences.
package androidx.preference;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PreferenceFragmentCompat extends Fragment implements PreferenceManager.OnPreferenceTreeClickListener,
        PreferenceManager.OnDisplayPreferenceDialogListener, PreferenceManager.OnNavigateToScreenListener,
        DialogPreference.TargetFragment {
    public static final String ARG_PREFERENCE_ROOT = "androidx.preference.PreferenceFragmentCompat.PREFERENCE_ROOT";
    private static final String DIALOG_FRAGMENT_TAG = "androidx.preference.PreferenceFragment.DIALOG";

    protected PreferenceManager mPreferenceManager;
    protected Context mStyledContext;
    /** A screen is set; mInitDone: the list is made, so a new screen is bound through mHandler's message 1. */
    protected boolean mHavePrefs;
    protected boolean mInitDone;
    protected final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                bindPreferences();
            }
        }
    };
    private RecyclerView mList;
    private Drawable mDivider;
    private int mDividerHeight = -1;

    private final RecyclerView.ItemDecoration mDividerDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            if (mDivider == null) {
                return;
            }
            int height = mDividerHeight >= 0 ? mDividerHeight : mDivider.getIntrinsicHeight();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int top = child.getBottom();
                mDivider.setBounds(0, top, parent.getWidth(), top + height);
                mDivider.draw(c);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mStyledContext = requireContext();
        mPreferenceManager = new PreferenceManager(mStyledContext);
        mPreferenceManager.setOnNavigateToScreenListener(this);
        mPreferenceManager.setOnPreferenceTreeClickListener(this);
        mPreferenceManager.setOnDisplayPreferenceDialogListener(this);
        Bundle args = getArguments();
        onCreatePreferences(savedInstanceState, args != null ? args.getString(ARG_PREFERENCE_ROOT) : null);
    }

    public abstract void onCreatePreferences(Bundle savedInstanceState, String rootKey);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(requireContext());
        root.setId(android.R.id.list_container);
        mList = onCreateRecyclerView(inflater, root, savedInstanceState);
        mList.addItemDecoration(mDividerDecoration);
        root.addView(mList, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindPreferences();
        mInitDone = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        mPreferenceManager.setOnPreferenceTreeClickListener(this);
        mPreferenceManager.setOnDisplayPreferenceDialogListener(this);
    }

    @Override
    public void onDestroyView() {
        if (mList != null) {
            mList.setAdapter(null);
        }
        mList = null;
        super.onDestroyView();
    }

    public void setDivider(Drawable divider) {
        mDivider = divider;
        if (mList != null) {
            mList.invalidateItemDecorations();
        }
    }

    public void setDividerHeight(int height) {
        mDividerHeight = height;
        if (mList != null) {
            mList.invalidateItemDecorations();
        }
    }

    public PreferenceManager getPreferenceManager() {
        return mPreferenceManager;
    }

    public PreferenceScreen getPreferenceScreen() {
        return mPreferenceManager.getPreferenceScreen();
    }

    public void setPreferenceScreen(PreferenceScreen preferenceScreen) {
        if (mPreferenceManager.setPreferences(preferenceScreen) && preferenceScreen != null) {
            mHavePrefs = true;
            if (mList != null) {
                bindPreferences();
            }
        }
    }

    public void addPreferencesFromResource(int preferencesResId) {
        setPreferenceScreen(mPreferenceManager.inflateFromResource(requireContext(), preferencesResId, getPreferenceScreen()));
    }

    public void setPreferencesFromResource(int preferencesResId, String key) {
        PreferenceScreen xmlRoot = mPreferenceManager.inflateFromResource(requireContext(), preferencesResId, null);
        Object root = key == null ? xmlRoot : xmlRoot.findPreference(key);
        if (!(root instanceof PreferenceScreen)) {
            throw new IllegalArgumentException("Preference object with key " + key + " is not a PreferenceScreen");
        }
        setPreferenceScreen((PreferenceScreen) root);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Preference> T findPreference(CharSequence key) {
        return mPreferenceManager == null ? null : (T) mPreferenceManager.findPreference(key);
    }

    public final RecyclerView getListView() {
        return mList;
    }

    public RecyclerView onCreateRecyclerView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(parent.getContext());
        recyclerView.setId(android.R.id.list);
        recyclerView.setLayoutManager(onCreateLayoutManager());
        return recyclerView;
    }

    public RecyclerView.LayoutManager onCreateLayoutManager() {
        return new LinearLayoutManager(requireContext());
    }

    protected RecyclerView.Adapter onCreateAdapter(PreferenceScreen preferenceScreen) {
        return new PreferenceGroupAdapter(preferenceScreen);
    }

    private void bindPreferences() {
        PreferenceScreen screen = getPreferenceScreen();
        if (screen != null && mList != null) {
            mList.setAdapter(onCreateAdapter(screen));
            screen.onAttached();
        }
    }

    @Override
    public boolean onPreferenceTreeClick(Preference preference) {
        return false;
    }

    @Override
    public void onNavigateToScreen(PreferenceScreen preferenceScreen) {
    }

    @Override
    public void onDisplayPreferenceDialog(Preference preference) {
        if (getParentFragmentManager().findFragmentByTag(DIALOG_FRAGMENT_TAG) != null) {
            return;
        }
        DialogFragment f;
        if (preference instanceof ListPreference) {
            f = ListPreferenceDialogFragmentCompat.newInstance(preference.getKey());
        } else {
            throw new IllegalArgumentException("Cannot display dialog for an unknown Preference type: "
                    + preference.getClass().getSimpleName());
        }
        f.setTargetFragment(this, 0);
        f.show(getParentFragmentManager(), DIALOG_FRAGMENT_TAG);
    }

    public Context getStyledContext() {
        return requireContext();
    }
}
