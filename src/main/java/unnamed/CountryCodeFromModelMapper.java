/*
 * Turns a CountryCodeModel into its DTO; the model's isHidden() value fills the DTO's suggested
 * flag.
 */
package unnamed;

public final class CountryCodeFromModelMapper extends AbstractMapper<CountryCodeModel, CountryCodeDto> {

  @Override
  public final CountryCodeDto map(CountryCodeModel countryCode) {
    return new CountryCodeDto(countryCode.country, countryCode.getCode(), countryCode.isHidden(),
        countryCode.isPreferred());
  }
}
