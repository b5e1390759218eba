package com.elrefen.contacts.storage.domain;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * One phone of a stored contact, a row of "contacts_phones". The avatar's cover hash is set under
 * two names (setTitle, setAvatarCoverHash): the cover is the sync endpoint's title.
 */
@DatabaseTable(tableName = "contacts_phones")
public class ContactPhoneDO {
    @DatabaseField(columnName = "contact_id", foreign = true)
    ContactDO contact;
    @DatabaseField(columnName = "user_id")
    public String userId;
    @DatabaseField(columnName = "avatar_hash")
    public String avatarHash;
    @DatabaseField(columnName = "avatar_cover_hash")
    public String avatarCoverHash;
    @DatabaseField(columnName = "is_primary")
    public boolean primary;
    @DatabaseField(columnName = "verified")
    public boolean verified;
    @DatabaseField(columnName = "msisdn")
    public String msisdn;
    @DatabaseField(columnName = "raw_value")
    public String rawValue;
    @DatabaseField(columnName = "stripped_raw_value")
    String strippedRawValue;
    @DatabaseField(columnName = "country_code")
    public Integer countryCode;
    @DatabaseField(columnName = "national_number")
    public String nationalNumber;
    @DatabaseField(columnName = "number_of_leading_zeros")
    public int numberOfLeadingZeros;
    @DatabaseField(columnName = "extension")
    public String extension;
    @DatabaseField(columnName = "carrier_code")
    public Integer carrierCode;
    @DatabaseField(columnName = "type")
    public Integer type;
    @DatabaseField(columnName = "label")
    public String label;

    public String getNationalNumber() {
        return nationalNumber;
    }

    public void setAvatarCoverHash(String avatarCoverHash) {
        this.avatarCoverHash = avatarCoverHash;
    }

    public void setTitle(String title) {
        setAvatarCoverHash(title);
    }
}
