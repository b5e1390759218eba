/*
 * Maps a secure session response to a Verdict built from its subscription features config, with
 * the admin flag first and the priority flag second. map and the static mapFlags give the same
 * result.
 */
package unnamed;

import com.elrefen.messenger.login.network.GetSecureSessionResponse;

public final class FlagsMapper
    extends AbstractMapper<GetSecureSessionResponse, Verdict> {

  @Override public Verdict map(GetSecureSessionResponse input) {
    return mapFlags(input);
  }

  FlagsMapper() {
  }

  public static Verdict mapFlags(GetSecureSessionResponse input) {
    return new Verdict(
        input.userSubscriptionFeaturesConfig.subscriptionAdmin,
        input.userSubscriptionFeaturesConfig.subscriptionPriority);
  }

}
