/*
 * Names a phone-book entry with a fixed local title when its phone book is local, and with the
 * inherited name otherwise.
 */
package unnamed;

public class NamedAccountItem extends PhonebookAccountItem {

	private final ResourceWrapper resources;

	NamedAccountItem(ResourceWrapper resources, LastUpdatedFormatter accountRepository, PhoneBook signature, ValueAction<PhonebookAccountItem> selectionAction) {
		super(resources, accountRepository, signature, selectionAction);
		this.resources = resources;
	}

	@Override
	public final String getName() {
		return phoneBook.isLocal()
			? resources.getString(R.string.phonebook_item_title_local)
			: super.getName();
	}
}
