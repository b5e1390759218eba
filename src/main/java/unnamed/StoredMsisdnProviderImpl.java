/*
 * Implements StoredMsisdnProvider by forwarding to PhoneVerificationRepository.getHelpUrl, which
 * fails with a null Void when no URL has been saved.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public final class StoredMsisdnProviderImpl implements StoredMsisdnProvider {

  private final PhoneVerificationRepository repository;

  public StoredMsisdnProviderImpl(PhoneVerificationRepository repository) {
    this.repository = repository;
  }

  @Override public Promise<String, Void, Void> getHelpUrl() {
    return repository.getHelpUrl();
  }
}
