/*
 * Callback invoked with the phone book a selector should be shown for.
 */
package unnamed;

public interface ShowPhonebookSelectorListener {
    void onShouldShowPhonebookSelector(PhoneBook phonebook);
}
