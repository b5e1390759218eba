// Stand-in for androidx.preference:preference's PreferenceDialogFragmentCompat (AAR only): the dialog of
// a DialogPreference, found by key through its target fragment.
package androidx.preference;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

public abstract class PreferenceDialogFragmentCompat extends DialogFragment implements DialogInterface.OnClickListener {
    protected static final String ARG_KEY = "key";

    private DialogPreference mPreference;
    private int mWhichButtonClicked;

    public DialogPreference getPreference() {
        if (mPreference == null) {
            Fragment target = getTargetFragment();
            mPreference = ((DialogPreference.TargetFragment) target).findPreference(requireArguments().getString(ARG_KEY));
        }
        return mPreference;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mWhichButtonClicked = DialogInterface.BUTTON_NEGATIVE;
        DialogPreference preference = getPreference();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(preference.getDialogTitle())
                .setPositiveButton(preference.getPositiveButtonText(), this)
                .setNegativeButton(preference.getNegativeButtonText(), this);
        onPrepareDialogBuilder(builder);
        return builder.create();
    }

    protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        mWhichButtonClicked = which;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        onDialogClosed(mWhichButtonClicked == DialogInterface.BUTTON_POSITIVE);
    }

    public abstract void onDialogClosed(boolean positiveResult);
}
