package com.elrefen.messenger.ipcommlineselector.view;

import android.os.Bundle;
import androidx.databinding.DataBindingUtil;
import com.elrefen.messenger.R;
import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.BaseActivity;
import unnamed.Callback;
import unnamed.TransferListBinding;
import unnamed.TransferListViewModel;

/**
 * The IP comms line selector: its layout ipcomms_line_selector_activity bound to its view model
 * (TransferListViewModel: what of the title, subtitle, progress and line list shows; its close button
 * closes the screen); the candidate lines load when the screen is created.
 */
public class IpCommsLineSelectorActivity extends BaseActivity {

  public interface Builder extends Callback<IpCommsLineSelectorActivity> {}

  public TransferListViewModel viewModel;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    TransferListBinding binding = DataBindingUtil.setContentView(this, R.layout.ipcomms_line_selector_activity);
    binding.setViewModel(viewModel);
    viewModel.load();
  }

  @Override
  public final Callback<IpCommsLineSelectorActivity> createInjector(ActivityComponentFactory componentFactory) {
    return componentFactory.ipCommsLineSelectorBuilder(new ActivityModule(this));
  }
}
