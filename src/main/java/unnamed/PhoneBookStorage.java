/*
 * Stores the selected phone book as six separate entries in a key-value store and rebuilds a
 * PhoneBook from them. ClearPhoneBookCacheTask removes the same PreferenceKeys.
 */
package unnamed;

import com.annimon.stream.Optional;

public final class PhoneBookStorage {

    public final KeyValueStorage preferences;

    PhoneBookStorage(KeyValueStorage preferences) {
        this.preferences = preferences;
    }

    public Optional<PhoneBook> loadPhoneBook() {
        // -1 marks the absence of a stored book, so a book saved with id -1 reads back as empty.
        int id = preferences.getInt(PreferenceKeys.phonebookId, -1);
        if (id == -1) {
            return Optional.empty();
        }
        boolean isLocal = preferences.getBoolean(PreferenceKeys.isLocalPhonebook, false);
        // A missing string becomes "" and a missing timestamp becomes 0, so a loaded book never
        // carries null text.
        String hash = Optional.ofNullable(preferences.getString(PreferenceKeys.phonebookHash)).orElse("");
        String name = Optional.ofNullable(preferences.getString(PreferenceKeys.phonebookName)).orElse("");
        String description = Optional.ofNullable(preferences.getString(PreferenceKeys.phonebookDescription)).orElse("");
        long updateTimeStamp = preferences.getLong(PreferenceKeys.phonebookUpdated, 0L);

        // Only this load path passes the seventh argument, true; the mappers use the six-argument
        // constructor.
        return Optional.of(new PhoneBook(id, isLocal, hash, name, description, updateTimeStamp, true));
    }

    public void savePhoneBook(int phoneBookId, PhoneBook phoneBook) {
        // The stored id comes from the phoneBookId parameter, not from the phoneBook argument.
        preferences.putInt(PreferenceKeys.phonebookId, phoneBookId);
        preferences.putBoolean(PreferenceKeys.isLocalPhonebook, phoneBook.isLocal());
        preferences.putString(PreferenceKeys.phonebookHash, phoneBook.hash);
        preferences.putString(PreferenceKeys.phonebookName, phoneBook.name);
        preferences.putString(PreferenceKeys.phonebookDescription, phoneBook.description);
        preferences.putLong(PreferenceKeys.phonebookUpdated, phoneBook.updateTimestamp);
    }
}
