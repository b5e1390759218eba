/*
 * Action command that opens a contact for editing. execute appends the stored id to
 * ContactsContract.Contacts.CONTENT_URI and starts an ACTION_EDIT intent from the stored Context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;

import com.annimon.stream.Optional;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public final class EditContactCommand implements ActionCommand {
    private final Context context;
    private final Optional<String> contactId;

    public EditContactCommand(Context context, String contactId) {
        this.context = context;
        // A null id is accepted here and wrapped as empty. The failure appears only later, when
        // execute calls get on it.
        this.contactId = Optional.ofNullable(contactId);
    }

    @Override
    public final void execute() {
        String contactId = this.contactId.get();

        Uri editContactUri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, contactId);

        Intent editContactIntent = new Intent(Intent.ACTION_EDIT, editContactUri);
        editContactIntent.putExtra("finishActivityOnSaveCompleted", true);

        this.context.startActivity(editContactIntent);
    }
}
