/*
 * Builds push configuration from a secure session response, converting its refresh interval to
 * milliseconds.
 */
package unnamed;

import com.elrefen.messenger.login.network.GetSecureSessionResponse;

public final class PushConfigMapper {

  /**
   * Multiplying by a long literal makes the product a long, so 3600 seconds becomes 3600000 and
   * large intervals do not overflow int.
   */
  public static PushConfigData mapPushConfig(GetSecureSessionResponse response) {
    // seconds to milliseconds
    return new PushConfigData(
        response.getPushSubscriptionRefreshIntervalInSeconds() * 1000L);
  }
}
