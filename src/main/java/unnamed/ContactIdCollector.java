/*
 * Accumulates ids and phone numbers from live contacts and synced snapshots into de-duplicated
 * sets. The add methods can be chained in any order and each adds to the same public sets.
 * strippedRawNumbers receives user ids, not raw numbers. setExcludedMsisdns replaces its set
 * rather than adding to it.
 */
package unnamed;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public final class ContactIdCollector {

    public Set<String> localIds = new HashSet<>();
    public Set<String> cloudIds = new HashSet<>();
    public Set<String> strippedRawNumbers = new HashSet<>();
    public Set<String> msisdns = new HashSet<>();
    public Set<String> normalizedNumbers = new HashSet<>();
    public Set<String> excludedMsisdns = new HashSet<>();


    public ContactIdCollector addContacts(final Collection<Contact> contacts) {
        Stream.of(contacts).forEach(this::addContact);
        return this;
    }

    private void addContact(final Contact contact) {
        contact.localId.ifPresent(localIds::add);
        contact.cloudId.ifPresent(cloudIds::add);
        // Absent user-id Optionals are dropped by flatMap. For example, phones with ids a, none
        // and a add only a.
        strippedRawNumbers.addAll(Stream.of(contact.phones)
                .map(ContactEntry::getUserId)
                .flatMap(Optional::stream)
                .collect(Collectors.toList()));

        msisdns.addAll(Stream.of(contact.phones)
                .map(ContactEntry::getMsisdn)
                .filter(ContactIdCollector::isMsisdnPresent)
                .collect(Collectors.toList()));
    }

    public ContactIdCollector addSyncedContacts(final Collection<ContactSnapshot> contactsWithKnownPhones) {
        Stream.of(contactsWithKnownPhones).forEach(this::addSyncedContact);
        return this;
    }

    private void addSyncedContact(final ContactSnapshot contactSnapshot) {
        localIds.add(contactSnapshot.localId);
        // Snapshot user ids pass through String.valueOf, so each is stored as its string form.
        // localId is added without a presence check; HashSet accepts a null.
        strippedRawNumbers.addAll(Stream.of(contactSnapshot.getPhones())
                .map(ContactPhone::getUserId)
                .flatMap(Optional::stream)
                .map(String::valueOf)
                .collect(Collectors.toList()));

        msisdns.addAll(Stream.of(contactSnapshot.getPhones())
                .map(ContactPhone::getMsisdn)
                .filter(ContactIdCollector::isPhoneNumberPresent)
                .collect(Collectors.toList()));
    }

    /**
     * Copies the argument, so later changes to the caller's collection do not reach this set, and
     * any earlier exclusions are discarded. A null argument throws NullPointerException from the
     * HashSet constructor.
     */
    public ContactIdCollector setExcludedMsisdns(final Collection<String> excludedMsisdns) {
        this.excludedMsisdns = new HashSet<>(excludedMsisdns);
        return this;
    }

    /**
     * Plain null check used to skip phones without an msisdn.
     */
    private static boolean isPhoneNumberPresent(final String contact) {
        return contact != null;
    }

    private static boolean isMsisdnPresent(final String userId) {
        return userId != null;
    }
}
