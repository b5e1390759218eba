// Stand-in for androidx.preference:preference's DialogPreference (AAR only): a preference whose click
// asks the manager to show its dialog.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

public abstract class DialogPreference extends Preference {
    public interface TargetFragment {
        <T extends Preference> T findPreference(CharSequence key);
    }

    private CharSequence mDialogTitle;
    private CharSequence mPositiveButtonText;
    private CharSequence mNegativeButtonText;

    public DialogPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        if (mDialogTitle == null) {
            mDialogTitle = getTitle();
        }
    }

    public DialogPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DialogPreference(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    void onReadAttribute(Context context, String name, TypedValue value) {
        if ("dialogTitle".equals(name)) {
            mDialogTitle = text(context, value);
        } else if ("positiveButtonText".equals(name)) {
            mPositiveButtonText = text(context, value);
        } else if ("negativeButtonText".equals(name)) {
            mNegativeButtonText = text(context, value);
        }
    }

    public CharSequence getDialogTitle() {
        return mDialogTitle;
    }

    public void setDialogTitle(CharSequence dialogTitle) {
        mDialogTitle = dialogTitle;
    }

    public CharSequence getPositiveButtonText() {
        return mPositiveButtonText;
    }

    public CharSequence getNegativeButtonText() {
        return mNegativeButtonText;
    }

    @Override
    protected void onClick() {
        PreferenceManager manager = getPreferenceManager();
        if (manager != null && manager.getOnDisplayPreferenceDialogListener() != null) {
            manager.getOnDisplayPreferenceDialogListener().onDisplayPreferenceDialog(this);
        }
    }
}
