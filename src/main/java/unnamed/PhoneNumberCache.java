/*
 * Lookup of stored number strings, by phone number or by name.
 */
package unnamed;

import com.annimon.stream.Optional;

import java.util.List;

public interface PhoneNumberCache {
    Optional<String> findNumber(PhoneNumber phoneNumber);

    List<String> findNumbersByName(String searchValue);
}
