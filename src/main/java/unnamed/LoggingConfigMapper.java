/*
 * Maps the config defaults section of a secure session response to a new LoggingConfig whose
 * enabled flag copies isLoggingEnabled.
 */
package unnamed;

import com.elrefen.messenger.login.network.GetSecureSessionResponse;

final class LoggingConfigMapper extends AbstractMapper<GetSecureSessionResponse.ConfigDefaults, LoggingConfig> {

  @Override
  public LoggingConfig map(GetSecureSessionResponse.ConfigDefaults defaults) {
    LoggingConfig loggingConfig = new LoggingConfig();
    loggingConfig.enabled = defaults.isLoggingEnabled;
    return loggingConfig;
  }

  public LoggingConfigMapper() {
  }

}
