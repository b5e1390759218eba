/*
 * Drives the contact picker screen. attach stores the view and model, restores the saved selection
 * and starts a search, and each finished search renders the contacts, the title and the selection
 * summary. The shared ContactSelection is observed, so every change refreshes the Next button and
 * the selection, reruns the search and logs a tap. onNextPressed either shows a connection alert
 * or passes the selected ids to the listener.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.contactpicker.domain.ContactSelection;
import com.elrefen.messenger.contactpicker.view.ContactPickerModel;
import com.elrefen.messenger.core.services.ConnectionMonitor;

import java.util.Collection;
import java.util.Observable;
import java.util.Observer;

public final class ContactPickerPresenter {

  protected ContactPickerView view;
  public SelectionListener selectionListener;

  public final ContactSelection contactSelection;
  private final ResultRequester searchUseCase;
  private final GroupProfileTracker analytics;
  private final ConnectionMonitor connectionMonitor;

  private ContactPickerModel model;
  /**
   * Starts empty, so the search started by attach uses an empty query.
   */
  String query = "";
  private Promise<SortedContactList, Exception, Void> searchPromise;

  ContactPickerPresenter(
      final ResultRequester searchUseCase,
      final ContactSelection contactSelection,
      final GroupProfileTracker analytics,
      final ConnectionMonitor connectionMonitor) {
    this.searchUseCase = searchUseCase;
    this.contactSelection = contactSelection;
    this.analytics = analytics;
    this.connectionMonitor = connectionMonitor;
  }

  /**
   * Must run before search or onNextPressed, because both read the model and the view set here.
   */
  public void attach(final ContactPickerView view, final ContactPickerModel model) {
    this.view = view;
    this.model = model;
    contactSelection.restoreSelection(model.contactSelection.getSelectedIds());
    contactSelection.addObserver(selectionObserver);

    view.onAttached();

    search(query);
  }

  public void onSearchTapped() {
    search("");

    analytics.analytics.track(
        new AnalyticsEvent("new_group_select_contact", "search", null, null, 0x0c));
  }

  /**
   * The query is stored in the field because the result handler reads this.query when it runs, not
   * this argument, so it sees the latest query.
   */
  public void search(final String query) {
    this.query = query;

    cancelSearch();

    final ContactFilterOptions request = buildSearchRequest();
    searchPromise = searchUseCase.fetch(query, request)
        .onAlwaysDone(new PromiseHandlers.Handler2(view) {
          @Override
          public void onResult(final Object result) {
            final SortedContactList users = (SortedContactList) result;
            final ContactPickerView view = (ContactPickerView) getOwner();
            if (users.size() > 0) {
              view.showContacts(users, ContactPickerPresenter.this.query);
            } else if (StringUtils2.isBlank(ContactPickerPresenter.this.query)) {
              view.showNoSearchResults();
            } else {
              view.showNoContacts();
            }

            if (ContactPickerPresenter.this.query.isEmpty()) {
              view.showDefaultTitle();
            } else {
              view.showSearchTitle();
            }

            view.showSelectionSummary(contactSelection);
          }
        });
  }

  private ContactFilterOptions buildSearchRequest() {
    final ContactFilterOptions.Builder builder = new ContactFilterOptions.Builder();
    builder.requirePhone = true;
    builder.accountTypes = model.excludedIds;
    builder.sortByName = true;
    return builder.build();
  }

  public void cancelSearch() {
    if (searchPromise != null) {
      PromiseUtils.cancelPromise(searchPromise);
    }
  }

  public void onNextPressed() {
    final Collection<String> selections = contactSelection.getSelectedIds();
    // With mode ON and no connection the alert is shown and the listener is not called. With mode
    // OFF, the default in ContactPickerModelBuilder, connectivity is not checked.
    final boolean alertRequired =
        model.connectionAlertMode == ContactPickerModel.ConnectionAlertMode.ON
            && !connectionMonitor.isConnected();
    if (alertRequired) {
      view.showConnectionAlert();
    } else {
      // selectionListener is public and is not set by the constructor, so it must be assigned
      // before Next is pressed.
      selectionListener.onContactsSelected(selections);

      analytics.analytics.track(new AnalyticsEvent("new_group_select_contact", "select_next", null, null, 12));
    }
  }

  /**
   * One Observer instance is kept in this field, so repeated attach calls register nothing new,
   * because java.util.Observable ignores an observer that is already registered.
   */
  public Observer selectionObserver = (o, arg) -> onContactSelectionChanged(o, arg);

  private void onContactSelectionChanged(final Observable contactSelection, final Object arg) {
    // With maxContactsSelection 5, 0 selected disables Next, 3 enables it and 6 disables it again.
    final boolean atLeastOneSelectedAndMaxSatisfied =
        this.contactSelection.getSelectedCount() > 0 &&
            this.contactSelection.getSelectedCount() <= model.maxContactsSelection;
    if (atLeastOneSelectedAndMaxSatisfied) {
      view.enableNextButton();
    } else {
      view.disableNextButton();
    }
    view.showSelection(this.contactSelection);
    // Reruns the search with an empty query, which also clears any query typed before the tap.
    search("");

    // Only a String argument names the tapped contact, and its current selected state decides
    // between the select and unselect events.
    if (arg instanceof String) {
      if (this.contactSelection.isSelected(((String) arg))) {
        analytics.analytics.track(new AnalyticsEvent("new_group_select_contact", "contact_tap", "select", null, 0x08));
      } else {
        analytics.analytics.track(new AnalyticsEvent("new_group_select_contact", "contact_tap", "unselect", null, 0x08));
      }
    }
  }
}
