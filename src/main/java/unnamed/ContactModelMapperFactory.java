/*
 * Dagger factory creating a new ContactModelMapper each time get is called, using the phone number
 * cache its provider returns at that time.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContactModelMapperFactory implements Factory<ContactModelMapper> {
  private final Provider<PhoneNumberCache> dataSourceProvider;

  private ContactModelMapperFactory(Provider<PhoneNumberCache> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public static ContactModelMapperFactory create(Provider<PhoneNumberCache> dataSourceProvider) {
    return new ContactModelMapperFactory(dataSourceProvider);
  }

  @Override
  public ContactModelMapper get() {
    return new ContactModelMapper(dataSourceProvider.get());
  }
}
