/*
 * Shows the account switcher list in a bottom sheet dialog and forwards a row tap to the view
 * model. The constructor sets itself as the adapter's click listener and starts a first account
 * load. showAndRefresh then opens the sheet and refills the adapter once a fresh load promise
 * resolves. A tap selects a different row only when a selection is known, and the sheet closes
 * afterwards in every case.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.R;

import java.util.List;

public final class AccountSwitcherBottomSheet extends BottomSheetDialog
    implements OnAccountSwitcherClickListener {

  private final UserAccountSwitcherAdapter adapter;
  private final AccountSwitcherSheetViewModel viewModel;

  public AccountSwitcherBottomSheet(
      Context context,
      UserAccountSwitcherAdapter newAdapter,
      AccountSwitcherSheetViewModel accountSwitcherSheetViewModel) {
    super(context, R.style.ElrefenProudBottomSheetDialog);
    adapter = newAdapter;
    viewModel = accountSwitcherSheetViewModel;
    View contentView = View.inflate(getContext(), R.layout.view_account_switcher_menu, null);
    setContentView(contentView);
    // The cast assumes the dialog placed the content view inside a CoordinatorLayout container;
    // the behaviour read from its params is type-checked before use.
    CoordinatorLayout.LayoutParams layoutParams =
        (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
    CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
    if (behavior instanceof BottomSheetBehavior) {
      // Closes the dialog once the sheet has been swiped away
      ((BottomSheetBehavior) behavior)
          .setBottomSheetCallback(
          new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
              if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                AccountSwitcherBottomSheet.this.dismiss();
              }
            }
          });
    }
    adapter.onClickListener = this;
    viewModel.loadAccounts();
    RecyclerView recyclerView = findViewById(R.id.options);
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.setAdapter(adapter);
  }

  public void showAndRefresh() {
    // While a line switch is running, the sheet is neither shown nor reloaded.
    if (!viewModel.isSwitching()) {
      show();
      viewModel.loadAccountsPromise().onDone(this::refreshOptions);
    }
  }

  @Override
  public void onClick(int position) {
    int selectedItemPosition = viewModel.getSelectedItemPosition();
    // A negative position means no row is marked selected, so no switch runs; tapping the already
    // selected row also only closes the sheet.
    if (selectedItemPosition >= 0 && selectedItemPosition != position) {
      viewModel.selectAccount(position);
    }
    dismiss();
  }

  private void refreshOptions(Void aVoid) {
    adapter.clear();
    // Replaces the whole list in place, and notifyDataSetChanged redraws every row rather than
    // diffing.
    adapter.addAll(viewModel.getAccounts().get());
    adapter.notifyDataSetChanged();
  }

  public interface AccountSwitcherSheetViewModel {
    boolean isSwitching();

    ObservableField<List<AccountRow>> getAccounts();

    void loadAccounts();

    Promise<Void, Void, Void> loadAccountsPromise();

    int getSelectedItemPosition();

    void selectAccount(int position);
  }
}
