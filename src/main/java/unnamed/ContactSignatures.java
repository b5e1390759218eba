/*
 * Computes an MD5 hex signature for a contact from its id, names, starred and visible flags and
 * its phones. The signature is cached on the contact, so later calls return the stored value.
 */
package unnamed;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.nio.charset.Charset;
import java.util.Collection;

public final class ContactSignatures {
    public static final Charset UTF8 = Charset.forName("UTF-8");

    public final Collection<String> signaturesOf(final Collection<PimContact> contacts) {
        return Stream.of(contacts).map(this::computeSignature).collect(Collectors.toList());
    }

    /**
     * Once contact.signature is set, later edits to the contact are not reflected. Feeds a leading
     * 2, then the id, nickname, name and surname; null strings add no bytes, and strings are fed
     * without separators. Phones are sorted by number first, so the order they were added does not
     * change the result.
     */
    public final String computeSignature(PimContact contact) {
        if (contact.signature == null) {
            final Md5Digest digest = new Md5Digest();
            digest.updateInt(2);
            digest.updateLong(contact.id);
            appendNullable(digest, contact.nickname);
            appendNullable(digest, contact.name);
            appendNullable(digest, contact.surname);
            digest.updateInt(contact.starred);
            digest.updateInt(contact.isVisible ? 1 : 0);

            Stream.of(contact.phones).sortBy(PimPhone::getNumber).forEach(pimPhone -> {
                this.appendPhone(digest, pimPhone);
            });

            contact.signature = digest.digestHex();
        }

        return contact.signature;
    }

    /**
     * Feeds the label and the number, then the type's integer code only when a type is set.
     */
    private void appendPhone(Md5Digest digest, PimPhone phone) {
        appendNullable(digest, phone.label);
        appendNullable(digest, phone.getNumber());
        if (phone.type != null) {
            digest.updateInt(phone.type.toInteger());
        }
    }

    private static void appendNullable(Md5Digest digest, String value) {
        if (value != null) {
            digest.updateString(value, UTF8);
        }
    }
}
