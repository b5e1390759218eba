/*
 * Parses the id in a phonebook-changed push as an int and forwards it to the
 * ContactsEventListener. Ids that are not valid integers are logged and dropped.
 */
package unnamed;

import com.elrefen.commons.log.Logger;

public final class PhonebookChangedProcessor {
    private final ContactsEventListener phonebookStore;

    public PhonebookChangedProcessor(ContactsEventListener clearQueueJob) {
        this.phonebookStore = clearQueueJob;
    }

    public final void onPhonebookChanged(PhonebookChangedMessageDTO phonebookNotification) {
        Logger.d("PhonebookChangedProcessor", "Received PhoneBook updated notification: " + phonebookNotification.phonebookId);
        try {
            // Non-numeric, null or out-of-range text, such as "3000000000", throws
            // NumberFormatException, so the listener is not called.
            int phonebookId = Integer.valueOf(phonebookNotification.phonebookId);
            this.phonebookStore.onPushNotification(phonebookId);
        } catch (NumberFormatException e) {
            Logger.e("PhonebookChangedProcessor", "Not a PhoneBook ID!", e);
        }
    }

}
