/*
 * Wraps a phone book as a list entry on which a tap does nothing and whose last-updated line is
 * always a fixed resource string. Equality adds the phone book to the superclass check, so two
 * entries are equal only when both agree.
 */
package unnamed;

public final class LocalAccountItem extends PhonebookAccountItem {

	private final ResourceWrapper resources;
	private final PhoneBook account;

	public LocalAccountItem(ResourceWrapper resources, LastUpdatedFormatter accountRepository, PhoneBook signature) {
		super(resources, accountRepository, signature, LocalAccountItem::ignoreSelection);
		this.resources = resources;
		this.account = signature;
	}

	@Override
	public String getLastUpdatedText() {
		return resources.getString(R.string.phonebook_item_entry);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		if (!super.equals(o)) return false;

		LocalAccountItem that = (LocalAccountItem) o;

		// Two null phone books count as equal, matching the zero that hashCode uses for null.
		return this.account != null ? this.account.equals(that.account) : that.account == null;
	}

	@Override
	public int hashCode() {
		return 31 * super.hashCode() + (this.account != null ? this.account.hashCode() : 0);
	}

	/**
	 * Passed to the superclass as the selection action, so tapping this entry has no effect.
	 */
	private static void ignoreSelection(PhonebookAccountItem account) {

	}
}
