/*
 * Calls the presenter makes on the contact list screen to switch between the loading, list, fast
 * scroller and error states.
 */
package unnamed;

public interface ContactsListView {
    void hideFastScroller();

    void hideLoading();

    void showContacts(String str, SortedContactList contactsCollection);

    void showErrorMessage();

    void showFastScroller();

    void showLoading();
}
