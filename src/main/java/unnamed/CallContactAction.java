/*
 * Opens the system's new-contact screen with the phone field prefilled, when run as an action
 * command. The number comes from the public contact field, converted through the mapper's
 * toNativeNumber, so a caller must set that field before each execute.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.provider.ContactsContract;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public final class CallContactAction implements ActionCommand {

   private final Context context;
   private final PhoneNumberMapper contactFormatter;
   /**
    * Public and mutable, and read only at execute time. Whatever value it holds then decides the
    * number that is passed on.
    */
   public PhoneNumber contact;

   public CallContactAction(Context context, PhoneNumberMapper contactFormatter) {
      this.context = context;
      this.contactFormatter = contactFormatter;
   }

   @Override
   public void execute() {
      Intent intent = new Intent(Intent.ACTION_INSERT);
      intent.setDataAndType(ContactsContract.Contacts.CONTENT_URI, ContactsContract.Contacts.CONTENT_TYPE);
      // Starting an activity from a context that is not an Activity requires NEW_TASK. Adding
      // CLEAR_TASK clears any existing task for the target before the insert screen opens.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      intent.putExtra(ContactsContract.Intents.Insert.PHONE, contactFormatter.toNativeNumber(contact));
      context.startActivity(intent);
   }
}
