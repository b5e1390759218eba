/*
 * Orders contact items by normalizedFullName through String.compareTo, which compares
 * case-sensitively by UTF-16 code unit.
 */
package unnamed;

import java.util.Comparator;

public final class ContactNameComparator implements Comparator<ContactListItem>
{
    @Override
    public int compare(ContactListItem lhs, ContactListItem rhs) {
        return lhs.normalizedFullName.compareTo(rhs.normalizedFullName);
    }
}
