/*
 * Builds a new CredentialsHolder on each get from the store and memory holder its providers
 * return; each new holder starts with persistence off, because the field defaults to false.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CredentialsHolderFactory implements Factory<CredentialsHolder> {
  private final Provider<CredentialsStore> storeSource;
  private final Provider<MemoryCredentialsStore> memoryHolderSource;

  public CredentialsHolderFactory(Provider<CredentialsStore> storeSource, Provider<MemoryCredentialsStore> memoryHolderSource) {
    this.storeSource = storeSource;
    this.memoryHolderSource = memoryHolderSource;
  }

  @Override public final CredentialsHolder get() {
    return new CredentialsHolder(this.storeSource.get(), this.memoryHolderSource.get());
  }
}
