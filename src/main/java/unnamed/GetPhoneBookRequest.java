/*
 * Parameterless getPhoneBook call on the Contacts API, version 3, whose response is read as a
 * PhoneBookDto.
 */
package unnamed;

@Internal
@ApiEndpoint(module = "Contacts", version = "3", method = "getPhoneBook")
public final class GetPhoneBookRequest implements ApiRequest<PhoneBookDto> {
    @Override
    public final Class<PhoneBookDto> getResponseClass() {
        return PhoneBookDto.class;
    }
}
