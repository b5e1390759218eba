/*
 * Dagger factory that creates a new ContactEntityMapper per get call, giving it the phone number
 * cache from its provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContactEntityMapperFactory implements Factory<ContactEntityMapper> {
  private final Provider<PhoneNumberCache> dataSourceProvider;

  private ContactEntityMapperFactory(Provider<PhoneNumberCache> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public static ContactEntityMapperFactory create(Provider<PhoneNumberCache> dataSourceProvider) {
    return new ContactEntityMapperFactory(dataSourceProvider);
  }

  @Override
  public ContactEntityMapper get() {
    // No caching here; each call yields a separate mapper.
    return new ContactEntityMapper(dataSourceProvider.get());
  }
}
