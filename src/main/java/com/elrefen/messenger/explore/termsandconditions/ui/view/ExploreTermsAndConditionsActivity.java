package com.elrefen.messenger.explore.termsandconditions.ui.view;

import android.os.Bundle;
import android.widget.TextView;
import com.elrefen.messenger.R;
import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.BaseActivity;
import unnamed.Callback;

/**
 * The terms and conditions screen in its plainest form, written because ActivityComponentFactory.exploreTermsBuilder
 * builds its injector: shows its title and what its intent carries (extra_explore_terms_and_conditions_title, extra_explore_terms_and_conditions_summary).
 */
public class ExploreTermsAndConditionsActivity extends BaseActivity {

  public interface Builder extends Callback<ExploreTermsAndConditionsActivity> {}

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.hubs_plain_screen);
    StringBuilder text = new StringBuilder(getString(R.string.hubs_title_explore_terms_and_conditions));
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      if (extras.containsKey("extra_explore_terms_and_conditions_title")) {
        text.append('\n').append(extras.get("extra_explore_terms_and_conditions_title"));
      }
      if (extras.containsKey("extra_explore_terms_and_conditions_summary")) {
        text.append('\n').append(extras.get("extra_explore_terms_and_conditions_summary"));
      }
    }
    ((TextView) findViewById(R.id.hubs_screen_text)).setText(text);
  }

  @Override
  public final Callback<ExploreTermsAndConditionsActivity> createInjector(ActivityComponentFactory componentFactory) {
    return componentFactory.exploreTermsBuilder(new ActivityModule(this));
  }
}
