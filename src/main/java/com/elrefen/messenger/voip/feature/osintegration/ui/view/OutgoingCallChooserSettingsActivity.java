package com.elrefen.messenger.voip.feature.osintegration.ui.view;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import com.elrefen.messenger.R;
import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.BaseActivity;
import unnamed.CallChoicePreferenceSetter;
import unnamed.Callback;
import unnamed.OutgoingCallChooserSettings;

/**
 * The outgoing calls screen in its plainest form, written because ActivityComponentFactory.outgoingCallChooserSettingsBuilder
 * builds its injector: its title and the chooser's three choices (ask every time, app call, phone line, the codes 0, 1
 * and 2 of CallChoicePreferenceSetterImpl), the current one checked; a tap saves the one tapped.
 */
public class OutgoingCallChooserSettingsActivity extends BaseActivity {

  public interface Builder extends Callback<OutgoingCallChooserSettingsActivity> {}

  public CallChoicePreferenceSetter preferenceSetter;
  public OutgoingCallChooserSettings settings;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.outgoing_call_chooser_settings);
    RadioGroup choices = findViewById(R.id.outgoing_call_chooser_settings_choices);
    ((RadioButton) choices.getChildAt(settings.getCurrentChoice())).setChecked(true);
    choices.setOnCheckedChangeListener((group, id) -> preferenceSetter.saveChoice(group.indexOfChild(group.findViewById(id))));
  }

  @Override
  public final Callback<OutgoingCallChooserSettingsActivity> createInjector(ActivityComponentFactory componentFactory) {
    return componentFactory.outgoingCallChooserSettingsBuilder(new ActivityModule(this));
  }
}
