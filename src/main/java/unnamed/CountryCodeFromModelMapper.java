package unnamed;

public final class CountryCodeFromModelMapper extends AbstractMapper<CountryCode2, CountryCodeDto> {

  @Override
  public final CountryCodeDto map(CountryCode2 countryCode) {
    // Builds a new DTO on every call. The model itself is left unchanged.
    return new CountryCodeDto(countryCode.country, countryCode.getCode(), countryCode.isHidden(),
        countryCode.isPreferred());
  }
}
