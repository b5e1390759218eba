/*
 * Dagger factory for the disk storage. create captures providers for the key-value store and for
 * both mappers. Each get call asks every provider for an instance and builds a new storage from
 * them. The constructor is private, so instances come only through create.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MessageDeletionRequestDiskStorageFactory implements Factory<MessageDeletionRequestDiskStorage> {
  private final Provider<KeyValueStorage> keyValueStorageProvider;
  private final Provider<MessageDeletionRequestToMessageDeletionEntityMapper> requestMapperProvider;
  private final Provider<MessageDeletionEntityMapperToMessageDeletionRequest> entityMapperProvider;

  private MessageDeletionRequestDiskStorageFactory(
    Provider<KeyValueStorage> keyValueStorageProvider,
    Provider<MessageDeletionRequestToMessageDeletionEntityMapper> requestMapperProvider,
    Provider<MessageDeletionEntityMapperToMessageDeletionRequest> entityMapperProvider
  ) {
    this.keyValueStorageProvider = keyValueStorageProvider;
    this.requestMapperProvider = requestMapperProvider;
    this.entityMapperProvider = entityMapperProvider;
  }

  /**
   * The providers are queried on every call, so whether the dependencies are shared is decided by
   * those providers, not here.
   */
  @Override
  public MessageDeletionRequestDiskStorage get() {
    return new MessageDeletionRequestDiskStorage(
        keyValueStorageProvider.get(),
        requestMapperProvider.get(),
        entityMapperProvider.get());
  }

  public static MessageDeletionRequestDiskStorageFactory create(
      Provider<KeyValueStorage> keyValueStorageProvider,
      Provider<MessageDeletionRequestToMessageDeletionEntityMapper> requestMapperProvider,
      Provider<MessageDeletionEntityMapperToMessageDeletionRequest> entityMapperProvider) {
    return new MessageDeletionRequestDiskStorageFactory(keyValueStorageProvider, requestMapperProvider, entityMapperProvider);
  }
}
