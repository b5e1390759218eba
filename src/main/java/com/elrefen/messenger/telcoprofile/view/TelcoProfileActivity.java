package com.elrefen.messenger.telcoprofile.view;

import android.os.Bundle;
import android.widget.TextView;
import com.elrefen.messenger.R;
import unnamed.ActionPresenter;
import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.AvatarPresenter;
import unnamed.BaseActivity;
import unnamed.Callback;
import unnamed.MenuItemStateRegistry;
import unnamed.TelcoProfileController;
import unnamed.TelcoProfileViewModel;

/**
 * The profile screen in its plainest form, written because ActivityComponentFactory.telcoProfileBuilder
 * builds its injector: shows its title and what its intent carries (extra_contact_id, extra_user_id, extra_unknown_msisdn).
 */
public class TelcoProfileActivity extends BaseActivity {

  public interface Builder extends Callback<TelcoProfileActivity> {}

  public TelcoProfileViewModel viewModel;
  public TelcoProfileController listController;
  public MenuItemStateRegistry router;
  public AvatarPresenter avatarPresenter;
  public ActionPresenter actionPresenter;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.hubs_plain_screen);
    StringBuilder text = new StringBuilder(getString(R.string.hubs_title_telco_profile));
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      if (extras.containsKey("extra_contact_id")) {
        text.append('\n').append(extras.get("extra_contact_id"));
      }
      if (extras.containsKey("extra_user_id")) {
        text.append('\n').append(extras.get("extra_user_id"));
      }
      if (extras.containsKey("extra_unknown_msisdn")) {
        text.append('\n').append(extras.get("extra_unknown_msisdn"));
      }
    }
    ((TextView) findViewById(R.id.hubs_screen_text)).setText(text);
  }

  /** The profile's screen state, held by TelcoProfileViewModel.state. */
  public enum State {}

  @Override
  public final Callback<TelcoProfileActivity> createInjector(ActivityComponentFactory componentFactory) {
    return componentFactory.telcoProfileBuilder(new ActivityModule(this));
  }
}
