/*
 * Callbacks the presenter uses to render the picker: contact lists or empty states, titles, the
 * selection, the Next button state and the connection alert.
 */
package unnamed;

import com.elrefen.messenger.contactpicker.domain.ContactSelection;

public interface ContactPickerView {

  void showSelection(ContactSelection selection);

  void showNoContacts();

  void showNoSearchResults();

  void showConnectionAlert();

  void showContacts(SortedContactList contacts, String query);

  void showSelectionSummary(final ContactSelection selection);

  void enableNextButton();

  void disableNextButton();

  void showSearchTitle();

  void showDefaultTitle();

  void onAttached();
}
