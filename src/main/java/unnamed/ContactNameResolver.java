package unnamed;

import com.annimon.stream.Optional;

/** Links a user id and a phone number of the same contact through the contact's primary phone. */
public interface ContactNameResolver {
    /** The nickname (phone number) of the user's primary phone, if any. */
    Optional<String> findNickname(String userId);

    /** Whether the number is the primary phone of a known contact. */
    boolean hasNickname(String msisdn);
}
