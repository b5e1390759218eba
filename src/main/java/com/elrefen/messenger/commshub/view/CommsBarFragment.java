package com.elrefen.messenger.commshub.view;

import unnamed.Metadata;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;
import java.util.HashMap;

import unnamed.ActionRunner;
import unnamed.BaseFragment;
import unnamed.CommsShortcutsViewModel;
import unnamed.DeferredBinder;
import androidx.recyclerview.widget.DiffUtil;
import unnamed.FragmentCommsBarBinding;
import unnamed.Injector;
import unnamed.IoCActivity;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ObservableListCallback;
import unnamed.ShortcutDiffCallback;
import unnamed.ShortcutViewModel;
import unnamed.ShortcutViewModelAdapter;
import unnamed.IsNotUnknownMultiplanState;
import unnamed.ShortcutsForMultiplanState;
import unnamed.ShortcutsUseCase;
import unnamed.ValueAction;
import unnamed.ViewModelCallback;

@Metadata(mv = {1, 1, 13},
          d1 = "\0Z\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\u00020\u0001:\u0002#$B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0011\u001a\u00020\u0012H\u0002J\u0016\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\u00000\u00142\u0006\u0010\u0015\u001a\u00020\u0016H\u0014J$\u0010\u0017\u001a\u00020\u00182\u0006\u0010\u0019\u001a\u00020\u001a2\b\u0010\u001b\u001a\u0004\u0018\u00010\u001c2\b\u0010\u001d\u001a\u0004\u0018\u00010\u001eH\u0016J\u0016\u0010\u001f\u001a\u00020\u00122\f\u0010 \u001a\b\u0012\u0004\u0012\u00020\"0!H\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082.\u00a2\u0006\u0002\n\0R\u001e\u0010\u0005\u001a\u00020\u00068\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0007\u0010\b\"\u0004\b\t\u0010\nR\u001e\u0010\u000b\u001a\u00020\f8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\r\u0010\u000e\"\u0004\b\u000f\u0010\u0010\u00a8\u0006%", d2 = {
    "Lcom/elrefen/messenger/commshub/view/CommsBarFragment;",
    "Lcom/elrefen/messenger/ui/fragment/BaseFragment;",
    "()V",
    "binding",
    "Lcom/elrefen/messenger/databinding/FragmentCommsBarBinding;",
    "shortcutViewModelAdapter",
    "Lcom/elrefen/messenger/commshub/view/renderer/ShortcutViewModelAdapter;",
    "getShortcutViewModelAdapter",
    "()Lcom/elrefen/messenger/commshub/view/renderer/ShortcutViewModelAdapter;",
    "setShortcutViewModelAdapter",
    "(Lcom/elrefen/messenger/commshub/view/renderer/ShortcutViewModelAdapter;)V",
    "viewModel",
    "Lcom/elrefen/messenger/commshub/viewmodel/CommsShortcutsViewModel;",
    "getViewModel",
    "()Lcom/elrefen/messenger/commshub/viewmodel/CommsShortcutsViewModel;",
    "setViewModel",
    "(Lcom/elrefen/messenger/commshub/viewmodel/CommsShortcutsViewModel;)V",
    "bindItems",
    "",
    "buildInjectionComponent",
    "Lcom/elrefen/ioc/Injector;",
    "ioCActivity",
    "Lcom/elrefen/messenger/core/ioc/activity/IoCActivity;",
    "onCreateView",
    "Landroid/view/View;",
    "inflater",
    "Landroid/view/LayoutInflater;",
    "container",
    "Landroid/view/ViewGroup;",
    "savedInstanceState",
    "Landroid/os/Bundle;",
    "populateShortcuts",
    "items",
    "Landroidx/databinding/ObservableList;",
    "Lcom/elrefen/messenger/commshub/viewmodel/ShortcutViewModel;",
    "InjectionComponent",
    "InjectionComponentProvider",
    "app_movistarARAllsdkRelease"
})
public final class CommsBarFragment extends BaseFragment {
   private HashMap viewCache;
   public CommsShortcutsViewModel viewModel;
   public ShortcutViewModelAdapter shortcutViewModelAdapter;
   private FragmentCommsBarBinding binding;
   private ObservableList.OnListChangedCallback itemsListChangedCallback;

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      FragmentCommsBarBinding currentBinding = FragmentCommsBarBinding.inflate(inflater, container);
      Intrinsics.checkExpressionValueIsNotNull(currentBinding, "FragmentCommsBarBinding.\u2026flater, container, false)");
      this.binding = currentBinding;
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      CommsShortcutsViewModel boundViewModel = this.viewModel;
      if (boundViewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      }

