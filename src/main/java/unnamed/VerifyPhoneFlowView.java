package unnamed;

/**
 * Implemented by the verification activity: the fragments of the flow hand it the number that the
 * user confirmed or discarded.
 */
public interface VerifyPhoneFlowView {
  void setPhoneNumber(String number);

  void clearPhoneNumber();
}
