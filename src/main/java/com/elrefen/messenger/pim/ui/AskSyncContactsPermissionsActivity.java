package com.elrefen.messenger.pim.ui;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;
import com.elrefen.messenger.R;
import com.elrefen.messenger.permissions.SystemPermissionRequestCode;
import com.elrefen.ui.feedback.FeedbackProvider;
import unnamed.ActivityComponentFactory;
import unnamed.AskSyncContactsPermissionsPresenter;
import unnamed.AskSyncContactsPermissionsView;
import unnamed.BaseActivity;
import unnamed.Callback;
import unnamed.ContactsPermissions;
import unnamed.DialogFactory;

/**
 * The contacts sync permission screen in its plainest form: shows its title, asks for the contacts permissions, then
 * closes through its presenter; a denial or Back tells that the permission was denied, and closes.
 */
public class AskSyncContactsPermissionsActivity extends BaseActivity implements AskSyncContactsPermissionsView {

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
    presenter.view = this;
    if (savedInstanceState != null) {
      return;
    }
    if (preferences.hasPermissions()) {
      presenter.requestPermissionsAndFinish();
    } else {
      preferences.permissionHelper.requestPermissions(this, ContactsPermissions.CONTACTS_PERMISSIONS,
          SystemPermissionRequestCode.CONTACTS);
    }
  }

  /** BaseActivity injects again on each resume, with a new presenter. */
  @Override
  public void onResume() {
    super.onResume();
    presenter.view = this;
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (requestCode != SystemPermissionRequestCode.CONTACTS.getIndex()) {
      return;
    }
    if (!preferences.permissionHelper.allGranted(grantResults)) {
      showDenied();
    }
    presenter.requestPermissionsAndFinish();
  }

  @Override
  public void onBackPressed() {
    presenter.onBackPressed();
  }

  @Override
  public void showSuccess() {
    // The title stays until the screen closes.
  }

  @Override
  public void showLoading() {
    // The title stays until the screen closes.
  }

  /** A toast, as the screen closes right after. */
  @Override
  public void showDenied() {
    new FeedbackProvider(this).toastWithResId(R.string.sync_contacts_permissions_denied_feedback, Toast.LENGTH_LONG).show();
    finish();
  }

  @Override
  public void showErrorMessage(int messageId) {
    dialogFactory.createErrorDialog(messageId).execute();
  }

  @Override
  public final Callback<AskSyncContactsPermissionsActivity> createInjector(ActivityComponentFactory componentFactory) {
    return componentFactory.askSyncContactsBuilder();
  }
}
