/*
 * Maps a secure session response to a CachePolicy taken from its androidSystemStats section.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.messenger.login.network.GetSecureSessionResponse;

final class OptionalPhoneMapper extends AbstractMapper<GetSecureSessionResponse, CachePolicy> {

  @Override public CachePolicy map(GetSecureSessionResponse session) {
    final Optional<AndroidSystemStats> optionalStats = Optional.ofNullable(session.androidSystemStats);

    if (optionalStats.isPresent()) {
      AndroidSystemStats stats = optionalStats.get();
      // Arguments keep the order active, interval, threshold.
      return new CachePolicy(stats.active, stats.interval, stats.threshold);
    }

    // With no stats in the response, this returns the no-argument CachePolicy rather than null.
    return new CachePolicy();
  }

  public OptionalPhoneMapper() {
  }

}
