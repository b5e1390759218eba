package unnamed;

/** The host of VerificationErrorDialogFragment: told when the dialog's only button is tapped. */
public interface DialogResponseListener {

  void onPositiveButtonClicked();
}
