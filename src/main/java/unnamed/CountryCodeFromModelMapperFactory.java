/*
 * Dagger factory shared as one static instance; each get call returns a new
 * CountryCodeFromModelMapper, which holds no state.
 */
package unnamed;

import dagger.internal.Factory;

public final class CountryCodeFromModelMapperFactory implements Factory<CountryCodeFromModelMapper> {

  private static final CountryCodeFromModelMapperFactory INSTANCE = new CountryCodeFromModelMapperFactory();

  public static CountryCodeFromModelMapperFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public final CountryCodeFromModelMapper get() {
    return new CountryCodeFromModelMapper();
  }
}
