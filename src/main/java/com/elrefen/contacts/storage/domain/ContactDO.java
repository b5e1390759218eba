package com.elrefen.contacts.storage.domain;

import com.annimon.stream.Optional;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A phone-book contact as stored in the "contacts" table. Its phones live in "contacts_phones"
 * (ContactPhoneDO, keyed by contact_id), which the contact storage writes apart.
 */
@DatabaseTable(tableName = "contacts")
public class ContactDO {
    @DatabaseField(columnName = "id", generatedId = true)
    int id;
    @DatabaseField(columnName = "cloud_id")
    public String cloudId;
    @DatabaseField(columnName = "local_id")
    public String localId;
    @DatabaseField(columnName = "first_name")
    public String firstName;
    @DatabaseField(columnName = "middle_name")
    public String middleName;
    @DatabaseField(columnName = "last_name")
    public String lastName;
    @DatabaseField(columnName = "company")
    public String company;
    @DatabaseField(columnName = "job_position")
    public String jobPosition;
    @DatabaseField(columnName = "normalized_full_name")
    public String normalizedFullName;
    @DatabaseField(columnName = "normalized_phones")
    public String normalizedPhones;
    @DatabaseField(columnName = "local_avatar")
    public String localAvatar;
    @DatabaseField(columnName = "visible")
    public boolean visible;
    @DatabaseField(columnName = "hash")
    public String hash;
    @DatabaseField(columnName = "data_for_index")
    String dataForIndex;
    @DatabaseField(columnName = "data_for_index_t9")
    String dataForIndexT9;
    @DatabaseField(columnName = "updated")
    public long updated;
    // Read with the contact: its rows of "contacts_phones" (ContactPhoneDO.contact).
    @ForeignCollectionField(eager = true)
    public Collection<ContactPhoneDO> phones = new ArrayList<>();

    public int getId() {
        return id;
    }

    public Optional<String> getLocalId() {
        return Optional.ofNullable(localId);
    }

    public String getHash() {
        return hash;
    }

    public void setPhones(Collection<ContactPhoneDO> phones) {
        this.phones = phones;
    }

    public ContactDO withPhones(Collection<ContactPhoneDO> phones) {
        setPhones(phones);
        return this;
    }

    @Override
    public String toString() {
        return "ContactDO{id=" + id + ", cloudId=" + cloudId + ", localId=" + localId + ", phones=" + phones.size() + "}";
    }
}
