/*
 * Shows the phone-book list inside an alert dialog that cannot be cancelled and whose only button
 * confirms the selection. The view model comes from ViewModelProviders with the injected factory,
 * so it is scoped to this fragment. The dialog follows the view model's item list, closes on any
 * change of the error flag, and asks the system for contacts permission when the view model flags
 * it. A phone book passed to newInstance is added each time the dialog is built, while onCreate
 * runs only on a first creation. Injection must fill the factory, adapter and permissions first.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.Observable;
import androidx.databinding.ObservableList;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.messenger.permissions.SystemPermissionRequestCode;

public final class PhonebookSelectorDialog extends InjectedFragment {

	public interface ParentComponent {

		PhonebookSelectorInjector subcomponentBuilder();
	}

	public interface PhonebookSelectorInjector
		extends Callback<PhonebookSelectorDialog> {
	}

	public static PhonebookSelectorDialog newInstance(PhoneBook preselectedAccount) {
		PhonebookSelectorDialog fragment = new PhonebookSelectorDialog();
		// Stored only in a plain field and read once in onCreateDialog.
		fragment.preselectedAccount = preselectedAccount;
		return fragment;
	}

	protected PhoneBookViewModelFactory viewModelFactory;
	PhoneBookViewModel viewModel;
	protected ContactsAdapter adapter;
	protected ContactsPermissions contactsPermissions;
	private SectionBinding binding;

	private PhoneBook preselectedAccount;

	private ObservableList.OnListChangedCallback itemsCallback;
	private Observable.OnPropertyChangedCallback errorCallback;
	private Observable.OnPropertyChangedCallback permissionCallback;

	@Override @SuppressLint("InflateParams")
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		this.binding = SectionBinding.inflate(LayoutInflater.from(getContext()));
		this.viewModel = ViewModelProviders.of(this, this.viewModelFactory).get(PhoneBookViewModel.class);
		this.binding.setModel(this.viewModel);
		// Together with the outside-touch setting below, the back key and taps outside cannot
		// close the dialog; only the OK button can.
		setCancelable(false);
		Dialog dialog = new AlertDialog.Builder(getActivity())
				.setView(this.binding.getRoot())
				.setPositiveButton(R.string.ok, this::onDialogButtonClicked)
				.create();
		dialog.setCanceledOnTouchOutside(false);
		this.binding.message.setVisibility(View.VISIBLE);

		this.binding.items.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
		this.binding.items.setAdapter(this.adapter);
		this.binding.items.setItemAnimator(null);

		// Shows the items already present before the callback is registered, since the callback
		// reports only later changes.
		this.adapter.updateItems(this.viewModel.items);
		this.itemsCallback = new ObservableListCallback<>(this::updateAccounts);
		this.viewModel.items.addOnListChangedCallback(this.itemsCallback);
		// Any change of hasError, in either direction, dismisses the dialog.
		this.errorCallback = new PropertyChangedCallback(this::dismiss);
		this.viewModel.hasError.addOnPropertyChangedCallback(this.errorCallback);

		this.permissionCallback = new Observable.OnPropertyChangedCallback() {
			@Override
			public void onPropertyChanged(Observable sender, int propertyId) {
				if (viewModel.permissionRequired.get()) {
					// Reset first, so the change this fires finds the flag false and does not
					// request a second time.
					viewModel.permissionRequired.set(false);
					// Uses a request code of its own, distinct from the CONTACTS code that the
					// phone-book fragment checks.
					contactsPermissions.permissionHelper.requestPermissions(getActivity(), ContactsPermissions.CONTACTS_PERMISSIONS,
							SystemPermissionRequestCode.CONTACTS_AFTER_SELECTING_LOCAL_AGENDA);
				}
			}
		};
		this.viewModel.permissionRequired.addOnPropertyChangedCallback(this.permissionCallback);
		if (preselectedAccount != null) {
			viewModel.addPhoneBook(preselectedAccount);
		}
		// Skipped after a state restore, so a view model that outlived the recreation is not set
		// up twice.
		if (savedInstanceState == null) {
			this.viewModel.onCreate();
		}
		return dialog;
	}

	@Override
	public void onDestroyView() {
		// The itemsCallback check makes removal run once, and skips it if onCreateDialog never
		// ran.
		if (this.viewModel != null && this.itemsCallback != null) {
			this.viewModel.items.removeOnListChangedCallback(this.itemsCallback);
			this.viewModel.hasError.removeOnPropertyChangedCallback(this.errorCallback);
			this.viewModel.permissionRequired.removeOnPropertyChangedCallback(this.permissionCallback);
			this.itemsCallback = null;
			this.errorCallback = null;
			this.permissionCallback = null;
		}
		super.onDestroyView();
	}

	private void onDialogButtonClicked(DialogInterface dialog, int buttonId) {
		viewModel.confirmSelection();
	}

	private void updateAccounts(ObservableList accounts) {
		adapter.updateItems(accounts);
	}

	@Override
	public Callback<PhonebookSelectorDialog> createInjector(InjectedActivity activity) {
		return activity.getComponent(PhonebookSelectorDialog.ParentComponent.class).subcomponentBuilder();
	}
}
