package unnamed;

/**
 * The phone book that the phone book selector is open for; null while no selector is shown.
 */
public final class SelectedPhonebookHolder {
    public PhoneBook phonebook;
}
