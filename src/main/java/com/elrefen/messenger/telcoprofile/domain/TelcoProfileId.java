package com.elrefen.messenger.telcoprofile.domain;

/**
 * Whose profile a telco profile screen shows: a contact, a user, or a number that no contact or
 * user stands behind. Exactly one of the three is set.
 */
public final class TelcoProfileId {
    public enum Type { CONTACT, USER, UNKNOWN_MSISDN }

    public final Type type;
    public final String contactId;
    public final String userId;
    public final String unknownMsisdn;

    private TelcoProfileId(Type type, String contactId, String userId, String unknownMsisdn) {
        this.type = type;
        this.contactId = contactId;
        this.userId = userId;
        this.unknownMsisdn = unknownMsisdn;
    }

    public static TelcoProfileId ofContactId(String contactId) {
        return new TelcoProfileId(Type.CONTACT, contactId, null, null);
    }

    public static TelcoProfileId ofUserId(String userId) {
        return new TelcoProfileId(Type.USER, null, userId, null);
    }

    public static TelcoProfileId ofUnknownMsisdn(String unknownMsisdn) {
        return new TelcoProfileId(Type.UNKNOWN_MSISDN, null, null, unknownMsisdn);
    }
}
