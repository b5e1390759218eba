/*
 * The top entry of the list, holding the local phone book and its tap action as observable state.
 * select always stores the action. It shows the account only when the phone book is non-empty and
 * contacts permission is held; otherwise it sets permissionDenied and keeps the account it held
 * before.
 */
package unnamed;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public class PhonebookHeaderItem extends PhonebookItem {

	public ActionCommand selectedAction = ActionCommand.NO_OP;
	public ObservableField<PhonebookAccountItem> selectedAccount = new ObservableField<>();
	public ObservableBoolean permissionDenied = new ObservableBoolean(false);

	private final ContactsPermissions contactsPermissions;

	public PhonebookHeaderItem(ContactsPermissions contactsPermissions) {
		super(-1);
		this.contactsPermissions = contactsPermissions;
	}

	final void select(PhonebookAccountItem account, ActionCommand selectedAction) {
		this.selectedAction = selectedAction;
		if (PhoneBook.isEmpty(account.phoneBook) || !contactsPermissions.hasPermissions()) {
			permissionDenied.set(true);
		} else {
			selectedAccount.set(account);
			permissionDenied.set(false);
		}
	}
}
