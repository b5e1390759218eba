package com.elrefen.messenger.transfer.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.elrefen.messenger.R;

import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.BaseActivity;
import unnamed.Callback;
import unnamed.OnBackPressedListener;
import unnamed.TransferConfirmationFragment;
import unnamed.TransferFragment;

/**
 * The balance transfer screen, written because ActivityComponentFactory.transferBuilder builds its
 * injector: it hosts TransferFragment, which reads its transfer_args from the arguments this
 * activity hands on from its intent, and its component gives both transfer fragments theirs.
 */
public class TransferActivity extends BaseActivity {

  public interface Builder extends Callback<TransferActivity>,
      TransferFragment.InjectionComponentProvider, TransferConfirmationFragment.InjectionComponentProvider {}

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.hubs_fragment_screen);
    // A recreated activity gets its fragment back from the fragment manager.
    if (savedInstanceState == null) {
      TransferFragment fragment = new TransferFragment();
      fragment.setArguments(getIntent().getExtras());
      getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }
  }

  /**
   * The shown fragment hears of the back press first, as SettingsDetailActivity's do.
   */
  @Override
  public void onBackPressed() {
    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    if (fragment instanceof OnBackPressedListener) {
      ((OnBackPressedListener) fragment).onBackPressed();
    }
    super.onBackPressed();
  }

  @Override
  public final Callback<TransferActivity> createInjector(ActivityComponentFactory componentFactory) {
    return componentFactory.transferBuilder(new ActivityModule(this));
  }
}
