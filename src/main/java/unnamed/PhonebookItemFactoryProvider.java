/*
 * Supplies PhonebookItemFactory instances. get() pulls both dependencies from their providers on
 * every call and builds a new factory, while newPhonebookItemFactory builds one from values the
 * caller already holds.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhonebookItemFactoryProvider implements Factory<PhonebookItemFactory> {
  private final Provider<ResourceWrapper> resourcesProvider;

  private final Provider<LastUpdatedFormatter> accountRepositoryProvider;

  public PhonebookItemFactoryProvider(Provider<ResourceWrapper> resourcesProvider,
      Provider<LastUpdatedFormatter> accountRepositoryProvider) {
    this.resourcesProvider = resourcesProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public PhonebookItemFactory get() {
    return new PhonebookItemFactory(resourcesProvider.get(), accountRepositoryProvider.get());
  }

  /**
   * Static, so a caller can build the factory without creating this provider.
   */
  public static PhonebookItemFactory newPhonebookItemFactory(ResourceWrapper resources,
      LastUpdatedFormatter accountRepository) {
    return new PhonebookItemFactory(resources, accountRepository);
  }
}
