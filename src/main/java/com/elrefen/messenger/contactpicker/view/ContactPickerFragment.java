package com.elrefen.messenger.contactpicker.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.messenger.R;
import com.elrefen.messenger.contactpicker.domain.ContactSelection;

import javax.inject.Provider;

import unnamed.Callback;
import unnamed.ChildDispatchFragment;
import unnamed.ContactHeaderAdapter;
import unnamed.ContactListAdapterHolder;
import unnamed.ContactPickerModelBuilder;
import unnamed.ContactPickerPresenter;
import unnamed.ContactPickerView;
import unnamed.InjectedActivity;
import unnamed.MenuItemStateRegistry;
import unnamed.NavigatorLookup;
import unnamed.ScreenTransitionController;
import unnamed.SearchBinderFactory;
import unnamed.SelectionListener;
import unnamed.SortedContactList;

/**
 * The contact picker's list (ContactPickerPresenter's view): the stored contacts with a phone, each row selectable
 * (SelectableContactViewHolder, keyed by the contact's user id), and Next, which hands the selection to the host
 * (a SelectionListener) once one to the model's maximum are picked.
 */
public class ContactPickerFragment extends ChildDispatchFragment implements ContactPickerView {
    public ContactPickerPresenter presenter;
    public ContactListAdapterHolder adapterHolder;
    public Provider<ContactPickerModelBuilder> modelBuilderProvider;
    public NavigatorLookup sessionInfo;
    public SearchBinderFactory contactsProvider;
    public MenuItemStateRegistry eventBus;
    public ScreenTransitionController imageLoader;

    private RecyclerView list;
    private TextView message;
    private Button next;

    /** Implemented by the host activity's component: the fragment's injector. */
    public interface ContactPickerComponent {
        Callback<ContactPickerFragment> contactPickerFragmentInjector();
    }

    @Override
    protected Callback<ContactPickerFragment> createInjector(InjectedActivity activity) {
        return activity.getComponent(ContactPickerComponent.class).contactPickerFragmentInjector();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_contact_picker, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        list = view.findViewById(android.R.id.list);
        message = view.findViewById(R.id.contact_picker_message);
        next = view.findViewById(R.id.contact_picker_next);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        next.setOnClickListener(v -> presenter.onNextPressed());
        disableNextButton();
        // The rows read and write the presenter's selection; Next hands it to the host.
        adapterHolder.selectableHolder.contactSelection = presenter.contactSelection;
        presenter.selectionListener = (SelectionListener) getActivity();
        ContactPickerModel model = (ContactPickerModel) getActivity().getIntent().getSerializableExtra(
                ContactPickerActivity.EXTRA_MODEL);
        presenter.attach(this, model != null ? model : modelBuilderProvider.get().build());
    }

    @Override
    public void onDestroyView() {
        presenter.cancelSearch();
        presenter.contactSelection.deleteObserver(presenter.selectionObserver);
        super.onDestroyView();
    }

    @Override
    public void showSelection(ContactSelection selection) {
        if (list.getAdapter() != null) {
            list.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void showNoContacts() {
        showMessage(R.string.cloud_contacts_search_empty_case_title);
    }

    @Override
    public void showNoSearchResults() {
        showMessage(R.string.cloud_contacts_search_empty_case_title);
    }

    @Override
    public void showConnectionAlert() {
        showMessage(R.string.dialer_no_connection_alert);
    }

    @Override
    public void showContacts(SortedContactList contacts, String query) {
        message.setVisibility(View.GONE);
        list.setVisibility(View.VISIBLE);
        list.setAdapter(new ContactHeaderAdapter(adapterHolder.inflater, adapterHolder.rowAdapter, adapterHolder.initialsProvider,
                contacts, query));
    }

    /** No summary text in the tree: the selection shows on the rows and on Next. */
    @Override
    public void showSelectionSummary(ContactSelection selection) {
    }

    @Override
    public void enableNextButton() {
        next.setEnabled(true);
    }

    @Override
    public void disableNextButton() {
        next.setEnabled(false);
    }

    @Override
    public void showSearchTitle() {
        getActivity().setTitle(R.string.hubs_title_contact_picker);
    }

    @Override
    public void showDefaultTitle() {
        getActivity().setTitle(R.string.hubs_title_contact_picker);
    }

    @Override
    public void onAttached() {
    }

    private void showMessage(int text) {
        list.setVisibility(View.GONE);
        message.setText(text);
        message.setVisibility(View.VISIBLE);
    }
}
