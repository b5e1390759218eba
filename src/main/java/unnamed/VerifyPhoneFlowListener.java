package unnamed;

/**
 * Implemented by the verification activity: the retry and error screens of the flow report the
 * user's choice to it.
 */
public interface VerifyPhoneFlowListener {
  void onConnectionError();

  void onRetryAccepted();

  void onCancel();
}
