/*
 * Maps a secure session response to a SecureSessionLockConfig from its lock config section,
 * showSetPin first and mandatory second. map and the static mapConfig give the same result.
 */
package unnamed;

import com.elrefen.messenger.login.network.GetSecureSessionResponse;

public final class SecureSessionLockConfigMapper
    extends AbstractMapper<GetSecureSessionResponse, SecureSessionLockConfig> {
  @Override
  public SecureSessionLockConfig map(GetSecureSessionResponse input) {
    return SecureSessionLockConfigMapper.mapConfig(input);
  }

  public static SecureSessionLockConfig mapConfig(GetSecureSessionResponse input) {
    return new SecureSessionLockConfig(
        input.secureSessionLockConfig.showSetPin, input.secureSessionLockConfig.mandatory);
  }

}
