/*
 * Shows the profile's moments in a one-column grid. onCreateView wires the list view model into
 * the binding and adapter, loads the next page at the bottom of the list, and mirrors each change
 * of the observable moments list into the adapter through a diff; onDestroyView removes that list
 * callback.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.GridLayoutManager;

public final class MomentsListFragment extends ChildDispatchFragment {
  protected TelcoProfileViewModel viewModel;
  protected MomentsAdapter adapter;

  private MomentsBinding binding;
  private MomentListViewModel listViewModel;
  private ObservableList.OnListChangedCallback<? extends ObservableList<ChatMessageItem>> momentsCallback;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    listViewModel = viewModel.nameBinder;
    binding = MomentsBinding.inflate(inflater, container);
    binding.setListViewModel(listViewModel);
    binding.header.setLabel(getString(R.string.profile_moments_title));
    binding.header.setViewModel(listViewModel);
    // Set before the adapter is attached so rows bound afterwards can reach the list view model.
    adapter.parentViewModel = listViewModel;
    GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
    binding.recyclerView.setLayoutManager(layoutManager);

    binding.recyclerView.setAdapter(adapter);
    binding.recyclerView.addOnScrollListener(new EndlessScrollListener(this::onScrolledToBottom));

    final ObservableList<ChatMessageItem> moments = listViewModel.getMoments();
    momentsCallback = new ObservableListCallback<>(this::onMomentsChanged);
    moments.addOnListChangedCallback(momentsCallback);
    // The moments already loaded before this view was made (the commit that adds this tab is posted).
    onMomentsChanged(moments);

    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    if (momentsCallback != null) {
      // Without this, the view model's list would keep a callback into this fragment after its
      // view is gone.
      listViewModel.getMoments().removeOnListChangedCallback(momentsCallback);
      momentsCallback = null;
    }
    super.onDestroyView();
  }

  private void onScrolledToBottom() {
    listViewModel.loadNextPage();
  }

  /**
   * Each change replaces the adapter's whole content with the new list but notifies only the
   * differences.
   */
  private void onMomentsChanged(final ObservableList<ChatMessageItem> list) {
    MomentsAdapter adapter = this.adapter;
    final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
      @Override
      public final int getOldListSize() {
        return adapter.getItemCount();
      }

      @Override
      public final int getNewListSize() {
        return list.size();
      }

      @Override
      public final boolean areItemsTheSame(final int oldItemPosition, final int newItemPosition) {
        // Rows are the same item when their id fields are equal; contents compare whole items with
        // equals.
        return list.get(newItemPosition).id.equals(adapter.getItem(oldItemPosition).id);
      }

      @Override
      public final boolean areContentsTheSame(final int oldItemPosition, final int newItemPosition) {
        return list.get(newItemPosition).equals(adapter.getItem(oldItemPosition));
      }
    });

    // The diff reads the old adapter items, so the swap must follow it and dispatch comes last;
    // old [a,b], new [a,b,c] keeps a and b and reports one insert at position 2.
    adapter.clear();
    adapter.addAll(list);
    diffResult.dispatchUpdatesTo(adapter);
  }

  @Override
  public Callback<MomentsListFragment> createInjector(InjectedActivity activity) {
    return activity.getComponent(Builder.class).createMomentsListFragmentComponent();
  }

  public interface Builder {

    Component createMomentsListFragmentComponent();
  }


  public interface Component extends Callback<MomentsListFragment> {

  }
}
