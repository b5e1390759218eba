package com.elrefen.messenger.settings.data.database.domain;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * One stored setting, a row of "settings": its JSON under its key, whether it waits to be sent
 * (dirty) or fetched again (refresh_pending), and when it was last changed.
 */
@DatabaseTable(tableName = "settings")
public class SettingDO {
    @DatabaseField(columnName = "key", id = true)
    public String key;
    @DatabaseField(columnName = "data")
    public String data;
    @DatabaseField(columnName = "dirty")
    public boolean dirty;
    @DatabaseField(columnName = "refresh_pending")
    public boolean refreshPending;
    @DatabaseField(columnName = "timestamp")
    public long timestamp;
}
