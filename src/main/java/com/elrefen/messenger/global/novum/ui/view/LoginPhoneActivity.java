/*
 * Phone number entry screen for the login flow. onCreate binds the LoginPhoneViewModel, installs a
 * watcher that rewrites typed text into the view model's formatted form, seeds the view model with
 * the login mode, a token request, an empty number and the country list, and builds a terms
 * message whose trailing link opens helpText. The keyboard is shown 100 ms after each resume, a
 * country picker result with request code 2 selects a country, and back either completes or
 * finishes the flow depending on the login mode.
 */
package com.elrefen.messenger.global.novum.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputEditText;
import com.elrefen.messenger.global.novum.domain.LoginMode;

import unnamed.ActivityModule;
import unnamed.BaseLoginActivity;
import unnamed.AuthenticationNotRequired;
import unnamed.Injector;
import unnamed.InjectedActivity;
import unnamed.LoginComponent;
import unnamed.LoginPhoneViewModel;
import unnamed.PhoneVerificationBinding;
import unnamed.PropertyChangedCallback;
import unnamed.TextWatcherAdapter;
import unnamed.TrackingLabel;

@TrackingLabel(label = "novum_login")
@AuthenticationNotRequired
public class LoginPhoneActivity extends BaseLoginActivity {

  public LoginPhoneViewModel viewModel;

  private PhoneVerificationBinding binding;
  private Handler handler = new Handler();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, 2131492914);

    binding.setViewModel(viewModel);
    binding.actionBarBinding.setViewModel(viewModel.view);

    /* Telephone formater */
    binding.phoneNumberEdit.addTextChangedListener(new TextWatcherAdapter() {
      @Override
      public void afterTextChanged(Editable s) {
        LoginPhoneViewModel viewModel = LoginPhoneActivity.this.viewModel;
        TextInputEditText phoneNumberEdit = binding.phoneNumberEdit;
        // autoDetected doubles as a re-entry guard: replacing the text below fires this watcher
        // again, and the flag set around the replace makes that nested call skip.
        if (!viewModel.autoDetected && s.length() > 0) {
          String phoneNumber = s.toString();
          String formattedPhoneNumber = viewModel.formatPhoneNumber(s).trim();
          // E.g. "+54" (3 chars) or "+549" (4 chars) skip rewriting the field, yet phoneNumber
          // below still receives the formatted text.
          if ((phoneNumber.length() == 3 || phoneNumber.length() == 4)
              && phoneNumber.startsWith("+")) {
            // Do not format if the beginning of the number is only the code of a country
          } else {
            if (!formattedPhoneNumber.equals(phoneNumber) && formattedPhoneNumber.length() > 0) {
              viewModel.autoDetected = true;
              Editable editable = phoneNumberEdit.getText();
              // Captured before the replace so moveCursorAfterSpace can place the cursor relative
              // to both the old text and the new one.
              int cursorPosition = phoneNumberEdit.getSelectionStart();
              editable.replace(0, editable.length(), formattedPhoneNumber);
              viewModel.analyticsTracker.editText = phoneNumberEdit;
              viewModel.analyticsTracker
                  .moveCursorAfterSpace(cursorPosition, phoneNumber, formattedPhoneNumber);
              viewModel.autoDetected = false;
            }
          }
          // Runs for every non-empty input, even when the field was not rewritten.
          viewModel.phoneNumber.set(formattedPhoneNumber);
        }
      }
    });
    LoginMode serializableExtra = (LoginMode) getIntent().getSerializableExtra("loginMode");
    // A missing extra falls back to DEFAULT.
    LoginMode loginMode = serializableExtra == null ? LoginMode.DEFAULT : serializableExtra;
    viewModel.loginMode = loginMode;
    viewModel.pendingRequest = viewModel.sessionStore.fetchToken();
    viewModel.phoneNumber.set("");
    viewModel.view.setTitle(2131821584);
    viewModel.loadCountries();
    setUpToolbar(binding.actionBarBinding.toolbar);
    configureActionBar();

    // LinkMovementMethod is what lets the ClickableSpan in the terms text receive taps.
    binding.tocMessage.setMovementMethod(LinkMovementMethod.getInstance());
    // updateTermsText reruns whenever helpText changes; it is not called directly here.
    viewModel.helpText.addOnPropertyChangedCallback(
        new PropertyChangedCallback(this::updateTermsText));
  }

  private void updateTermsText() {
    TextView tocMessage = binding.tocMessage;
    final String linkText = getString(2131821595);
    final String completeText =
        getString(2131821596) + " " + linkText;
    SpannableString spannableText = new SpannableString(completeText);

    ClickableSpan clickableSpan = new ClickableSpan() {
      @Override
      public void onClick(View widget) {
        LoginPhoneViewModel viewModel = LoginPhoneActivity.this.viewModel;
        // An empty help URL makes the link inert, with no tracking or navigation.
        if (!viewModel.helpText.get().isEmpty()) {
          viewModel.tracker.trackHelpOpened();
          viewModel.navigator.openUrlDirect(viewModel.helpText.get());
        }
      }

      @Override
      public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Keeps the link's default styling but without underline.
        ds.setUnderlineText(false);
      }
    };

    // The span covers exactly the link text at the end: with a 20-char message and 5-char link it
    // spans indices 15 to 20.
    spannableText.setSpan(
        clickableSpan,
        completeText.length() - linkText.length(),
        completeText.length(),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    tocMessage.setText(spannableText);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Posted on this class's own handler 100 ms after resume returns.
    handler.postDelayed(this::showKeyboard, 100);
  }

  private void showKeyboard() {
    InputMethodManager imm =
        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.showSoftInput(binding.phoneNumberEdit, InputMethodManager.SHOW_IMPLICIT);
  }

  @Override
  public void onBackPressed() {
    LoginPhoneViewModel viewModel = this.viewModel;
    // Adding an account ends as a completed login; any other mode finishes the login flow.
    if (viewModel.loginMode == LoginMode.ADD_ACCOUNT) {
      viewModel.navigator.onLoginCompleted();
    } else {
      viewModel.navigator.finishLoginFlow();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode,
      Intent data) {
    // Cancelled picks or other codes go to the base class; a missing extra passes -1 to
    // selectCountry.
    if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
      viewModel.selectCountry(
          data.getIntExtra("selected_country_code", -1));
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public final Injector<? extends InjectedActivity> buildInjectionComponent(LoginComponent loginComponent) {
    return loginComponent.loginPhoneSubcomponent(new ActivityModule(this));
  }

  public interface InjectionComponent extends Injector<LoginPhoneActivity> {

  }
}
