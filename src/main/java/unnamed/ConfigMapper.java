package unnamed;

import com.elrefen.messenger.login.network.GetSecureSessionResponse;

public final class ConfigMapper
    extends AbstractMapper<GetSecureSessionResponse, SessionState2> {
  @Override
  public SessionState2 map(GetSecureSessionResponse input) {
    return ConfigMapper.mapConfig(input);
  }

  /**
   * Static, so callers can map without an instance. secureSessionLockConfig must be non-null.
   */
  public static SessionState2 mapConfig(GetSecureSessionResponse input) {
    return new SessionState2(
        input.secureSessionLockConfig.showSetPin, input.secureSessionLockConfig.mandatory);
  }

}
