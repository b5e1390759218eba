package unnamed;

public final class CountryCodeToModelMapper extends AbstractMapper<CountryCodeDto, CountryCode2> {

  @Override
  public final CountryCode2 map(CountryCodeDto countryCodeDto) {
    // Copies all four fields straight across, in constructor order.
    return new CountryCode2(countryCodeDto.country, countryCodeDto.code, countryCodeDto.suggested,
        countryCodeDto.preferred);
  }
}
