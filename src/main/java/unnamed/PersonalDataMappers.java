package unnamed;

import com.annimon.stream.Optional;

/**
 * Maps the User service's personal data to the one the settings screens show and edit. A change of the address asks
 * for the password whenever the account has one; an account without a password has no password part.
 */
public final class PersonalDataMappers {
    public UserPersonalData toPersonalData(PersonalDataDO dto) {
        UserPersonalData data = new UserPersonalData();
        data.firstName = dto.firstName;
        data.lastName = dto.lastName;
        if (dto.email != null) {
            data.email = new EmailData(dto.email.address, dto.email.verified, dto.email.readOnly, dto.hasPassword);
        }
        if (dto.hasPassword) {
            data.password = new PasswordData(Optional.empty());
        }
        return data;
    }
}
