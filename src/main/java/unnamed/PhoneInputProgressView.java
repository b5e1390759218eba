/*
 * Progress display for phone input, plus forwarding of a new state store.
 */
package unnamed;

public interface PhoneInputProgressView {

  void hideProgress();

  void showProgress();

  void renderState(VerifyPhoneStateStore stateStore);
}
