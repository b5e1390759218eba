package unnamed;

public final class CountryCodeToModelMapper extends AbstractMapper<CountryCodeDto, CountryCode> {

  @Override
  public final CountryCode map(CountryCodeDto countryCodeDto) {
    // Copies all four fields straight across, in constructor order.
    return new CountryCode(countryCodeDto.country, countryCodeDto.code, countryCodeDto.suggested,
        countryCodeDto.preferred);
  }
}
