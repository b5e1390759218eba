package com.elrefen.messenger.voip.feature.dialer.ui.view;

import android.os.Bundle;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import com.elrefen.messenger.R;
import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.BaseActivity;
import unnamed.Callback;

/**
 * The dialer screen: its layout dialer (SwipeBackBindingImpl: the swipe-back container its
 * number display and keypad go in, a shadow and the opening animation's view; the binding holds no
 * variable). Its callers hand it the number to dial ("number", in the "format" DialDisplayDialerFragment
 * names). The keypad's keys go to the number display, whose number the call button calls; a long press on
 * the keypad's zero goes to the display's DialNumberViewHelper (a "+").
 */
public class DialerActivity extends BaseActivity {

  public interface Builder extends Callback<DialerActivity>, DialDisplayDialerFragment.Component,
      DialpadFragment.Component, CallDialerStartCallFragment.Component {}

  private DialDisplayDialerFragment display;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    DataBindingUtil.setContentView(this, R.layout.dialer);
    FragmentManager fragments = getSupportFragmentManager();
    display = (DialDisplayDialerFragment) fragments.findFragmentById(R.id.dial_display_container);
    DialpadFragment dialpad = (DialpadFragment) fragments.findFragmentById(R.id.dialpad_container);
    CallDialerStartCallFragment startCall =
        (CallDialerStartCallFragment) fragments.findFragmentById(R.id.start_call_container);
    if (display == null) {
      display = new DialDisplayDialerFragment();
      dialpad = new DialpadFragment();
      startCall = new CallDialerStartCallFragment();
      fragments.beginTransaction().add(R.id.dial_display_container, display)
          .add(R.id.dialpad_container, dialpad).add(R.id.start_call_container, startCall).commit();
    }
    dialpad.listener = display;
    startCall.display = display;
  }

  @Override
  public void onStart() {
    super.onStart();
    findViewById(R.id.zero_button).setOnLongClickListener(display.fZG);
  }

  @Override
  public final Callback<DialerActivity> createInjector(ActivityComponentFactory componentFactory) {
    return componentFactory.dialerBuilder(new ActivityModule(this));
  }
}
