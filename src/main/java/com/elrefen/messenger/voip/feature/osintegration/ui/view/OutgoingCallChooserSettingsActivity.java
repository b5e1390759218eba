package com.elrefen.messenger.voip.feature.osintegration.ui.view;

import android.os.Bundle;
import android.widget.TextView;
import com.elrefen.messenger.R;
import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.BaseActivity;
import unnamed.CallChoicePreferenceSetter;
import unnamed.Callback;
import unnamed.OutgoingCallChooserSettings;

/**
 * The outgoing calls screen in its plainest form, written because ActivityComponentFactory.outgoingCallChooserSettingsBuilder
 * builds its injector: shows its title.
 */
public class OutgoingCallChooserSettingsActivity extends BaseActivity {

  public interface Builder extends Callback<OutgoingCallChooserSettingsActivity> {}

  public CallChoicePreferenceSetter preferenceSetter;
  public OutgoingCallChooserSettings settings;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.hubs_plain_screen);
    StringBuilder text = new StringBuilder(getString(R.string.hubs_title_outgoing_call_chooser_settings));
    ((TextView) findViewById(R.id.hubs_screen_text)).setText(text);
  }

  @Override
  public final Callback<OutgoingCallChooserSettingsActivity> createInjector(ActivityComponentFactory componentFactory) {
    return componentFactory.outgoingCallChooserSettingsBuilder(new ActivityModule(this));
  }
}
