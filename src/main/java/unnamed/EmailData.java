package unnamed;

/** The user's e-mail address, whether it is verified, and whether the user may change it. */
public final class EmailData {
    public String address;
    public final boolean isVerified;
    public final boolean isReadOnly;
    /** Whether a change of this address asks for the password. */
    public final boolean passwordVisible;

    public EmailData(String address, boolean isVerified, boolean isReadOnly, boolean passwordVisible) {
        this.address = address;
        this.isVerified = isVerified;
        this.isReadOnly = isReadOnly;
        this.passwordVisible = passwordVisible;
    }
}
