package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The user's personal data as the settings screens show and edit it. Each edit names the part it
 * changed (markModified), so that a save sends only those parts.
 */
public final class UserPersonalData {
    public static final String FIELD_NAME = "name";
    public static final String FIELD_EMAIL = "email";
    public static final String PASSWORD = "password";
    public static final String FIELD_PERSONAL_ID = "personalId";

    public String firstName;
    public String lastName;
    public EmailData email;
    public PasswordData password;
    public NicknameData nickname;
    public LanguageData language;
    public PersonalId personalId;
    public final Set<String> modifiedFields = new LinkedHashSet<>();

    public void setFirstName(String firstName) {
        this.firstName = firstName;
        markModified(FIELD_NAME);
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
        markModified(FIELD_NAME);
    }

    public void markModified(String field) {
        modifiedFields.add(field);
    }

    /** A copy whose parts can be edited without touching this one's. */
    public UserPersonalData copy() {
        UserPersonalData copy = new UserPersonalData();
        copy.firstName = firstName;
        copy.lastName = lastName;
        copy.email = email == null ? null : new EmailData(email.address, email.isVerified, email.isReadOnly, email.passwordVisible);
        copy.password = password == null ? null : new PasswordData(password.newPassword);
        copy.nickname = nickname;
        copy.language = language == null ? null : new LanguageData(language.id, language.languages);
        copy.personalId = personalId == null ? null : new PersonalId(personalId.type, personalId.id);
        copy.modifiedFields.addAll(modifiedFields);
        return copy;
    }
}
