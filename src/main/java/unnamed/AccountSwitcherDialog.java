/*
 * Modal dialog that lists accounts from an injected presenter in a RecyclerView. On creation it
 * binds the layout to the presenter and subscribes to the presenter's emptyState and item list. It
 * then asks the presenter to load entries for the title id held in the arguments. The presenter
 * and adapter must be injected before onCreateDialog runs. Changes to the item list are diffed
 * against the adapter's current contents and applied as item-level updates. Confirm hands off to
 * the presenter, cancel only records an analytics event, and the dialog dismisses itself once
 * emptyState becomes true.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class AccountSwitcherDialog extends InjectedFragment
{
   protected RecentConversationsPresenter viewModel;
   protected AccountListAdapter adapter;
   private PanelListBinding binding;

   /**
    * The title id goes into the arguments bundle so it survives fragment recreation;
    * onCreateDialog reads it back under the same "titleId" key.
    */
   public static AccountSwitcherDialog newInstance(int titleId) {
      AccountSwitcherDialog dialog = new AccountSwitcherDialog();
      Bundle args = new Bundle();
      args.putInt("titleId", titleId);
      dialog.setArguments(args);
      return dialog;
   }

   @Override
   @SuppressLint("InflateParams")
   public final Dialog onCreateDialog(Bundle savedInstanceState) {
      binding = PanelListBinding.inflate(LayoutInflater.from(this.getContext()));
      binding.setModel(viewModel);

     // Every emptyState change re-checks the value, and only a true value dismisses the dialog.
     viewModel.emptyState.addOnPropertyChangedCallback(new PropertyChangedCallback(()-> dismissIfDone()));
      // Both the fragment and the dialog are made non-cancelable, and touches outside are ignored,
      // so back presses and outside taps do not close it.
      setCancelable(false);
      Dialog dialog = (new AlertDialog.Builder(getActivity())).
             setView(this.binding.getRoot())
             .setCancelable(false)
             .setPositiveButton(R.string.modal_confirm, (di, i) -> onConfirmClick(di, i))
             .setNegativeButton(R.string.modal_cancel, (dialog1, which) -> onCancelClick(dialog1, which))
             .create();
      dialog.setCanceledOnTouchOutside(false);
      binding.items.setLayoutManager(new LinearLayoutManager(this.getContext()));
      binding.items.setAdapter(this.adapter);
      // A null item animator turns off change animations when the diff updates are dispatched.
      binding.items.setItemAnimator((RecyclerView.ItemAnimator)null);
      // The list callback is registered before loadRecents, so items set while loading are not
      // missed.
      viewModel.items.addOnListChangedCallback(new ObservableListCallback<ObservableList<AccountListItem>>(item -> updateItems(item)));
      viewModel.loadRecents(getArguments().getInt("titleId"));
      return dialog;

   }

    private void dismissIfDone() {
      if (this.viewModel.emptyState.get()) {
         // dismissAllowingStateLoss lets the dismiss go through even after the state has been
         // saved, since the callback can fire at any point in the lifecycle.
         this.dismissAllowingStateLoss();
      }

   }
    private void onConfirmClick(DialogInterface dialog, int which) {
        this.viewModel.continueSelection();
   }

    private void onCancelClick(DialogInterface dialog, int which) {
        // Cancel sends the presenter nothing; it only tracks an analytics event.
        this.viewModel.analyticsTracker.analytics.track(new AnalyticsEvent("recents_conversations", "empty_case", "user_number_cancel", null, 8));
   }

   /**
    * The diff is computed while the adapter still holds the old list; only then is the adapter
    * refilled and the result dispatched, so these steps must stay in this order. Items match by
    * accountKey and count as unchanged when equals holds. Example: the same key with a new name
    * gives a change notification rather than a remove plus an insert.
    */
   private void updateItems(ObservableList items) {
      DiffUtil.Callback callback = new DiffUtil.Callback() 
      {
         @Override
         public final int getOldListSize() {
            return adapter.getItemCount();
         }

         @Override
         public final int getNewListSize() {
            return items.size();
         }

         @Override
         public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            String newAccountKey = ((AccountListItem)items.get(newItemPosition)).accountKey;
            String oldAccountKey = adapter.getItem(oldItemPosition).accountKey;
            return newAccountKey.equals(oldAccountKey);
         }

         @Override
         public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return items.get(newItemPosition).equals(adapter.getItem(oldItemPosition));
         }
      };
      DiffUtil.DiffResult diffUtilResult = DiffUtil.calculateDiff(callback);
      adapter.clear();
      adapter.addAll(items);
      diffUtilResult.dispatchUpdatesTo(adapter);
   }

   public interface Component {

          AccountSwitcherDialog.Subcomponent accountSwitcherDialogSubcomponent();
       }
   /**
    * Injector for this dialog, obtained from the hosting activity's component.
    */
   public interface Subcomponent extends Callback<AccountSwitcherDialog> {
   }
   @Override
   public final Callback<AccountSwitcherDialog> createInjector(InjectedActivity injectedActivity) {
      AccountSwitcherDialog.Subcomponent accountSwitcherSubcomponent = ((AccountSwitcherDialog.Component)injectedActivity.getComponent(AccountSwitcherDialog.Component.class)).accountSwitcherDialogSubcomponent();

      return accountSwitcherSubcomponent;
   }
}
