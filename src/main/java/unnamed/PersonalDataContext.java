package unnamed;

/** What the personal data's requests are made for: the installation's id and the format of the dates they carry. */
public final class PersonalDataContext {
    public final String deviceName;
    public final PersonalDataDateFormat dateFormat;

    public PersonalDataContext(String deviceName, PersonalDataDateFormat dateFormat) {
        this.deviceName = deviceName;
        this.dateFormat = dateFormat;
    }
}
