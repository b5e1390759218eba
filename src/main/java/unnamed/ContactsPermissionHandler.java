package unnamed;

import android.content.DialogInterface;
import android.content.res.Resources;

import com.elrefen.ui.feedback.FeedbackProvider;

/**
 * What BaseActivity uses when the contacts permission, asked for after the local phone book was
 * chosen, is answered: the phone book to select, the selection itself, the phone book the
 * selector kept pending, and the dialog that tells a denial.
 */
public final class ContactsPermissionHandler {
  public final ContactsAnalyticsTracker tracker;
  public final SelectPhoneBook selectPhoneBook;
  public final PhoneBookSignatures phoneBookBuilder;
  public final ShowPhonebookSelectorDispatcher phonebookHolder;
  public final Dialogs dialogs;

  public ContactsPermissionHandler(ContactsAnalyticsTracker tracker, SelectPhoneBook selectPhoneBook,
      PhoneBookSignatures phoneBookBuilder, ShowPhonebookSelectorDispatcher phonebookHolder,
      Dialogs dialogs) {
    this.tracker = tracker;
    this.selectPhoneBook = selectPhoneBook;
    this.phoneBookBuilder = phoneBookBuilder;
    this.phonebookHolder = phonebookHolder;
    this.dialogs = dialogs;
  }

  /** Once a phone book is selected, the one the selector kept pending is done with. */
  final void clearPendingPhonebook() {
    phonebookHolder.phonebook = null;
    phonebookHolder.pending.set(false);
  }

  /** The screen's texts and the alert dialog of its feedback provider. */
  public static final class Dialogs {
    public final Resources resources;
    public final DialogPresenter dialogPresenter;

    public Dialogs(Resources resources, FeedbackProvider feedbackProvider) {
      this.resources = resources;
      this.dialogPresenter = new DialogPresenter(feedbackProvider);
    }
  }

  public static final class DialogPresenter {
    private final FeedbackProvider feedbackProvider;

    public DialogPresenter(FeedbackProvider feedbackProvider) {
      this.feedbackProvider = feedbackProvider;
    }

    public void showDialog(String title, String message, String button,
        DialogInterface.OnClickListener onClick) {
      feedbackProvider.alertDialogWithMessage(message).setTitle(title)
          .setPositiveButton(button, onClick).show();
    }
  }
}
