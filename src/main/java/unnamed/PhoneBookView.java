/*
 * Calls PhoneBookPresenter makes on the phone book screen to show loading, the contact list or the
 * empty case.
 */
package unnamed;

public interface PhoneBookView extends EmptyCaseListener {
    void hideLoading();

    void showContactsList();

    void showEmptyCase();

    void showLoading();
}
