package unnamed;

/**
 * Implementations decide from the device's SIM whether sign-up is offered.
 */
public interface SimCarrierChecker {
  /**
   * Checks if the sim on the phone is allowed to sign up for an account with this phone.
   *
   * @return true if the sim is allowed to signup for an account.
   */
  boolean isSimCarrierAllowed();
}
