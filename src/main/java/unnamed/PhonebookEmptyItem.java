/*
 * A list entry with no content, built by passing 0 to the base item.
 */
package unnamed;

public class PhonebookEmptyItem extends PhonebookItem {

	protected PhonebookEmptyItem() {
		super(0);
	}
}