      currentBinding.setViewModel(boundViewModel);
      ShortcutViewModelAdapter adapter = this.shortcutViewModelAdapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("shortcutViewModelAdapter");
      }

      CommsShortcutsViewModel currentViewModel = this.viewModel;
      if (currentViewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      }

      adapter.setViewModel(currentViewModel);
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      RecyclerView recyclerView = currentBinding.recyclerView;
      recyclerView.setHasFixedSize(true);
      Intrinsics.checkExpressionValueIsNotNull(recyclerView, "this");
      adapter = this.shortcutViewModelAdapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("shortcutViewModelAdapter");
      }

      recyclerView.setAdapter((RecyclerView.Adapter) adapter);
      Context context = this.getActivity();
      recyclerView.setLayoutManager((RecyclerView.LayoutManager) (new LinearLayoutManager(context, 0, false)));
      currentViewModel = this.viewModel;
      if (currentViewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      }

      ObservableList<ShortcutViewModel> items = currentViewModel.items;
      ValueAction listCallback = (ValueAction) (new CommsBarFragmentListCallback<Object>(this));
      if (this.itemsListChangedCallback != null) {
         items.removeOnListChangedCallback(this.itemsListChangedCallback);
      }
      this.itemsListChangedCallback = (ObservableList.OnListChangedCallback) (new ObservableListCallback(listCallback));
      items.addOnListChangedCallback(this.itemsListChangedCallback);
      currentViewModel = this.viewModel;
      if (currentViewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      }

      // Maps the shortcuts state twice and hands the result to the view model
      ShortcutsUseCase shortcutsUseCase = currentViewModel.shortcutsUseCase;
      DeferredBinder.done(DeferredBinder.map(DeferredBinder.map(shortcutsUseCase.multiplanState.asObservable(), ActionRunner.INSTANCE, IsNotUnknownMultiplanState.INSTANCE), ActionRunner.INSTANCE, new ShortcutsForMultiplanState(shortcutsUseCase)), ActionRunner.INSTANCE, new ViewModelCallback(currentViewModel));
      FragmentCommsBarBinding rootBinding = this.binding;
      if (rootBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      View root = rootBinding.getRoot();
      Intrinsics.checkExpressionValueIsNotNull(root, "binding.root");
      return root;
   }

   @Override
   public final Injector<CommsBarFragment> buildInjectionComponent(IoCActivity ioCActivity) {
      Intrinsics.checkParameterIsNotNull(ioCActivity, "ioCActivity");
      Object component = ioCActivity.getComponent(CommsBarFragment.InjectionComponentProvider.class);
      return ((CommsBarFragment.InjectionComponentProvider) component).getCommsBarFragmentComponent();
   }

   public static final void populateShortcuts(CommsBarFragment fragment, ObservableList items) {
      ShortcutViewModelAdapter adapter = fragment.shortcutViewModelAdapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("shortcutViewModelAdapter");
      }

      Intrinsics.checkParameterIsNotNull(items, "items");
      DiffUtil.DiffResult result = DiffUtil.calculateDiff((DiffUtil.Callback) (new ShortcutDiffCallback(adapter, items)));
      Intrinsics.checkExpressionValueIsNotNull(result, "DiffUtil.calculateDiff(o\u2026dItemPosition)\n        })");
      adapter.clear();
      adapter.addAll((Collection) items);
      result.dispatchUpdatesTo((RecyclerView.Adapter) adapter);
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      if (this.itemsListChangedCallback != null && this.viewModel != null) {
         this.viewModel.items.removeOnListChangedCallback(this.itemsListChangedCallback);
         this.itemsListChangedCallback = null;
      }
      if (this.viewCache != null) {
         this.viewCache.clear();
      }

   }

   @Metadata(mv = {1, 1, 13},
             d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001R\u0012\u0010\u0002\u001a\u00020\u0003X\u00a6\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0004\u0010\u0005\u00a8\u0006\u0006",
             d2 = {"Lcom/elrefen/messenger/commshub/view/CommsBarFragment$InjectionComponentProvider;", "", "commsBarFragmentComponent", "Lcom/elrefen/messenger/commshub/view/CommsBarFragment$InjectionComponent;", "getCommsBarFragmentComponent", "()Lcom/elrefen/messenger/commshub/view/CommsBarFragment$InjectionComponent;", "app_movistarARAllsdkRelease"}
   )
   public interface InjectionComponentProvider {
      CommsBarFragment.InjectionComponent getCommsBarFragmentComponent();
   }

   @Metadata(mv = {1, 1, 13},
             d1 = "\0\u000e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\bg\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001\u00a8\u0006\u0003",
             d2 = {"Lcom/elrefen/messenger/commshub/view/CommsBarFragment$InjectionComponent;", "Lcom/elrefen/ioc/Injector;", "Lcom/elrefen/messenger/commshub/view/CommsBarFragment;", "app_movistarARAllsdkRelease"}
   )
   public interface InjectionComponent extends Injector<CommsBarFragment> {
   }
}
