package com.elrefen.messenger.cloudcontacts.storage.domain;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/** One phone of a cloud contact (CloudContactDO, keyed by cloud_contact_id), a row of "phones". */
@DatabaseTable(tableName = "phones")
public class PhoneDO {
    @DatabaseField(columnName = "id", generatedId = true)
    long id;
    @DatabaseField(columnName = "cloud_contact_id", index = true)
    public String cloudContactId;
    @DatabaseField(columnName = "msisdn")
    public String msisdn;
    @DatabaseField(columnName = "is_primary")
    public boolean primary;
    @DatabaseField(columnName = "verified")
    public boolean verified;
}
