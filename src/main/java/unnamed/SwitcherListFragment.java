/*
 * A base settings list screen that shows settingItems from the injected SettingsViewModel in a
 * RecyclerView with spacing and divider decorations. Whenever that list changes, the adapter is
 * rebuilt using a DiffUtil diff. onViewCreated reads main_level and root_key from the arguments,
 * and it shows progress while the phone-line switching flag is set. onShow reloads and registers
 * the view model with the router, and onHide unregisters it. viewModel must be injected before
 * onCreateView.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Optional;
import com.elrefen.messenger.R;
import com.elrefen.statistics.analytics.ScreenAnalyticsTracker;

import java.util.List;

public class SwitcherListFragment extends BaseFragment implements ActivityResultStarter {

  private SettingsListBinding binding;
  protected MultiTypeAdapter adapter;
  protected Navigator navigator;
  protected SettingsViewModel viewModel;
  private RecyclerView recyclerView;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(
        inflater, R.layout.settings_fragment, container, false);
    binding.setViewModel(viewModel);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // getArguments is not checked here, so the fragment must be created with an arguments bundle,
    // as newInstance and newSubInstance do.
    boolean isMainLevel = getArguments().getBoolean("main_level");
    String rootKey = getArguments().getString("root_key");

    recyclerView = view.findViewById(R.id.items);

    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.setAdapter(adapter);
    // Both decorations read the same adapter, so their rules follow each refresh of its items.
    recyclerView.addItemDecoration(new AccountItemSpacingDecoration(getContext(), adapter));
    recyclerView.addItemDecoration(new AccountDividerDecoration(getContext(), adapter));

    viewModel.settingItems.addOnPropertyChangedCallback(
        new PropertyChangedCallback(this::refreshItems));
    // Progress follows the isSwitching flag reached through the avatar item.
    viewModel.avatarItem.dialogHelper.activePhoneItemViewModel.isSwitching.addOnPropertyChangedCallback(
        new PropertyChangedCallback(this::refreshSelection));
    viewModel.loadSettingsOrFallback(isMainLevel, Optional.ofNullable(rootKey));
  }

  @Override
  public void onShow() {
    super.onShow();
    viewModel.loadSettings();
    // Registered on each show and removed in onHide, which is final so subclasses cannot skip the
    // removal.
    viewModel.router.addListener(viewModel);
  }

  @Override
  public final void onHide() {
    viewModel.router.removeListener(viewModel);
    super.onHide();
  }

  @Override
  public void onPreload() {
    // Requires onViewCreated to have run, because recyclerView is set only there.
    recyclerView.smoothScrollToPosition(0);
  }

  public void goBack() {
    navigator.navigateBack();
  }

  @Override
  public final void onVisibilityChanged(boolean activityVisible) {
    super.onVisibilityChanged(activityVisible);
    if (activityVisible) {
      fragmentNavigator.onScreenChanged(ScreenAnalyticsTracker.Screen.SETTINGS);
    }
  }

  private void refreshSelection() {
    if (viewModel.avatarItem.dialogHelper.activePhoneItemViewModel.isSwitching.get()) {
      showProgress();
    } else {
      hideProgress();
    }
  }

  private void refreshItems() {
    List<BaseViewModel> items = viewModel.settingItems.get();
    // The diff is computed against the adapter's current contents before they are replaced, then
    // dispatched so that only changed rows update.
    DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(
        new MultiTypeAdapterDiffCallback(adapter, items));
    adapter.clear();
    adapter.addAll(items);
    diffResult.dispatchUpdatesTo(adapter);
  }

  @Override
  public Callback<? extends SwitcherListFragment> createInjector(InjectedActivity activity) {
    SwitcherListComponentBuilder componentBuilder =
        activity.getComponent(SwitcherListComponentBuilder.class);
    new FragmentModule(this);
    return componentBuilder.buildComponent();
  }

  public interface SwitcherListComponent extends Callback<SwitcherListFragment> {}

  public interface SwitcherListComponentBuilder {

    SwitcherListComponent buildComponent();
  }
}
