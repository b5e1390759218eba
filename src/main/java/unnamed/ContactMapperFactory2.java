package unnamed;

import dagger.internal.Factory;

/**
 * A single shared factory instance, which still returns a new mapper on every get().
 */
public final class ContactMapperFactory2 implements Factory<CountryCodeMapper> {
  private static final ContactMapperFactory2 INSTANCE = new ContactMapperFactory2();
  
  public static ContactMapperFactory2 getInstance() {
    return INSTANCE;
  }
  
  public final CountryCodeMapper get() {
    return new CountryCodeMapper();
  }
}
