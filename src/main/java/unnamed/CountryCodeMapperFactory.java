/*
 * Dagger factory for CountryCodeMapper: one shared factory instance whose get() builds a new
 * mapper on every call.
 */
package unnamed;

import dagger.internal.Factory;

public final class CountryCodeMapperFactory implements Factory<CountryCodeMapper> {
  private static final CountryCodeMapperFactory INSTANCE = new CountryCodeMapperFactory();
  
  public static CountryCodeMapperFactory getInstance() {
    return INSTANCE;
  }
  
  public final CountryCodeMapper get() {
    return new CountryCodeMapper();
  }
}
