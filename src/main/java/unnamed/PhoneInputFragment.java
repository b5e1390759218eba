/*
 * Screen where the user picks a country code and types a phone number. newInstance builds the
 * arguments from the state store. onAttach reads them back onto the injected presenter, and
 * onViewCreated starts the presenter, which fills the title, number and selected country through
 * the view methods here. The country picker opens as a separate activity for result, and the
 * chosen code is resolved through the presenter's countryCodesByKey map. On submit, the country
 * code and number are validated together and passed to the hosting activity, which must implement
 * PhoneInputListener.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.annimon.stream.Optional;
import com.google.android.material.textfield.TextInputLayout;
import com.elrefen.messenger.R;
import com.elrefen.messenger.ui.component.view.IndeterminateProgressButton;
import com.elrefen.messenger.verifyphone.domain.VerificationError;
import com.elrefen.messenger.verifyphone.view.CountryCodePickerActivity;
import com.elrefen.phone.PhoneFactory;

import java.util.List;

public class PhoneInputFragment extends ChildDispatchFragment implements PhoneInputView {

  /**
   * Filled through PhoneInputFragmentInjector; it must be non-null before onAttach reaches the
   * presenter assignments.
   */
  protected VerifyPhonePresenter presenter;
  protected PhoneInputNavigator navigator;
  protected PhoneFactory phoneFactory;
  protected CountryCodeBundles countryCodeProvider;

  private View rootView;
  private TextView countryCodeView;
  private TextView infoLinkView;
  private TextView titleView;
  private IndeterminateProgressButton verifyButton;
  private EditText phoneNumberInput;
  private TextInputLayout phoneInputLayout;

  public static PhoneInputFragment newInstance(VerifyPhoneStateStore stateStore) {
    Bundle arguments = new Bundle();
    // These string keys are read back in onAttach, so both sides must use the same names.
    arguments.putString("default_phone_country_code", stateStore.getCountryCode());
    arguments.putString("default_phone_number", stateStore.getPhoneNumber());
    arguments.putString("first_page_title_text_override",
        stateStore.bundle.getString("key_first_page_title_text_override"));
    Optional<VerificationError> error = stateStore.getLastError();
    if (error.isPresent()) {
      // The error is stored in its string form and restored with VerificationError.valueOf, so the
      // two conversions must stay inverse.
      arguments.putString("error_code", String.valueOf(error.get()));
    }
    PhoneInputFragment phoneInputFragment = new PhoneInputFragment();
    phoneInputFragment.setArguments(arguments);
    return phoneInputFragment;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails fast when the host can't take callbacks, because the activity becomes the presenter's
    // countryCodesCallback.
    if (activity instanceof PhoneInputListener) {
      PhoneInputListener listener = (PhoneInputListener) activity;
      Bundle arguments = getArguments();
      String defaultPhoneCountryCodeKey = arguments.getString("default_phone_country_code");
      String defaultPhoneNumber = arguments.getString("default_phone_number");
      String firstPageTitleTextOverride = arguments.getString("first_page_title_text_override");
      String errorCode = getArguments().getString("error_code");
      // A null or textless code leaves no pending error.
      Optional<VerificationError> pendingError = !StringChecks.hasText(errorCode)
          ? Optional.empty()
          : Optional.ofNullable(VerificationError.valueOf(errorCode));
      // The presenter keeps this fragment as its view and the activity as its callback, all set
      // before presenter.start runs in onViewCreated.
      presenter.view = this;
      presenter.countryCodesCallback = listener;
      presenter.selectedCountryKey = defaultPhoneCountryCodeKey;
      presenter.prefilledNumber = defaultPhoneNumber;
      presenter.pendingError = pendingError;
      presenter.title = Optional.ofNullable(firstPageTitleTextOverride);
    } else {
      throw new IllegalStateException(
          "Activity for this fragment must implement PhoneInputListener");
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_verification_phone, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    rootView = view;
    titleView = (TextView) view.findViewById(R.id.verification_title);

    infoLinkView = (TextView) view.findViewById(R.id.verify_phone_info_link);
    infoLinkView.setOnClickListener(v -> PhoneInputFragment.this.onInfoLinkClicked(v));

    phoneNumberInput = (EditText) view.findViewById(R.id.verify_phone_number);
    verifyButton = (IndeterminateProgressButton) view.findViewById(R.id.verify_phone);
    phoneInputLayout = (TextInputLayout) view.findViewById(R.id.text_input_et_verify_phone_number);

    verifyButton.setOnClickListener(v -> PhoneInputFragment.this.onVerifyClicked(v));
    countryCodeView = (TextView) view.findViewById(R.id.country_code);
    countryCodeView.setOnClickListener(v -> PhoneInputFragment.this.onCountryCodeClicked(v));

    phoneNumberInput = (EditText) view.findViewById(R.id.verify_phone_number);
    phoneNumberInput.addTextChangedListener(new TextWatcherAdapter() {
      @Override public void afterTextChanged(Editable editable) {
        // Any edit clears the inline error, reached through the presenter's view, which is this
        // fragment.
        presenter.view.clearError();
      }
    });

    // Runs last, after every view field here has been assigned.
    presenter.start();
  }

  private void onInfoLinkClicked(View v) {
    // The presenter's defaultPhone holds the URL opened here; a click does nothing when it has no
    // text.
    if (StringChecks.hasText(presenter.defaultPhone)) {
      NavigationContext taskFactory = presenter.navigationContext;
      String infoLink = presenter.defaultPhone;
      taskFactory.navigator.forUrl(infoLink).navigate(taskFactory.activity);
    }
  }

  private void onVerifyClicked(View v) {
    // The typed text is stored on the presenter even when the check fails. For example, code 44
    // with typed "2071234567" is checked as "442071234567".
    presenter.formattedNumber = phoneNumberInput.getText().toString();
    // The full number is the selected country code followed by the typed number
    if (!presenter.formattedNumber.isEmpty() && presenter.selectedCountry != null
        && PhoneFactory.isPhoneNumber(presenter.selectedCountry.getCode() + presenter.formattedNumber)) {
      presenter.countryCodesCallback.onPhoneNumberSubmitted(
          String.valueOf(presenter.selectedCountry.getCode()), presenter.formattedNumber);
      return;
    }
    // Empty input, no selected country, or a failed number check all end here: the attempt is
    // tracked and an inline error is shown.
    presenter.analytics.trackWrongPhoneNumber();
    presenter.view.showError(2131822196);
  }

  private void onCountryCodeClicked(View v) {
    // Opens the picker with the presenter's full list; the choice returns through
    // onActivityResult.
    presenter.view.showCountryCodePicker(presenter.countryCodes);
  }

  @Override
  public final void setTitle(String title) {
    titleView.setText(title);
  }

  @Override
  public final void showCountryCode(CountryCodeModel countryCode) {
    // Shows the country and code through a formatted string resource and re-enables the view,
    // which showProgress disables.
    countryCodeView.setText(
        getString(
            R.string.fragment_verify_phone_country_code,
            countryCode.country,
            countryCode.getCode()
        ));
    countryCodeView.setEnabled(true);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Request code 1 is used for the country code picker
    if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
      // A missing extra gives -1; the selection becomes whatever countryCodesByKey maps the code
      // to, and that value is then displayed.
      int selectedCode = data.getIntExtra("selected_country_code", -1);
      presenter.selectedCountry = presenter.countryCodesByKey.get(selectedCode);
      presenter.view.showCountryCode(presenter.selectedCountry);
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public final void setPhoneNumber(String phoneNumber) {
    phoneNumberInput.setText(phoneNumber);
  }

  @Override
  public final void showContent() {
    rootView.setVisibility(View.VISIBLE);
  }

  @Override
  public final void showError(int resId) {
    phoneInputLayout.setError(getString(resId));
    phoneInputLayout.setErrorEnabled(true);
  }

  @Override
  public final void clearError() {
    phoneInputLayout.setError(null);
    phoneInputLayout.setErrorEnabled(false);
  }

  @Override
  public final void showErrorDialog() {
    // Retry reloads the country codes through the presenter; cancel hands control to the host
    // activity.
    RetryDialogFragment dialog = RetryDialogFragment.newInstance();
    dialog.callback = new RetryDialogCallback() {
      @Override
      public void onRetry() {
        presenter.loadCountryCodes();
      }

      @Override
      public void onCancel() {
        presenter.countryCodesCallback.onCancel();
      }
    };

    // The dialog is added only while the fragment is attached; commitAllowingStateLoss lets the
    // commit go through even after state has been saved.
    if (isAdded()) {
      getActivity().getSupportFragmentManager()
          .beginTransaction()
          .add(dialog, "tag_error_dialog")
          .commitAllowingStateLoss();
    }
  }

  @Override
  public final void showInfoLink() {
    infoLinkView.setVisibility(View.VISIBLE);
  }

  @Override
  public final void showCountryCodePicker(List<CountryCodeModel> countries) {
    Intent intent = new Intent(getContext(), CountryCodePickerActivity.class);
    intent.putExtras(CountryCodeBundles.toBundle(countries));
    // Request code 1 matches the check in onActivityResult; the list travels as extras built by
    // CountryCodeBundles.
    startActivityForResult(intent, 1);
  }

  @Override
  public final void showProgress() {
    // Locks the link and the country code while a request runs; hideProgress reverses this.
    verifyButton.setShowProgress(true);
    infoLinkView.setEnabled(false);
    countryCodeView.setEnabled(false);
  }

  @Override
  public final void hideProgress() {
    // Skips the work when no view exists, for example after the view has been destroyed.
    if (getView() == null) {
      return;
    }
    verifyButton.setShowProgress(false);
    infoLinkView.setEnabled(true);
    countryCodeView.setEnabled(true);
  }

  @Override
  public final void renderState(VerifyPhoneStateStore stateStore) {
    // State updates go to the presenter, which decides what to render.
    presenter.onArgumentsReceived(stateStore);
  }

  public interface Component extends Callback<PhoneInputFragment> {}

  public interface ComponentBuilder {
    PhoneInputFragment.Component createComponent();
  }

  @Override
  public final Callback<PhoneInputFragment> createInjector(InjectedActivity injectedActivity) {
    // The dependency component comes from the host activity's ComponentBuilder.
    return injectedActivity.getComponent(PhoneInputFragment.ComponentBuilder.class)
        .createComponent();
  }
}
