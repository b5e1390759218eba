package com.elrefen.messenger.contactpicker.view;

import android.os.Bundle;
import android.widget.TextView;
import com.elrefen.messenger.R;
import javax.inject.Provider;
import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.BaseActivity;
import unnamed.Callback;
import unnamed.ContactPickerModelBuilder;

/**
 * The contact picker screen in its plainest form, written because ActivityComponentFactory.contactPickerBuilder
 * builds its injector: shows its title.
 */
public class ContactPickerActivity extends BaseActivity {

  public interface Builder extends Callback<ContactPickerActivity> {}

  public Provider<ContactPickerModelBuilder> modelBuilderProvider;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.hubs_plain_screen);
    StringBuilder text = new StringBuilder(getString(R.string.hubs_title_contact_picker));
    ((TextView) findViewById(R.id.hubs_screen_text)).setText(text);
  }

  @Override
  public final Callback<ContactPickerActivity> createInjector(ActivityComponentFactory componentFactory) {
    return componentFactory.contactPickerBuilder(new ActivityModule(this));
  }
}
