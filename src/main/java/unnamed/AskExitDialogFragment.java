package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import com.elrefen.messenger.R;

/**
 * Asks whether to leave the code step. Leaving goes on in the flow (back to the number), staying
 * goes back to the code.
 */
public final class AskExitDialogFragment extends InjectedFragment {

  private VerifyPhoneFlowListener listener;

  public static AskExitDialogFragment newInstance() {
    return new AskExitDialogFragment();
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
        .setTitle(R.string.login_exit_confirmation_title)
        .setMessage(R.string.login_exit_confirmation_message_code)
        .setPositiveButton(R.string.login_exit_confirmation_positive, (dialog, which) -> listener.onRetryAccepted())
        .setNegativeButton(R.string.login_exit_confirmation_negative, (dialog, which) -> listener.onCancel())
        .create();
  }

  public interface Component extends Callback<AskExitDialogFragment> {}

  public interface ComponentBuilder {
    AskExitDialogFragment.Component createAskExitComponent();
  }

  @Override
  public final Callback<AskExitDialogFragment> createInjector(InjectedActivity injectedActivity) {
    return injectedActivity.getComponent(ComponentBuilder.class).createAskExitComponent();
  }
}
