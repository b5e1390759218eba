package com.elrefen.messenger.voip.feature.dialer.ui.view;

import android.os.Bundle;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.elrefen.messenger.R;
import com.elrefen.messenger.voip.core.VoipStateMonitor;
import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.BaseActivity;
import unnamed.DialpadKeyListener;
import unnamed.Callback;

/**
 * The dialer screen: its layout dialer (SwipeBackBindingImpl: the swipe-back container its
 * number display and keypad go in, a shadow and the opening animation's view; the binding holds no
 * variable). Its callers hand it the number to dial ("number", in the "format" DialDisplayDialerFragment
 * names). The keypad's keys go to the number display, whose number the call button calls; a long press on
 * the keypad's zero goes to the display's DialNumberViewHelper (a "+"). Opened while a call is active (the dialer
 * places none then), it is the call's keypad: the call's display shows the keys, which go down the call as tones,
 * and the end-call button takes the call button's place.
 */
public class DialerActivity extends BaseActivity {

  public interface Builder extends Callback<DialerActivity>, DialDisplayDialerFragment.Component,
      DialpadFragment.Component, CallDialerStartCallFragment.Component, DialDisplayCallFragment.Component,
      CallDialerEndCallFragment.Component {}

  /** Set by the builder: whether a call is active. */
  public VoipStateMonitor voipStateMonitor;
  private Fragment display;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    DataBindingUtil.setContentView(this, R.layout.dialer);
    FragmentManager fragments = getSupportFragmentManager();
    display = fragments.findFragmentById(R.id.dial_display_container);
    DialpadFragment dialpad = (DialpadFragment) fragments.findFragmentById(R.id.dialpad_container);
    Fragment button = fragments.findFragmentById(R.id.start_call_container);
    if (display == null) {
      boolean inCall = voipStateMonitor.isCallActive();
      display = inCall ? new DialDisplayCallFragment() : new DialDisplayDialerFragment();
      dialpad = new DialpadFragment();
      button = inCall ? new CallDialerEndCallFragment() : new CallDialerStartCallFragment();
      fragments.beginTransaction().add(R.id.dial_display_container, display)
          .add(R.id.dialpad_container, dialpad).add(R.id.start_call_container, button).commit();
    }
    dialpad.listener = (DialpadKeyListener) display;
    dialpad.inCall = display instanceof DialDisplayCallFragment;
    if (button instanceof CallDialerStartCallFragment) {
      ((CallDialerStartCallFragment) button).display = (DialDisplayDialerFragment) display;
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    if (display instanceof DialDisplayDialerFragment) {
      findViewById(R.id.zero_button).setOnLongClickListener(((DialDisplayDialerFragment) display).numberViewHelper);
    }
  }

  @Override
  public final Callback<DialerActivity> createInjector(ActivityComponentFactory componentFactory) {
    return componentFactory.dialerBuilder(new ActivityModule(this));
  }
}
