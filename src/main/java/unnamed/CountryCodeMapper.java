/*
 * Copies country, code, suggested and preferred from a CountryCode into a new CountryCodeModel,
 * after casting the untyped input.
 */
package unnamed;

public final class CountryCodeMapper extends AbstractMapper {
  @Override
  public final Object map(Object obj) {
    CountryCode contact = (CountryCode) obj;
    return new CountryCodeModel(contact.country, contact.code, contact.suggested, contact.preferred);
  }
}
