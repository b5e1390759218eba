package com.elrefen.messenger.tracking;

import android.os.Bundle;
import android.widget.TextView;
import com.elrefen.messenger.R;
import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.BaseActivity;
import unnamed.Callback;

/**
 * The opening link screen in its plainest form, written because ActivityComponentFactory.appsFlyerDeepLinkingBuilder
 * builds its injector: shows its title.
 */
public class AppsFlyerDeepLinkingActivity extends BaseActivity {

  public interface Builder extends Callback<AppsFlyerDeepLinkingActivity> {}

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.hubs_plain_screen);
    StringBuilder text = new StringBuilder(getString(R.string.hubs_title_apps_flyer_deep_linking));
    ((TextView) findViewById(R.id.hubs_screen_text)).setText(text);
  }

  @Override
  public final Callback<AppsFlyerDeepLinkingActivity> createInjector(ActivityComponentFactory componentFactory) {
    return componentFactory.appsFlyerDeepLinkingBuilder(new ActivityModule(this));
  }
}
