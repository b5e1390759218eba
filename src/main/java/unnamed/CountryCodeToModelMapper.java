/*
 * Builds a CountryCodeModel from its DTO, passing country, code, suggested and preferred to the
 * constructor in that order.
 */
package unnamed;

public final class CountryCodeToModelMapper extends AbstractMapper<CountryCodeDto, CountryCodeModel> {

  @Override
  public final CountryCodeModel map(CountryCodeDto countryCodeDto) {
    return new CountryCodeModel(countryCodeDto.country, countryCodeDto.code, countryCodeDto.suggested,
        countryCodeDto.preferred);
  }
}
