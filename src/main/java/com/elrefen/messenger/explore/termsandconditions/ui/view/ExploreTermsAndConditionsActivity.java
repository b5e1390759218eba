package com.elrefen.messenger.explore.termsandconditions.ui.view;

import android.os.Bundle;

import com.elrefen.messenger.R;

import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.BaseActivity;
import unnamed.Callback;
import unnamed.DataBindingsKt;
import unnamed.OpenExploreFullTermsAndConditionsActionFactory;
import unnamed.OpenTermsAndConditionsCommand;
import unnamed.SettingsRowItem;
import unnamed.TitleSummaryBinding;

/**
 * An explore offer's terms (OpenExploreTermsAndConditionsActionFactoryAdapter opens it): its layout's binding shows
 * the title and summary that the intent carries, and its full-terms row opens the terms' url in the browser.
 */
public class ExploreTermsAndConditionsActivity extends BaseActivity {

  public OpenExploreFullTermsAndConditionsActionFactory fullTermsActionFactory;

  public interface Builder extends Callback<ExploreTermsAndConditionsActivity> {}

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    TitleSummaryBinding binding = (TitleSummaryBinding) DataBindingsKt.setBindingContentView(this,
        R.layout.explore_terms_and_conditions_activity);
    binding.setItem(new SettingsRowItem(getIntent().getStringExtra("extra_explore_terms_and_conditions_title"),
        getIntent().getStringExtra("extra_explore_terms_and_conditions_summary"),
        new OpenTermsAndConditionsCommand(fullTermsActionFactory,
            getIntent().getStringExtra("extra_explore_terms_and_conditions_url"),
            R.string.explore_terms_and_conditions_full_terms)));
  }

  @Override
  public final Callback<ExploreTermsAndConditionsActivity> createInjector(ActivityComponentFactory componentFactory) {
    return componentFactory.exploreTermsBuilder(new ActivityModule(this));
  }
}
