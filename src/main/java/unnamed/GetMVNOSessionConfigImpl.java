/*
 * Exposes an AccountDomainManager as GetMVNOSessionConfig and holds no state of its own.
 * loadConfig returns the manager's promise, which can fail with ConfigNotAvailableException, and
 * getConfig returns settings synchronously through getOrCreateSettings.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;

public final class GetMVNOSessionConfigImpl implements GetMVNOSessionConfig {

  private final AccountDomainManager configComponent;

  public GetMVNOSessionConfigImpl(AccountDomainManager configComponent) {
    this.configComponent = configComponent;
  }

  @Override
  public Promise<ChatSettings, ConfigNotAvailableException, Void> loadConfig() {
    return configComponent.loadConfig();
  }

  @Override
  public ChatSettings getConfig() {
    return configComponent.getOrCreateSettings();
  }

}
