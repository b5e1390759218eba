/*
 * Row data for one account in a selection list: the display name, avatar link, account key,
 * whether it is selected, and the title and subtitle to show, on top of the label, command and
 * flag kept by AccountRow.
 */
package unnamed;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public class AccountItem extends AccountRow {
    public final String accountKey;
    public final String avatarUrl;
    public final String name;
    public final boolean selected;
    public final String subtitle;
    public final String title;

    /**
     * The second flag goes to AccountRow; the presenters pass the connection state there, and pass
     * whether the account is active or chosen as the selected flag.
     */
    public AccountItem(String str, ActionCommand actionCommand, String str2, String str3, String str4, boolean z, boolean z2, String str5, String str6) {
        super(str, actionCommand, z2);
        this.name = str2;
        this.avatarUrl = str3;
        this.accountKey = str4;
        this.selected = z;
        this.title = str5;
        this.subtitle = str6;
    }
}
