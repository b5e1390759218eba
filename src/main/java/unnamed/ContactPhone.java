/*
 * Holds one phone of a contact as mapped from the server, ready for conversion to a storage
 * object. rawValue, avatar and the two flags are public and mutable, while msisdn, userId and
 * coverHash are set only in the constructor.
 */
package unnamed;

import com.annimon.stream.Optional;

public final class ContactPhone
{
    public String rawValue;
    private String msisdn;
    private String coverHash;
    public SyncEndpoint avatar;
    public boolean isPrimary;
    public boolean isVerified;
    private Optional<Long> userId;

    public ContactPhone(final String rawValue,
                        final String msisdn,
                        final Long userId,
                        final boolean isPrimary,
                        final boolean isVerified,
                        final SyncEndpoint avatar,
                        final String coverHash)
    {
        this.rawValue = rawValue;
        this.msisdn = msisdn;
        this.isPrimary = isPrimary;
        // A null user id becomes an empty Optional, so getUserId never returns null.
        this.userId = Optional.ofNullable(userId);
        this.isVerified = isVerified;
        this.avatar = avatar;
        this.coverHash = coverHash;
    }

    public final String getMsisdn()
    {
        return msisdn;
    }

    public final Optional<Long> getUserId()
    {
        return userId;
    }
}
