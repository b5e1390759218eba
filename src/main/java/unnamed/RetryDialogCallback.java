package unnamed;

/** The answer to a dialog that offers to retry a failed load. */
public interface RetryDialogCallback {
  void onRetry();

  void onCancel();
}
