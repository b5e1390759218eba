package com.elrefen.messenger.accountwidget.ui;

import android.os.Bundle;
import unnamed.AccountWidgetBinding;
import unnamed.AccountWidgetSettingsViewModel;
import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.BaseActivity;
import unnamed.Callback;

/**
 * The account widget's settings screen (the widget's configure activity): its layout
 * screen_account_widget_settings_fragment bound to AccountWidgetSettingsViewModel, which loads the
 * lines the widget can show for the widget the intent names (appWidgetId).
 */
public class AccountWidgetSettingsActivity extends BaseActivity {

  public interface Builder extends Callback<AccountWidgetSettingsActivity> {}

  public AccountWidgetSettingsViewModel viewModel;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AccountWidgetBinding binding = AccountWidgetBinding.inflate(getLayoutInflater(), null);
    setContentView(binding.getRoot());
    binding.setViewModel(viewModel);
    viewModel.currentAppWidgetId = getIntent().getIntExtra("appWidgetId", 0);
    viewModel.fetchSubscriptions();
  }

  @Override
  public final Callback<AccountWidgetSettingsActivity> createInjector(ActivityComponentFactory componentFactory) {
    return componentFactory.accountWidgetSettingsBuilder(new ActivityModule(this));
  }
}
