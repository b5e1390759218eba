/*
 * Builds an Android "insert contact" intent ahead of time and launches it when the action runs.
 * The constructor fills the intent once from an optional name and an optional collection of phone
 * details. Each phone number is passed through the number mapper before it is stored. `execute()`
 * checks contact permissions first, then starts the contacts screen if some app can handle the
 * intent. It then fires the optional completion callback and records two tracking events.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.ContactsContract;

import com.annimon.stream.Optional;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import java.util.ArrayList;
import java.util.Collection;

/**
 * An action command whose intent is fixed at construction, so every `execute()` call launches the
 * same prefilled contact form.
 */
public final class AddContactCommand implements ActionCommand {

    private final Activity activity;

    private TelcoProfileStatisticsClient contactListUpdater;
    private final Optional<Dismissable> onInserted;

    /**
     * Built once in the constructor and only read afterwards; later changes to the name or phone
     * data passed in do not reach it.
     */
    private final android.content.Intent intent;
    private final AnalyticsTrackerBoundProductD analytics;
    private final ContactsPermissions connectionState;
    private final FeedbackPresenter offlineHandler;

    /**
     * Takes the name, phones and callback as `Optional`s, so an absent value simply leaves the
     * matching extra or callback out.
     */
    AddContactCommand(Activity activity, TelcoProfileStatisticsClient contactListUpdater, PhoneNumberMapper phoneNumberFormatter, Optional<String> name, Optional<Collection<ContactDetails>> phones, Optional<Dismissable> onInserted, AnalyticsTrackerBoundProductD analytics, ContactsPermissions connectionState, FeedbackPresenter offlineHandler) {

        this.activity = activity;

        this.contactListUpdater = contactListUpdater;
        this.connectionState = connectionState;
        this.offlineHandler = offlineHandler;

        this.intent = new android.content.Intent(android.content.Intent.ACTION_INSERT);
        this.intent.setType(ContactsContract.Contacts.CONTENT_TYPE);

        // With no name, the intent carries no NAME extra and the contact form opens with that
        // field empty.
        if (name.isPresent()) {
            this.intent.putExtra(ContactsContract.Intents.Insert.NAME, name.get());
        }

        // An absent or empty phone collection adds no DATA extra at all, rather than an empty
        // list.
        if (phones.isPresent() && !phones.get().isEmpty()) {
            // Each entry becomes one phone data row, so a collection of three `ContactDetails`
            // yields three rows in the DATA extra.
            ArrayList contentValues = new ArrayList();
            for (ContactDetails contactDetails : phones.get()) {
                ContentValues values = new ContentValues();
                values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
                // The number is converted by `toNativeNumber` before it goes into the row; the raw
                // value from `getPhoneNumber()` is never stored.
                values.put(ContactsContract.CommonDataKinds.Phone.NUMBER, phoneNumberFormatter.toNativeNumber(contactDetails.getPhoneNumber()));
                // The row's phone type is copied directly from the details object's `type` field.
                values.put(ContactsContract.CommonDataKinds.Phone.TYPE, contactDetails.type);
                contentValues.add(values);
            }
            intent.putParcelableArrayListExtra(ContactsContract.Intents.Insert.DATA, contentValues);
        }

        this.onInserted = onInserted;
        this.analytics = analytics;
    }

    @Override
    public final void execute() {
        // The permission gate runs first: without permissions the user sees the feedback prompt,
        // and nothing is launched or tracked.
        if (!this.connectionState.hasPermissions()) {
            this.offlineHandler.showFeedbackPrompt();
            return;
        }

        // `resolveActivity` returns null when no installed app handles the intent. In that case no
        // screen starts and the callback is skipped, so `startActivity` cannot fail for lack of a
        // handler.
        if (this.intent.resolveActivity(this.activity.getPackageManager()) != null) {
            this.activity.startActivity(this.intent);
            // The callback runs right after the launch request, not when the user has actually
            // saved the contact.
            this.onInserted.ifPresent(Dismissable::onComplete);
        }
        // Both tracking calls run whenever permissions are granted, even if no app could handle
        // the intent.
        this.contactListUpdater.trackAddToPhonebook();
        this.analytics.trackEvent("phonebook", "phonebook_add_contact");
    }
}
