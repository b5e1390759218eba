package com.elrefen.messenger.ipcommlineselector.view;

import android.os.Bundle;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.elrefen.messenger.R;
import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;
import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.BaseActivity;
import unnamed.Callback;
import unnamed.DescriptionItemRenderer;
import unnamed.FooterItemRenderer;
import unnamed.IpCommsLineSelectorItemsViewModels;
import unnamed.LineSelectorItemRendererBuilder;
import unnamed.NumberItemRenderer;
import unnamed.ObservableListCallback;
import unnamed.TransferListBinding;
import unnamed.TransferListViewModel;

/**
 * The IP comms line selector: its layout ipcomms_line_selector_activity bound to its view model
 * (TransferListViewModel: what of the title, subtitle, progress and line list shows; its close button
 * closes the screen); the candidate lines load when the screen is created, and its list draws their rows.
 */
public class IpCommsLineSelectorActivity extends BaseActivity {

  public interface Builder extends Callback<IpCommsLineSelectorActivity> {}

  public TransferListViewModel viewModel;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    TransferListBinding binding = DataBindingUtil.setContentView(this, R.layout.ipcomms_line_selector_activity);
    binding.setViewModel(viewModel);
    RVRendererAdapter<IpCommsLineSelectorItemsViewModels> adapter = new RVRendererAdapter<>(
        new LineSelectorItemRendererBuilder(new DescriptionItemRenderer(), new NumberItemRenderer(), new FooterItemRenderer()),
        new ListAdapteeCollection<>());
    binding.itemList.setLayoutManager(new LinearLayoutManager(this));
    binding.itemList.setAdapter(adapter);
    viewModel.rows.addOnListChangedCallback(new ObservableListCallback<>(rows -> {
      adapter.setCollection(new ListAdapteeCollection<>(rows));
      adapter.notifyDataSetChanged();
    }));
    viewModel.load();
  }

  @Override
  public final Callback<IpCommsLineSelectorActivity> createInjector(ActivityComponentFactory componentFactory) {
    return componentFactory.ipCommsLineSelectorBuilder(new ActivityModule(this));
  }
}
