/*
 * Dagger factory shared as one static instance; each get call returns a new
 * CountryCodeToModelMapper, which holds no state.
 */
package unnamed;

import dagger.internal.Factory;

public final class CountryCodeToModelMapperFactory implements Factory<CountryCodeToModelMapper> {

  private static final CountryCodeToModelMapperFactory INSTANCE = new CountryCodeToModelMapperFactory();

  public static CountryCodeToModelMapperFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public final CountryCodeToModelMapper get() {
    return new CountryCodeToModelMapper();
  }
}
