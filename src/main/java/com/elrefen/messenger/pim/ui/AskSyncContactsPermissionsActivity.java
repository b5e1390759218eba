package com.elrefen.messenger.pim.ui;

import android.os.Bundle;
import android.widget.TextView;
import com.elrefen.messenger.R;
import unnamed.ActivityComponentFactory;
import unnamed.AskSyncContactsPermissionsPresenter;
import unnamed.BaseActivity;
import unnamed.Callback;
import unnamed.ContactsPermissions;
import unnamed.DialogFactory;

/**
 * The contacts sync permission screen in its plainest form, written because ActivityComponentFactory.askSyncContactsBuilder
 * builds its injector: shows its title.
 */
public class AskSyncContactsPermissionsActivity extends BaseActivity {

  public interface Builder extends Callback<AskSyncContactsPermissionsActivity> {}

  public AskSyncContactsPermissionsPresenter presenter;
  public ContactsPermissions preferences;
  public DialogFactory dialogFactory;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.hubs_plain_screen);
    StringBuilder text = new StringBuilder(getString(R.string.hubs_title_ask_sync_contacts_permissions));
    ((TextView) findViewById(R.id.hubs_screen_text)).setText(text);
  }

  @Override
  public final Callback<AskSyncContactsPermissionsActivity> createInjector(ActivityComponentFactory componentFactory) {
    return componentFactory.askSyncContactsBuilder();
  }
}
