package com.elrefen.messenger.secure.session.view;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.databinding.DataBindingUtil;

import com.elrefen.messenger.secure.session.Mode;
import com.elrefen.ui.feedback.FeedbackProvider;

import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.BaseActivity;
import unnamed.Callback;
import unnamed.PinScreenBinding;
import unnamed.PinViewModel;
import unnamed.TrackingLabel;

/**
 * The PIN screen of the secure session, opened by PinActivityNavigator in the mode of its
 * "extra_mode" extra (set up, unlock or disable the PIN): the keypad types into the code input,
 * and the view model checks the completed code.
 */
@TrackingLabel(label = "pin")
public class PinActivity extends BaseActivity {

  public interface Builder extends Callback<PinActivity> {}

  public PinViewModel viewModel;
  public FeedbackProvider feedbackProvider;
  public PinScreenBinding binding;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The PIN screen is where the lock is opened: it asks for no PIN over itself on resume.
    animateTransitions = false;
    binding = DataBindingUtil.setContentView(this, 2131493202);
    binding.setViewModel(viewModel);
    binding.setActivity(this);
    viewModel.configure(Mode.valueOf(getIntent().getStringExtra("extra_mode")));
  }

  public final void onDigitPressed(int digit) {
    int keyCode = KeyEvent.KEYCODE_0 + digit;
    binding.codeInput.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
  }

  public final void onForgotPinClicked() {
    viewModel.onForgotPinClicked();
  }

  @Override
  public final Callback<PinActivity> createInjector(ActivityComponentFactory componentFactory) {
    return componentFactory.pinBuilder(new ActivityModule(this));
  }
}
