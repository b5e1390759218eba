package com.elrefen.messenger.contactpicker.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.elrefen.messenger.R;
import java.util.ArrayList;
import java.util.Collection;
import javax.inject.Provider;
import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.BaseActivity;
import unnamed.Callback;
import unnamed.ContactPickerModelBuilder;
import unnamed.SelectionListener;

/**
 * The contact picker screen: hosts ContactPickerFragment and, on Next, answers its caller (a
 * ParticipantSelectionActivity, request code 9) with the picked user ids under "selection".
 */
public class ContactPickerActivity extends BaseActivity implements SelectionListener {

  public interface Builder extends Callback<ContactPickerActivity>, ContactPickerFragment.ContactPickerComponent {}

  /** The caller's model (a group screen's: how many more may join, the group's members left out). */
  static final String EXTRA_MODEL = "contact_picker_model";

  public Provider<ContactPickerModelBuilder> modelBuilderProvider;

  public static Intent createIntent(Context context, ContactPickerModel model) {
    return new Intent(context, ContactPickerActivity.class).putExtra(EXTRA_MODEL, model);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_contact_picker);
    setTitle(R.string.hubs_title_contact_picker);
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction()
          .add(R.id.fragment_container, new ContactPickerFragment())
          .commitNow();
    }
  }

  @Override
  public void onContactsSelected(Collection<String> selectedIds) {
    setResult(Activity.RESULT_OK, new Intent().putExtra("selection", new ArrayList<>(selectedIds)));
    finish();
  }

  @Override
  public final Callback<ContactPickerActivity> createInjector(ActivityComponentFactory componentFactory) {
    return componentFactory.contactPickerBuilder(new ActivityModule(this));
  }
}
