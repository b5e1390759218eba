/*
 * Builds display strings from contact data: phone numbers joined with "|", and a full name from
 * the non-null first, middle and last parts, each normalized and lowercased.
 */
package unnamed;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.Collection;

public final class ContactFormatter {
    /**
     * An empty collection gives an empty string; entries whose strings are "600" and "700" give
     * "600|700".
     */
    public static String joinPhoneNumbers(Collection<ContactEntry> phones) {
        return Stream.of(phones).map(ContactEntry::getPhoneNumberString).collect(Collectors.joining("|"));
    }

    public static String formatFullName(Contact contactEntry) {
        // Null parts are dropped before joining, so a missing middle name leaves one space between
        // first and last.
        return Stream.of(new String[]{contactEntry.firstName, contactEntry.middleName, contactEntry.lastName}).filter(name -> isNotNull(name)).map(namePart -> normalizeNamePart(namePart)).collect(Collectors.joining(" "));
    }

    private static boolean isNotNull(String name) {
        return name != null;
    }

    private static String normalizeNamePart(String namePart) {
        return StringUtils2.normalize(namePart).toLowerCase();
    }
}
