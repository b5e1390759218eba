package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import com.elrefen.messenger.R;

/** Offers to load the list of countries again after it failed; the answer goes to callback. */
public final class RetryDialogFragment extends InjectedFragment {

  public RetryDialogCallback callback;

  public static RetryDialogFragment newInstance() {
    return new RetryDialogFragment();
  }

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    setCancelable(false);
    return new AlertDialog.Builder(getActivity())
        .setTitle(R.string.countries_load_error_title)
        .setMessage(R.string.countries_load_error_message)
        .setPositiveButton(R.string.countries_retry, (dialog, which) -> callback.onRetry())
        .setNegativeButton(R.string.countries_cancel, (dialog, which) -> callback.onCancel())
        .create();
  }

  public interface Component extends Callback<RetryDialogFragment> {}

  public interface ComponentBuilder {
    RetryDialogFragment.Component createRetryDialogComponent();
  }

  @Override
  public final Callback<RetryDialogFragment> createInjector(InjectedActivity injectedActivity) {
    return injectedActivity.getComponent(ComponentBuilder.class).createRetryDialogComponent();
  }
}
