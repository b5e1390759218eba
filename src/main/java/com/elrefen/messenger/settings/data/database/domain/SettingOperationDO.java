package com.elrefen.messenger.settings.data.database.domain;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A change of a setting held back for its grace period, a row of "setting_operations"; once the
 * period is over it becomes a dirty setting.
 */
@DatabaseTable(tableName = "setting_operations")
public class SettingOperationDO {
    @DatabaseField(columnName = "id", generatedId = true)
    public long id;
    @DatabaseField(columnName = "key")
    public String key;
    @DatabaseField(columnName = "data")
    public String data;
    @DatabaseField(columnName = "timestamp")
    public long timestamp;
    @DatabaseField(columnName = "grace_period")
    public long gracePeriod;
}
