package com.elrefen.contacts.storage;

import com.annimon.stream.Optional;

import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import unnamed.Contact;

/**
 * The contacts that ContactsCache has read from the contacts table, kept in memory by the key they
 * were looked up with (a contact id, a user id, an msisdn or a phone id), each kind apart.
 */
public final class ContactCacheStorage {

    /** What a lookup key is. */
    public enum Type {
        ID, USER_ID, MSISDN, PHONE_ID
    }

    private final Map<Type, Map<String, Collection<Contact>>> contacts = new EnumMap<>(Type.class);

    /** Empty when this key of this type was never stored (or was cleared), not when it found none. */
    public synchronized Optional<Collection<Contact>> get(Type type, String key) {
        Map<String, Collection<Contact>> byKey = contacts.get(type);
        return Optional.ofNullable(byKey == null ? null : byKey.get(key));
    }

    public synchronized void put(Type type, String key, Collection<Contact> found) {
        Map<String, Collection<Contact>> byKey = contacts.get(type);
        if (byKey == null) {
            byKey = new HashMap<>();
            contacts.put(type, byKey);
        }
        byKey.put(key, found);
    }

    /** Forgets every key: the contacts table has changed. */
    public synchronized void clear() {
        contacts.clear();
    }
}
