package unnamed;

/** The signed-in user's personal data, as the settings screens read it. */
public final class PersonalDataSession {
    public final PersonalDataRepository repository;

    public PersonalDataSession(PersonalDataRepository repository) {
        this.repository = repository;
    }
}
