/*
 * Hosts the phone-book list and ties it to PhonebookViewModel. The binding, the adapter and two
 * callbacks are set up when the view is created, and the callbacks are detached when it is
 * destroyed. On start the view model loads accounts and begins watching sync state, and on stop
 * that watch ends. When the view model raises permissionRequested, the fragment either reports an
 * existing grant or asks the system, and the answer returns through onRequestPermissionsResult to
 * onPermissionResult.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Observable;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.messenger.permissions.SystemPermissionRequestCode;

public final class PhonebookFragment extends FeedbackListFragment {

	protected PhonebookViewModel viewModel;
	private FragmentPhonebookBinding binding;
	protected ContactsAdapter adapter;
	protected ContactsPermissions contactsPermissions;
	private ObservableList.OnListChangedCallback itemsCallback;
	private Observable.OnPropertyChangedCallback permissionCallback;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		binding = FragmentPhonebookBinding.inflate(inflater, container);
		binding.setModel(viewModel);
		// The adapter gets the same view model as the binding, so item rows can reach it.
		this.adapter.parentViewModel = this.viewModel;
		binding.items.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
		binding.items.addItemDecoration(new DividerItemDecoration(getContext(), adapter));
		// With no item animator, clearing and refilling the list is redrawn without animation.
		binding.items.setItemAnimator(null);
		binding.items.setAdapter(adapter);

		// Each change to the view model's list hands the whole list to the adapter again.
		itemsCallback = new ObservableListCallback<>(this::updateAccounts);
		viewModel.items.addOnListChangedCallback(itemsCallback);
		permissionCallback = new PropertyChangedCallback(this::requestContactsPermission);
		viewModel.permissionRequested.addOnPropertyChangedCallback(permissionCallback);
		return binding.getRoot();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		viewModel.items.removeOnListChangedCallback(itemsCallback);
		viewModel.permissionRequested.removeOnPropertyChangedCallback(permissionCallback);
	}

	@Override
	public void onStart() {
		super.onStart();
		viewModel.start();
	}

	@Override
	public void onStop() {
		super.onStop();
		// Ends the sync-state subscription made in start(); the next onStart creates a new one.
		viewModel.subscription.dispose();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		if (requestCode == SystemPermissionRequestCode.CONTACTS.getIndex()) {
			// Granted only if there is at least one entry and no entry is PERMISSION_DENIED.
			boolean permissionsGranted = grantResults.length > 0;
			for (int grantResult : grantResults) {
				if (grantResult == PackageManager.PERMISSION_DENIED) {
					permissionsGranted = false;
					break;
				}
			}
			viewModel.onPermissionResult(permissionsGranted);
		} else {
			super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}

	private void updateAccounts(ObservableList accounts) {
		adapter.updateItems(accounts);
	}

	/**
	 * Runs on every change of permissionRequested, including the reset to false below, which the
	 * shouldRequest check ignores.
	 */
	private void requestContactsPermission() {
		boolean shouldRequest = viewModel.permissionRequested.get();
		if (shouldRequest) {
			// With an existing grant the view model is told at once, skipping the system dialog.
			if (getActivity() != null) {
				if (contactsPermissions.hasPermissions()) {
					viewModel.onPermissionResult(true);
				} else {
					contactsPermissions.requestPermissions(this);
				}
			}
			// Cleared even when no activity is attached, so in that case the request is dropped,
			// not retried.
			viewModel.permissionRequested.set(false);
		}
	}

	@Override
	public Callback<PhonebookFragment> createInjector(InjectedActivity activity) {
		return activity.getComponent(PhonebookParentComponent.class).subcomponentBuilder();
	}

	public interface PhonebookParentComponent {

		PhonebookFragmentInjector subcomponentBuilder();
	}

	public interface PhonebookFragmentInjector
		extends Callback<PhonebookFragment> {

	}
}
