package com.elrefen.messenger.secure.session.view;

import android.os.Bundle;

import com.elrefen.messenger.R;

import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.BaseActivity;
import unnamed.Callback;
import unnamed.PinActivityNavigator;
import unnamed.TrackingLabel;

/**
 * Introduces the PIN of the secure session once (the PIN_NFE pending task opens it): setting it up
 * opens the PIN screen in set-up mode, the other button closes the screen.
 */
@TrackingLabel(label = "pin_nfe")
public class PinNfeActivity extends BaseActivity {

  public interface Builder extends Callback<PinNfeActivity> {}

  public PinActivityNavigator navigator;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_pin_nfe);
    findViewById(R.id.pin_nfe_set_up).setOnClickListener(view -> {
      navigator.openSetupPin();
      finish();
    });
    findViewById(R.id.pin_nfe_later).setOnClickListener(view -> finish());
  }

  @Override
  public final Callback<PinNfeActivity> createInjector(ActivityComponentFactory componentFactory) {
    return componentFactory.pinNfeBuilder(new ActivityModule(this));
  }
}
