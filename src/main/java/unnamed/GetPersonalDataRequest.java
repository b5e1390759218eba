package unnamed;

/** The signed-in user's personal data (the User service, version 3). */
@ApiEndpoint(service = "User", version = "3", method = "getPersonalData")
@Internal
public final class GetPersonalDataRequest implements ApiRequest<PersonalDataDO> {
    @Override public final Class<PersonalDataDO> getResponseClass() {
        return PersonalDataDO.class;
    }
}
