package com.elrefen.messenger.cloudcontacts.storage.domain;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/** Maps a cloud contact's signature to the local unique id (luid) that the sync gave it. */
@DatabaseTable(tableName = "signature_to_luid")
public class SignatureToLuidDO {
    @DatabaseField(columnName = "signature", id = true)
    public String signature;
    @DatabaseField(columnName = "luid")
    public long luid;
}
