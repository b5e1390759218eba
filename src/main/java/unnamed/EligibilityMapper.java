/*
 * Turns a secure session response into a BooleanPair: whether phone verification is enabled first,
 * and whether it is required second.
 */
package unnamed;

import com.elrefen.messenger.login.network.GetSecureSessionResponse;

public final class EligibilityMapper {

  public static BooleanPair map(GetSecureSessionResponse session) {
    boolean eligible = session.verifyPhone.verificationEnabled;
    boolean verificationRequired = session.phoneVerificationRequired;
    return new BooleanPair(eligible, verificationRequired);
  }

}
