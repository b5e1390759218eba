package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The code step of the phone verification: shows the number the code went to, the countdown to
 * resend, and the error of the last attempt. A typed code and a resend request go to the host
 * activity, which drives the flow.
 */
public final class ErrorFragment extends ChildDispatchFragment
    implements PhoneInputProgressView, CodeInputViewListener {

  public CodeInputViewModel viewModel;
  public CountryCodeBundles countryCodeProvider;

  private VerifyPhoneFlowView host;

  public static ErrorFragment newInstance(VerifyPhoneStateStore stateStore) {
    ErrorFragment fragment = new ErrorFragment();
    fragment.setArguments(new Bundle(stateStore.bundle));
    return fragment;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    host = (VerifyPhoneFlowView) activity;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    CodeInputFragmentBinding binding = CodeInputFragmentBinding.inflate(inflater, container);
    viewModel.viewListener = this;
    binding.setItem(viewModel);
    renderState(new VerifyPhoneStateStore(getArguments(), countryCodeProvider));
    return binding.getRoot();
  }

  @Override
  public void onDestroy() {
    viewModel.onDestroy();
    super.onDestroy();
  }

  @Override
  public final void renderState(VerifyPhoneStateStore stateStore) {
    viewModel.phoneNumber.set(stateStore.getFullPhoneNumber());
    viewModel.deliveryMode.set(stateStore.getCurrentDelivery());
    viewModel.verificationError.set(stateStore.getLastError().orElse(null));
  }

  @Override
  public final void showProgress() {
    viewModel.busy.set(true);
  }

  @Override
  public final void hideProgress() {
    viewModel.busy.set(false);
  }

  @Override
  public final void onCodeEntered(String code) {
    showProgress();
    host.setPhoneNumber(code);
  }

  @Override
  public final void onResendCode() {
    host.clearPhoneNumber();
  }

  public interface Component extends Callback<ErrorFragment> {}

  public interface ComponentBuilder {
    ErrorFragment.Component createErrorComponent();
  }

  @Override
  public final Callback<ErrorFragment> createInjector(InjectedActivity injectedActivity) {
    return injectedActivity.getComponent(ComponentBuilder.class).createErrorComponent();
  }
}
