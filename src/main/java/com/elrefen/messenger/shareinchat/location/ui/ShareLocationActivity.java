package com.elrefen.messenger.shareinchat.location.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.elrefen.messenger.R;
import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.BaseActivity;
import unnamed.Callback;
import unnamed.ShareLocationItemBinding;
import unnamed.ShareLocationViewModel;

/**
 * The share location screen in its plainest form: the device's location as one row (ShareLocationItemBinding over
 * the view model); a tap on it hands the location back to the screen that asked, as its result.
 */
public class ShareLocationActivity extends BaseActivity {

  public interface Builder extends Callback<ShareLocationActivity> {}

  public ShareLocationViewModel viewModel;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTitle(R.string.hubs_title_share_location);
    ShareLocationItemBinding binding = DataBindingUtil.setContentView(this, R.layout.screen_share_location);
    binding.setItem(viewModel);
    viewModel.loadDeviceLocation();
  }

  @Override
  public final Callback<ShareLocationActivity> createInjector(ActivityComponentFactory componentFactory) {
    return componentFactory.shareLocationBuilder(new ActivityModule(this));
  }
}
