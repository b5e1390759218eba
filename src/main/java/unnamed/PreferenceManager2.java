/*
 * Holds what a preference hierarchy shares: where values are stored, the root screen, and the
 * listeners. Values live in a SharedPreferences file opened on first use, unless a data store is
 * set; in that case the storage getters return null. Batch mode is on while a screen is inflated,
 * and it makes every getEditor call share one editor that is applied once when batch mode ends.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.RestrictTo;
import androidx.core.content.ContextCompat;
import androidx.preference.Preference;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;

public final class PreferenceManager2 extends PreferenceManager {
    private Context mContext;
    private long keyCounter;

    public boolean batchMode;
    private SharedPreferences.Editor editor;

    PreferenceCallback comparisonCallback;

    private int storageMode;

    private String sharedPreferencesName;
    private int sharedPreferencesMode;
    private SharedPreferences sharedPreferences;

    public PreferenceStore mPreferenceDataStore;

    public OnNavigateToScreenListener navigateListener;

    public PreferenceScreen preferenceScreen;

    public OnPreferenceTreeClickListener clickListener;

    public OnDataChangedListener dataChangeListener;


    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public PreferenceManager2(Context context) {
        super(context);
        this.keyCounter = 0L;
        this.storageMode = 0;
        this.mContext = context;
        // The file name defaults to the package name plus "_preferences", and the file is opened
        // only on first use.
        this.sharedPreferencesName = getDefaultSharedPreferencesName(context);
        this.sharedPreferences = null;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public final PreferenceScreen inflate(Context context, PreferenceScreen rootPreferences) {
        // Batch mode stays on through both inflation and attachment, so edits made meanwhile
        // collect in one editor and are applied together when it is turned off.
        this.setBatchMode(true);
        PreferenceScreen prefScreen = (PreferenceScreen) new PreferenceXmlInflater(context, this).inflate(rootPreferences);
        prefScreen.onAttachedToHierarchy(this);
        this.setBatchMode(false);
        return prefScreen;
    }

    public final long nextKey() {
        // This is synchronized so concurrent callers get distinct values, counting up from 0.
        synchronized (this) {
            return keyCounter++;
        }
    }

    public final SharedPreferences getSharedPreferences() {
        if (mPreferenceDataStore != null) {
            return null;
        }
        // The file is opened once and cached. Storage mode 1 switches to device-protected storage,
        // and the mode field starts at 0, which is Context.MODE_PRIVATE.
        if (this.sharedPreferences == null) {
            Context context = this.mContext;
            if (this.storageMode == 1) {
                context = ContextCompat.createDeviceProtectedStorageContext(context);
            }
            this.sharedPreferences = context.getSharedPreferences(this.sharedPreferencesName, this.sharedPreferencesMode);
        }
        return this.sharedPreferences;
    }

    public static String getDefaultSharedPreferencesName(Context context) {
        // For example, package com.example gives com.example_preferences.
        return context.getPackageName() + "_preferences";
    }

    public final Preference findPreference(CharSequence charSequence) {
        if (preferenceScreen == null) {
            return null;
        }
        return preferenceScreen.findPreference(charSequence);
    }

    public final SharedPreferences.Editor getEditor() {
        if (mPreferenceDataStore != null) {
            return null;
        }
        // In batch mode, one editor is created on first request and returned to every caller.
        // Outside batch mode, each call returns a new editor that the caller must apply or commit.
        if (batchMode) {
            if (editor == null) {
                editor = getSharedPreferences().edit();
            }
            return editor;
        }
        return getSharedPreferences().edit();

    }

    private void setBatchMode(boolean batchMode) {
        // Leaving batch mode applies the shared editor asynchronously. The editor is kept
        // afterwards, so a later batch reuses it.
        if (!batchMode && editor != null) {
            editor.apply();
        }
        this.batchMode = batchMode;
    }

    public interface OnDataChangedListener {
        void onDataChanged();
    }

    public interface OnNavigateToScreenListener {
        void onNavigateToScreen(Preference preference);
    }

    public interface OnPreferenceTreeClickListener {
        boolean onPreferenceTreeClick(Preference preference);
    }

    public static abstract class PreferenceCallback {
        public abstract boolean areItemsTheSame();

        public abstract boolean areContentsTheSame();
    }


}
