/*
 * Turns phone books into list entries that share one resource wrapper and one formatter. A phone
 * book already marked selected gets a no-op selection action, so tapping it cannot select it
 * again. createLocalItem always returns a LocalAccountItem.
 */
package unnamed;

public final class PhonebookItemFactory {


	final ResourceWrapper resources;
	final LastUpdatedFormatter accountRepository;

	PhonebookItemFactory(ResourceWrapper resources, LastUpdatedFormatter accountRepository) {
		this.resources = resources;
		this.accountRepository = accountRepository;
	}

	final PhonebookAccountItem createAccountItem(PhoneBook account, ValueAction<PhonebookAccountItem> selectionAction) {
		if (account.selected) {
			return new PhonebookAccountItem(resources, accountRepository, account, PhonebookItemFactory::ignoreSelection);
		}
		return new PhonebookAccountItem(resources, accountRepository, account, selectionAction);
	}

	final PhonebookAccountItem createLocalItem(PhoneBook signature) {
		return new LocalAccountItem(resources, accountRepository, signature);
	}

	private static void ignoreSelection(PhonebookAccountItem account) {

	}
}
