/*
 * Shows one group of sub-settings on its own screen. onCreate reads the group key and title from
 * the launching intent, places a SubSettingsFragment for that key in the container, and shows the
 * title in the toolbar. onResume reports a screen name only when the intent carries one.
 * Dependencies come from the component built in createInjector, which is declared by the nested
 * SettingsGroupComponent interface.
 */
package com.elrefen.messenger.settings.ui.view;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.elrefen.messenger.R;

import unnamed.ActivityModule;
import unnamed.Injector;
import unnamed.ActivityComponentFactory;
import unnamed.SubSettingsFragment;
import unnamed.UpdateScreenNameAction;
import unnamed.BaseActivity;

public class SettingsGroupActivity extends BaseActivity {

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131493270);

    // Either extra is null when the launcher left it out; the key is passed to the fragment
    // unchecked.
    String key = getIntent().getStringExtra("setting_group_key_extra");
    String title = getIntent().getStringExtra("setting_group_title_extra");
    SubSettingsFragment fragment = SubSettingsFragment.newSubInstance(key);

    getSupportFragmentManager().beginTransaction().replace(R.id.setting_group_fragment, fragment).commit();

    Toolbar toolbar = findViewById(R.id.action_bar);
    // The toolbar has to be installed before the action bar is read below; otherwise there is no
    // support action bar to give the title to.
    setSupportActionBar(toolbar);

    showHomeAsUp();
    ActionBar supportActionBar = getDelegate().getSupportActionBar();
    if (supportActionBar != null) supportActionBar.setTitle(title);
  }

  @Override public void onResume() {
    super.onResume();
    String stat = getIntent().getStringExtra("setting_group_stats_screen_extra");
    // Runs on every resume, not only on creation, so coming back to this screen reports its name
    // again.
    if (stat != null) {
      navigator.onMainThread(new UpdateScreenNameAction(navigator, stat));
    }
  }

  @Override public final Injector<SettingsGroupActivity> createInjector(
      ActivityComponentFactory componentFactory) {
    return componentFactory.settingsGroupBuilder(new ActivityModule(this));
  }

  public interface SettingsGroupComponent extends Injector<SettingsGroupActivity>,
      SubSettingsFragment.SubSettingsComponentBuilder {
  }
}
