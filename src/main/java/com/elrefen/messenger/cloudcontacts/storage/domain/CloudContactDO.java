package com.elrefen.messenger.cloudcontacts.storage.domain;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A contact of the user's cloud address book, a row of "cloud_contacts". The columns, keys and
 * indexes are those that the database helper's version 49 step rebuilds the table with.
 */
@DatabaseTable(tableName = "cloud_contacts")
public class CloudContactDO {
    @DatabaseField(columnName = "id", id = true)
    public String id;
    @DatabaseField(columnName = "user_id", unique = true, index = true)
    public String userId;
    @DatabaseField(columnName = "nickname")
    public String nickname;
    @DatabaseField(columnName = "name")
    public String name;
    @DatabaseField(columnName = "surname")
    public String surname;
    @DatabaseField(columnName = "normalized_full_name")
    public String normalizedFullName;
    @DatabaseField(columnName = "avatar_hash")
    public String avatarHash;
    @DatabaseField(columnName = "avatar_cover_hash")
    public String avatarCoverHash;
    @DatabaseField(columnName = "phones")
    public String phones;
    @DatabaseField(columnName = "updated", index = true)
    public long updated;
    @DatabaseField(columnName = "deleted", index = true)
    public long deleted;
    @DatabaseField(columnName = "signature")
    public String signature;
    @DatabaseField(columnName = "data_for_index", canBeNull = false)
    public String dataForIndex = "";
    @DatabaseField(columnName = "exportable")
    public boolean exportable;
    @DatabaseField(columnName = "visible", defaultValue = "1")
    public boolean visible = true;
    @DatabaseField(columnName = "jid")
    public String jid;
    @DatabaseField(columnName = "luid")
    public long luid;
    @DatabaseField(columnName = "data_for_index_t9", canBeNull = false, defaultValue = "")
    public String dataForIndexT9 = "";
}
