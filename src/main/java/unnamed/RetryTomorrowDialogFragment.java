package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import com.elrefen.messenger.R;

/**
 * Tells the user that no more codes are sent today; closing it goes on in the flow, which ends
 * the verification.
 */
public final class RetryTomorrowDialogFragment extends InjectedFragment {

  private VerifyPhoneFlowListener listener;

  public static RetryTomorrowDialogFragment newInstance() {
    return new RetryTomorrowDialogFragment();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    listener = (VerifyPhoneFlowListener) activity;
  }

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    setCancelable(false);
    return new AlertDialog.Builder(getActivity())
        .setTitle(R.string.novum_limit_resend_code_retries_exceeded_title)
        .setMessage(R.string.novum_limit_resend_code_retries_exceeded_message)
        .setPositiveButton(R.string.retries_error_dialog_close_button, (dialog, which) -> listener.onRetryAccepted())
        .create();
  }

  public interface Component extends Callback<RetryTomorrowDialogFragment> {}

  public interface ComponentBuilder {
    RetryTomorrowDialogFragment.Component createRetryTomorrowComponent();
  }

  @Override
  public final Callback<RetryTomorrowDialogFragment> createInjector(InjectedActivity injectedActivity) {
    return injectedActivity.getComponent(ComponentBuilder.class).createRetryTomorrowComponent();
  }
}
