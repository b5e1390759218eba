/*
 * Saving a phone book only forwards it to the injected dispatcher's notify; nothing is stored
 * here.
 */
package unnamed;

public final class PhoneBookSaver {
  private final ShowPhonebookSelectorDispatcher repository;

  public PhoneBookSaver(ShowPhonebookSelectorDispatcher repository) {
    this.repository = repository;
  }

  public final void save(PhoneBook phoneBook) {
    repository.notify(phoneBook);
  }
}
