package com.elrefen.messenger.voip.feature.dialer.ui.view;

import android.os.Bundle;
import androidx.databinding.DataBindingUtil;
import com.elrefen.messenger.R;
import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.BaseActivity;
import unnamed.Callback;

/**
 * The dialer screen: its layout dialer (SwipeBackBindingImpl: the swipe-back container its
 * number display and keypad go in, a shadow and the opening animation's view; the binding holds no
 * variable). Its callers hand it the number to dial ("number", in the "format" DialDisplayDialerFragment
 * names).
 */
public class DialerActivity extends BaseActivity {

  public interface Builder extends Callback<DialerActivity> {}

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    DataBindingUtil.setContentView(this, R.layout.dialer);
  }

  @Override
  public final Callback<DialerActivity> createInjector(ActivityComponentFactory componentFactory) {
    return componentFactory.dialerBuilder(new ActivityModule(this));
  }
}
