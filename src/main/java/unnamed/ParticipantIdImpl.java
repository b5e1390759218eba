/*
 * An immutable participant identifier: a type tag plus optional values, each stored as an Optional
 * so that an absent value reads as empty. Two factories cover the hidden and raw-phone cases, and
 * the constructor serves the rest.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.chat.participants.ParticipantId;

public final class ParticipantIdImpl implements ParticipantId {
    private final Type type;
    private final Optional<String> msisdn;
    private final Optional<String> userId;
    private final Optional<String> localId;
    private final Optional<String> cloudId;
    private final Optional<String> rawPhoneNumber;

    public static ParticipantId hidden() {
        // Every value is null, so each getter returns empty.
        return new ParticipantIdImpl(null, null, null, Type.HIDDEN, null, null);
    }

    public static ParticipantId forRawPhoneNumber(String rawPhoneNumber) {
        // A null raw number gives type INVALID through typeFor, and the raw number is then stored
        // as empty.
        return new ParticipantIdImpl(null, null, null, typeFor(rawPhoneNumber, Type.RAW_PHONE_NUMBER), null, rawPhoneNumber);
    }

    public static Type typeFor(Object value, Type ifNotNull) {
        // Returns INVALID for null and the given type otherwise; for example, a non-null value
        // with RAW_PHONE_NUMBER gives RAW_PHONE_NUMBER.
        return value == null ? Type.INVALID : ifNotNull;
    }

    /**
     * The parameter order is localId, userId, msisdn, type, cloudId, rawPhoneNumber, and callers
     * must keep the positions straight.
     */
    public ParticipantIdImpl(String localId, String userId, String msisdn, Type type, String cloudId, String rawPhoneNumber) {
        this.type = type;
        this.msisdn = Optional.ofNullable(msisdn);
        this.userId = Optional.ofNullable(userId);
        this.localId = Optional.ofNullable(localId);
        this.cloudId = Optional.ofNullable(cloudId);
        this.rawPhoneNumber = Optional.ofNullable(rawPhoneNumber);
    }

    @Override
    public final Type getType() {
        return this.type;
    }

    @Override
    public final Optional<String> getMsisdn() {
        return this.msisdn;
    }

    @Override
    public final Optional<String> getUserId() {
        return this.userId;
    }

    @Override
    public final Optional<String> getContactId() {
        // The contact id is the local id.
        return this.localId;
    }

    @Override
    public final Optional<String> getAlphanumeric() {
        // The alphanumeric value is the cloud id.
        return this.cloudId;
    }

    /**
     * A hidden id carries no value, so there is never one to give.
     */
    @Override
    public final Optional<String> getHiddenId() {
        return Optional.empty();
    }

    @Override
    public final Optional<String> getRawPhoneNumber() {
        return this.rawPhoneNumber;
    }
}
