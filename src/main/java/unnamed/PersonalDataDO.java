package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The user's personal data as the User service answers it (getPersonalData): the name, the e-mail address with whether
 * it is verified and whether the user may change it, and whether the account has a password.
 */
public final class PersonalDataDO {
    @SerializedName("firstName")
    public String firstName;

    @SerializedName("lastName")
    public String lastName;

    @SerializedName("email")
    public Email email;

    @SerializedName("hasPassword")
    public boolean hasPassword;

    public static final class Email {
        @SerializedName("address")
        public String address;

        @SerializedName("verified")
        public boolean verified;

        @SerializedName("readOnly")
        public boolean readOnly;
    }
}
