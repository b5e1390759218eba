/*
 * Shows a verification error alert with a single OK button, whose click goes to the host activity
 * as a positive response. The host must implement DialogResponseListener, which onAttach checks,
 * because the button handler calls the listener directly. The dependency component comes from the
 * host's ComponentBuilder.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.elrefen.messenger.R;

import unnamed.DialogBuilderHelper.ButtonListener;

public final class VerificationErrorDialogFragment extends InjectedFragment {

  private DialogResponseListener responseListener;

  public interface Component extends Callback<VerificationErrorDialogFragment> {}

  public interface ComponentBuilder {
    Component createVerificationErrorComponent();
  }

  public static VerificationErrorDialogFragment newInstance() {
    return new VerificationErrorDialogFragment();
  }

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    // setCancelable(false) stops the back key from dismissing the dialog, and
    // setCanceledOnTouchOutside(false) below stops outside taps from dismissing it.
    setCancelable(false);
    Dialog alertDialog =
        new AlertDialog.Builder(getActivity())
            .setTitleRes(R.string.fragment_verification_error_title)
            .setMessageRes(R.string.fragment_verification_error_message)
            .setPositiveButton(R.string.alert_button_ok, new ButtonListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                // responseListener is set in onAttach, which runs before onCreateDialog builds
                // this dialog.
                responseListener.onPositiveButtonClicked();
              }
            })
            .create();
    alertDialog.setCanceledOnTouchOutside(false);
    return alertDialog;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    if (activity instanceof DialogResponseListener) {
      responseListener = (DialogResponseListener) activity;
    } else {
      throw new IllegalStateException(
          "Activity for this fragment must implement DialogResponseListener");
    }
  }

  @Override
  public final Callback<VerificationErrorDialogFragment> createInjector(
      InjectedActivity injectedActivity) {
    return injectedActivity.getComponent(ComponentBuilder.class).createVerificationErrorComponent();
  }
}
