/*
 * Bind positions and insert SQL for the contacts table, all computed from
 * ContactsDatabaseContract.fields when the interface is initialized.
 */
package unnamed;

public interface ContactsSchema {

  // 1-based bind positions of each column in the contacts insert statements
  interface ColumnIndexes {

    /**
     * indexOf gives -1 for a name not in the list, which becomes 0, not a valid bind position.
     */
    int localIdIndex = ContactsDatabaseContract.fields.indexOf("local_id") + 1;
    int cloudIdIndex = ContactsDatabaseContract.fields.indexOf("cloud_id") + 1;
    int firstNameIndex = ContactsDatabaseContract.fields.indexOf("first_name") + 1;
    int middleNameIndex = ContactsDatabaseContract.fields.indexOf("middle_name") + 1;
    int lastNameIndex = ContactsDatabaseContract.fields.indexOf("last_name") + 1;
    int companyIndex = ContactsDatabaseContract.fields.indexOf("company") + 1;
    int jobPositionIndex = ContactsDatabaseContract.fields.indexOf("job_position") + 1;
    int normalizedFullNameIndex = ContactsDatabaseContract.fields.indexOf("normalized_full_name") + 1;
    int normalizedPhonesIndex = ContactsDatabaseContract.fields.indexOf("normalized_phones") + 1;
    int localAvatarIndex = ContactsDatabaseContract.fields.indexOf("local_avatar") + 1;
    int visibleIndex = ContactsDatabaseContract.fields.indexOf("visible") + 1;
    int hashIndex = ContactsDatabaseContract.fields.indexOf("hash") + 1;
    int dataForIndexIndex = ContactsDatabaseContract.fields.indexOf("data_for_index") + 1;
    int dataForIndexT9Index = ContactsDatabaseContract.fields.indexOf("data_for_index_t9") + 1;
    int updatedIndex = ContactsDatabaseContract.fields.indexOf("updated") + 1;

    /**
     * Expands to INSERT OR REPLACE INTO contacts (local_id,cloud_id,...,updated) VALUES with
     * fifteen ?; on a key conflict the old row is deleted and the new one inserted.
     */
    String insertOrReplaceSql = "INSERT OR REPLACE INTO contacts (" + ContactsDatabaseContract.columns + ") VALUES (" + ContactsDatabaseContract.placeholders + ")";
    /**
     * Same columns, but on a key conflict the existing row is kept and the new one dropped.
     */
    String insertOrIgnoreSql = "INSERT OR IGNORE INTO contacts (" + ContactsDatabaseContract.columns + ") VALUES (" + ContactsDatabaseContract.placeholders + ")";
  }

}
