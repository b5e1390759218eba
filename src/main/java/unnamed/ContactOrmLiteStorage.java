/*
 * Stores contact rows and keeps their phones and their contacts_fts search rows in step with them.
 * Lookups are OrmLite queries on contacts, reaching phone columns through an IN subquery on
 * contact_id. Batch writes run inside runInTransaction, which begins a transaction, runs the work
 * and marks it successful only if the work returns. One compiled statement is reused for every
 * contact of a batch. Writing a contact binds its fifteen columns at the
 * ContactsSchema.ColumnIndexes positions, builds plain and T9 search strings, removes old phones
 * and inserts the new ones under the row id the insert returned. Cleanup paths collect numeric ids
 * first and use them to delete phones and search rows.
 */
package unnamed;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import javax.inject.Provider;

import android.database.DatabaseUtils;

import com.annimon.stream.Optional;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.elrefen.commons.log.Logger;
import com.elrefen.contacts.storage.domain.ContactDO;
import com.elrefen.contacts.storage.domain.ContactPhoneDO;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class ContactOrmLiteStorage extends OrmRepository<ContactDO, String> {

  /**
   * Phone rows of these contacts; its query and delete builders also supply the contact_id
   * subqueries and deletes used below.
   */
  private final ContactPhoneOrmLiteStorage contactPhoneStorage;
  public final ContactsSearchDao searchDao;
  /**
   * Asked for an extractor once for every contact that addOrReplace writes.
   */
  private final Provider<ContactSearchContentExtractor> contentExtractorProvider;

  ContactOrmLiteStorage(ContactPhoneOrmLiteStorage contactPhoneStorage,
                        ContactsSearchDao searchDao,
                        Provider<ContactSearchContentExtractor> contentExtractorProvider,
                        DatabaseHelperProvider databaseHelperProvider,
                        DatabaseContext databaseContext,
                        StorageChangeNotifier storageChangeNotifier,
                        ResettableFlag resettableFlag) {
    super(databaseHelperProvider, ContactDO.class, databaseContext, storageChangeNotifier, resettableFlag);
    this.contactPhoneStorage = contactPhoneStorage;
    this.searchDao = searchDao;
    this.contentExtractorProvider = contentExtractorProvider;
  }

  /**
   * Matches the id against local_id or cloud_id, so either kind of id finds the row, and
   * queryForFirst returns just one row if several match. A null or empty id gives empty without a
   * query; a query error is logged and also gives empty.
   */
  public Optional<ContactDO> findById(String id) {
    if (id == null || id.isEmpty()) {
      return Optional.empty();
    }

    ContactDO contactDO = null;
    try {
      contactDO = newQueryBuilder().where()
                      .eq("local_id", id)
                      .or()
                      .eq("cloud_id", id)
                      .queryForFirst();
    } catch (SQLException sqle) {
      Logger.e("ContactOrmLiteStorage", "Error loading Contacts with ID:" + id, sqle);
    }
    return Optional.ofNullable(contactDO);
  }

  /**
   * Same either-column match for many ids; on a query error the result is the immutable empty
   * list.
   */
  public Collection<ContactDO> findByIds(Collection<String> localIds) {
    List<ContactDO> result = Collections.emptyList();
    try {
      result = newQueryBuilder()
                   .where()
                   .in("local_id", localIds)
                   .or()
                   .in("cloud_id", localIds).query();
    } catch (SQLException sqle) {
      Logger.e("ContactOrmLiteStorage", "Error loading Contacts with IDs:" + localIds, sqle);
    }
    return result;
  }

  public Collection<ContactDO> findByUserId(String userId) {
    List<ContactDO> result = Collections.emptyList();
    try {
      // Contacts whose id appears as contact_id of any phone with this user_id; a contact with two
      // such phones still comes back once, as the outer query reads contacts only.
      Where<ContactDO, String> contactStorageWhere = newQueryBuilder().where();
      QueryBuilder<ContactPhoneDO, String> contactPhoneStorageBuilder = contactPhoneStorage.newQueryBuilder();
      contactPhoneStorageBuilder.selectColumns("contact_id");
      contactPhoneStorageBuilder.where().eq("user_id", userId);
      result = contactStorageWhere.in("id", contactPhoneStorageBuilder).query();
    } catch (SQLException sqle) {
      Logger.e("ContactOrmLiteStorage", "Error loading Contacts with userId:" + userId, sqle);
    }
    return result;
  }

  public Collection<ContactDO> findByMsisdn(String msisdn) {
    List<ContactDO> result = new ArrayList<>();
    try {
      QueryBuilder<ContactDO, String> builder = newQueryBuilder();
      Where<ContactDO, String> contactStorageWhere = builder.where();
      QueryBuilder<ContactPhoneDO, String> contactPhoneStorageBuilder = contactPhoneStorage.newQueryBuilder();
      contactPhoneStorageBuilder.selectColumns("contact_id");
      // Matches the number as given or with a leading plus, e.g. "4915" matches phones stored as
      // "4915" or "+4915".
      contactPhoneStorageBuilder.where().eq("msisdn", msisdn).or().eq("msisdn", "+" + msisdn);
      contactStorageWhere.in("id", contactPhoneStorageBuilder);
      // Descending on visible, so visible contacts come before hidden ones.
      builder.orderBy("visible", false);
      result = builder.query();
    } catch (SQLException sqle) {
      Logger.e("ContactOrmLiteStorage", "Error loading Contacts with MSISDN:" + msisdn, sqle);
    }
    return result;
  }

  public Collection<ContactDO> findByStrippedRawValue(String rawValue) {
    List<ContactDO> result = new ArrayList<>();
    try {
      QueryBuilder<ContactDO, String> builder = newQueryBuilder();
      Where<ContactDO, String> contactStorageWhere = builder.where();

      QueryBuilder<ContactPhoneDO, String> contactPhoneStorageBuilder = contactPhoneStorage.newQueryBuilder();
      contactPhoneStorageBuilder.selectColumns("contact_id");
      // Exact match on the column insertPhones fills with PhoneNumberSanitizer.stripNonDialable of
      // the raw value, so the argument has to be stripped the same way to match.
      contactPhoneStorageBuilder.where().eq("stripped_raw_value", rawValue);

      contactStorageWhere.in("id", contactPhoneStorageBuilder);
      builder.orderBy("visible", false);

      result = builder.query();
    } catch (SQLException sqle) {
      Logger.e("ContactOrmLiteStorage", "Error loading Contacts with strippedRawValue:" + rawValue, sqle);
    }
    return result;
  }

  /**
   * Counts visible contacts only, so a table whose rows were all hidden by markAsUnknown counts as
   * empty; a query error also answers true.
   */
  public boolean isEmpty() {
    try {
      return newQueryBuilder()
                 .where()
                 .eq("visible", Boolean.TRUE)
                 .countOf() == 0;
    } catch (SQLException sqle) {
      Logger.e("ContactOrmLiteStorage", "Error check if the table is empty", sqle);
    }
    return true;
  }

  /**
   * The whole batch runs in one transaction. A contact that fails is logged and thrown on as a
   * RuntimeException, so nothing of the batch is committed (the phones it deleted come back).
   */
  public void addOrReplaceAll(final Collection<ContactDO> contactsDO) {
    runInTransaction(() -> addOrReplaceBatch(contactsDO));
  }

  /**
   * A contact whose update fails is logged inside updateMetadata and the loop goes on, so the
   * other contacts are still committed.
   */
  public void updateMetadataAll(final Collection<ContactDO> contactsDO) {
    runInTransaction(() ->  updateMetadataBatch(contactsDO));
  }

  /**
   * Writes one contact with the shared insert-or-replace statement, then replaces its phones; any
   * failure is rethrown unchecked, so runInTransaction never marks the batch successful.
   */
  private void addOrReplace(TrackedStatement statement, ContactDO contactDO) {
    try {
      bindNullableString(statement, ContactsSchema.ColumnIndexes.cloudIdIndex, Optional.ofNullable(contactDO.cloudId).orElse(null));
      bindNullableString(statement, ContactsSchema.ColumnIndexes.localIdIndex, contactDO.getLocalId().orElse(null));
      bindNullableString(statement, ContactsSchema.ColumnIndexes.firstNameIndex, contactDO.firstName);
      bindNullableString(statement, ContactsSchema.ColumnIndexes.middleNameIndex, contactDO.middleName);
      bindNullableString(statement, ContactsSchema.ColumnIndexes.lastNameIndex, contactDO.lastName);
      bindNullableString(statement, ContactsSchema.ColumnIndexes.companyIndex, contactDO.company);
      bindNullableString(statement, ContactsSchema.ColumnIndexes.jobPositionIndex, contactDO.jobPosition);
      bindNullableString(statement, ContactsSchema.ColumnIndexes.normalizedFullNameIndex, contactDO.normalizedFullName);
      bindNullableString(statement, ContactsSchema.ColumnIndexes.normalizedPhonesIndex, contactDO.normalizedPhones);
      bindNullableString(statement, ContactsSchema.ColumnIndexes.localAvatarIndex, contactDO.localAvatar);
      bindNullableBoolean(statement, ContactsSchema.ColumnIndexes.visibleIndex, contactDO.visible);
      bindNullableString(statement, ContactsSchema.ColumnIndexes.hashIndex, contactDO.getHash());

      // Search index data: name words followed by the phones
      ContactSearchContentExtractor contentExtractor = contentExtractorProvider.get();
      StringBuilder dataForIndex = new StringBuilder();
      ContactSearchContentExtractor.appendSuffixes(dataForIndex,
              ContactSearchContentExtractor.buildFullName(contactDO).split(" "));
      contentExtractor.appendPhoneFormats(dataForIndex, contactDO.phones);
      // The plain string is lower-cased and trimmed before StringUtils2.normalize; the T9 string
      // below is only normalized.
      String indexData = StringUtils2.normalize(dataForIndex.toString().toLowerCase().trim());
      bindNullableString(statement, ContactsSchema.ColumnIndexes.dataForIndexIndex, indexData);

      // Same data in T9 form
      StringBuilder dataForIndexT9 = new StringBuilder();
      // Unlike the plain string, the name first goes through contactRepository.transform, and
      // phones are added with appendPhoneNumbers instead of appendPhoneFormats.
      ContactSearchContentExtractor.appendSuffixes(dataForIndexT9,
              contentExtractor.contactRepository.transform(ContactSearchContentExtractor.buildFullName(contactDO)).split(" "));
      contentExtractor.appendPhoneNumbers(dataForIndexT9, contactDO.phones);
      String indexDataT9 = StringUtils2.normalize(dataForIndexT9.toString());
      bindNullableString(statement, ContactsSchema.ColumnIndexes.dataForIndexT9Index, indexDataT9);

      bindNullableLong(statement, ContactsSchema.ColumnIndexes.updatedIndex, contactDO.updated);

      // When cloudId is set only its lookup counts, even if it finds nothing; the local id result
      // is used only for a contact without a cloudId.
      Optional<ContactDO> maybeContact = Optional.ofNullable(contactDO.cloudId)
                                          .map(this::findById)
                                          .orElse(contactDO.getLocalId()
                                            .map(this::findById)
                                            .orElse(Optional.empty()));

      // Phones of the contact being replaced are not removed by the replace itself
      if (maybeContact.isPresent()) {
        // Read before the insert: the statement binds no id column, so the replacing row's id may
        // differ and the old phones could no longer be found by it.
        long affectedContactId = maybeContact.get().getId();
        contactPhoneStorage.deleteByContactId(affectedContactId);
      }

      // Returns the new row id, or -1 if nothing was inserted.
      long id = statement.executeInsert();

      if (id != -1) {
        // Clears any phones already stored under the new id before inserting, so they are never
        // doubled.
        contactPhoneStorage.deleteByContactId(id);
        contactPhoneStorage.insertPhones(id, contactDO.phones);
      } else {
        throw new SQLException("Can't insert Contact");
      }
    } catch (Exception sqle) {
      Logger.e("ContactOrmLiteStorage", "Error addOrReplace contact" + contactDO.toString(), sqle);
      throw new RuntimeException("Can't addOrReplace contact", sqle);
    }
  }

  /**
   * Sets only the updated column of the row whose local_id matches, then rewrites the contact's
   * phones by raw value. A contact without a local id binds null, and since local_id = NULL is
   * never true in SQL no contact row changes, yet its phones are still updated. Failures are
   * logged and not rethrown.
   */
  private void updateMetadata(TrackedStatement statement, ContactDO contactDO) {
    try {
      bindNullableLong(statement, 1, contactDO.updated);
      bindNullableString(statement, 2, contactDO.getLocalId().orElse(null));
      statement.executeUpdateDelete();
      contactPhoneStorage.updatePhones(contactDO.phones);
    } catch (Exception sqle) {
      Logger.e("ContactOrmLiteStorage", "Error updateMetadata contacts", sqle);
    }
  }

  /**
   * Visible rows that have both a local id and a hash, sorted by hash ascending. Only those two
   * columns are read, so other fields of the returned objects stay unset. A query error gives an
   * empty list without logging.
   */
  public List<ContactDO> findWithLocalIdAndHash(){
    try {
      QueryBuilder<ContactDO, String> builder = newQueryBuilder().selectColumns("local_id", "hash");
      builder.setWhere(builder.where()
                           .isNotNull("local_id")
                           .and()
                           .isNotNull("hash")
                           .and()
                           .eq("visible", Boolean.TRUE));
      builder.orderBy("hash", true);
      return builder.query();
    } catch (SQLException e) {
      return Collections.emptyList();
    }
  }

  /**
   * Local ids of visible contacts as a set, so duplicate ids collapse; empty on a query error.
   */
  public Set<String> getAllLocalIds(){
    try {
      List<ContactDO> localIds = newQueryBuilder().selectColumns("local_id")
                                     .where()
                                     .isNotNull("local_id")
                                     .and()
                                     .eq("visible", Boolean.TRUE)
                                     .query();
      return Stream
                 .of(localIds)
                 .map(ContactDO::getLocalId)
                 .flatMap(Optional::stream)
                 .collect(Collectors.toSet());
    } catch (SQLException e) {
      Logger.e("ContactOrmLiteStorage", "Database failed when getting all local ids");
      return Collections.emptySet();
    }
  }

  /**
   * Hides the contacts and clears their local ids in one transaction, then drops their search
   * rows; the contact and phone rows stay.
   */
  public void markAsUnknown(final Collection<String> localIds) {
    runInTransaction(() -> markLocalIdsUnknown(localIds));
  }

  private void markLocalIdsUnknown(Collection<String> localIds) throws SQLException {
    // Looked up before the update, which clears local_id
    List<ContactDO> contactsDO = queryIn("local_id", localIds);
    try {
      UpdateBuilder<ContactDO, String> builder = newUpdateBuilder();
      builder.updateColumnValue("visible", Boolean.FALSE);
      builder.updateColumnValue("local_id", null);
      builder.where().in("local_id", localIds);
      builder.update();
    } catch (SQLException sqle) {
      Logger.e("ContactOrmLiteStorage", "Error marking contact as unknown", sqle);
    }
    List<Integer> ids = Stream
                            .of(contactsDO)
                            .map(ContactDO::getId)
                            .collect(Collectors.toList());

    deleteSearchIndexOf(ids);
  }

  /**
   * A lambda cannot return a value, so the rows found are gathered into markedAsDirty inside the
   * transaction and handed back afterwards, each as it was before deletion.
   */
  public List<ContactDO> deleteByCloudIds(final Collection<String> cloudIds) {
    List<ContactDO> markedAsDirty = new ArrayList<>();
    runInTransaction(() -> deleteByCloudIdsInternal(markedAsDirty, cloudIds));
    return markedAsDirty;
  }

  private void deleteByCloudIdsInternal(List<ContactDO> markedAsDirty, Collection<String> cloudIds) throws SQLException {
    List<ContactDO> contactsDO = queryIn("cloud_id", cloudIds);
    markedAsDirty.addAll(contactsDO);
    List<Integer> ids = Stream
                            .of(contactsDO)
                            .map(ContactDO::getId)
                            .collect(Collectors.toList());

    // No match means nothing to delete and no statements are built.
    if (ids.isEmpty()) {
      return;
    }
    // Each cloud id is quoted and escaped by sqlEscapeString, e.g. ids a and b'c give cloud_id IN
    // ('a','b''c').
    deleteContactsWhere(String.format(
        "cloud_id IN (%s)",
        Stream.of(cloudIds)
            .map(DatabaseUtils::sqlEscapeString)
            .collect(Collectors.joining(","))
    ));
    // Phones and search rows go by the numeric ids read before the contacts were deleted.
    deletePhonesOf(ids);
    deleteSearchIndexOf(ids);
  }

  // Contacts with neither a local nor a cloud id are removed together with their phones and search index
  public List<ContactDO> findDirtyContacts() {
    try {
      // The dirty rows are read first and returned as they were before the cleanup deletes them;
      // the result is empty when there are none or the query fails.
      List<ContactDO> dirty = Stream.of(
         newQueryBuilder()
        .where()
        .isNull("local_id")
        .and()
        .isNull("cloud_id")
        .query()
      ).collect(Collectors.toList());

      List<Integer> ids = Stream
                              .of(dirty)
                              .map(ContactDO::getId)
                              .collect(Collectors.toList());
      if (ids.isEmpty()) {
        return new ArrayList<>();
      }

      // Cleanup runs only when there is something to delete, inside its own transaction.
      runInTransaction(() -> cleanDirtyContacts(ids));

      return dirty;
    } catch (SQLException sqle) {
      Logger.e("ContactOrmLiteStorage", "Error finding dirty contacts", sqle);
    }
    return new ArrayList<>();
  }

  private void cleanDirtyContacts(List<Integer> ids) {
    Logger.i("ContactOrmLiteStorage", "Found " + ids.size() + " dirty Contacts... cleaning them!");
    // Deleted by numeric id because these rows have no local or cloud id to match on.
    deleteContactsWhere(String.format("id IN (%s)", joinIds(ids)));
    deletePhonesOf(ids);
    deleteSearchIndexOf(ids);
  }

  private List<ContactDO> queryIn(String columnName, Collection<String> values) throws SQLException {
      return newQueryBuilder()
                 .where()
                 .in(columnName, values)
                 .query();
  }

  /**
   * Takes a raw SQL condition, so callers escape values themselves: cloud ids via sqlEscapeString,
   * ids as plain numbers.
   */
  private void deleteContactsWhere(String where) {
    TrackedDatabase source = createConnectionSource();
    source.deleteWhere("contacts", where);
  }

  private void deletePhonesOf(List<Integer> ids) {
    DeleteBuilder<ContactPhoneDO, String> contactPhoneStorageBuilder;
    try {
      contactPhoneStorageBuilder = contactPhoneStorage.newDeleteBuilder();
      contactPhoneStorageBuilder.where().in("contact_id", ids);
      contactPhoneStorageBuilder.delete();
    } catch (SQLException e) {
      // An unchecked exception passes through runInTransaction's SQLException catch, so
      // setTransactionSuccessful is skipped.
      throw new RuntimeException("Can't delete PhoneDatabase storage", e);
    }
  }

  private void deleteSearchIndexOf(List<Integer> ids) {
    TrackedDatabase source = createConnectionSource();
    // Search rows are keyed by cid, the contact's numeric id.
    source.deleteWhere("contacts_fts", String.format("cid IN (%s)", joinIds(ids)));
  }

  /**
   * Comma list of the ids for an IN clause, e.g. [3, 7] gives "3,7".
   */
  private static String joinIds(Collection<Integer> ids) {
    return Stream
               .of(ids)
               .map(String::valueOf)
               .collect(Collectors.joining(","));
  }

  @Override
  public void clearAll() {
    // Phones and search rows are cleared before contacts; an exception stops the remaining steps
    // and is only logged.
    try {
      contactPhoneStorage.clearAll();
      searchDao.clearAll();
      super.clearAll();
    } catch (Exception sqle) {
      // OrmRepository.clearAll throws its SQLException undeclared.
      Logger.e("ContactOrmLiteStorage", "Error deleting all contact", sqle);
    }
  }

  /**
   * Synchronized on this storage, so two calls of runInTransaction on the same instance never run
   * at once. The work is marked successful only when it returns, and endTransaction runs in
   * finally either way. A SQLException is logged and swallowed; an unchecked one propagates.
   */
  private synchronized void runInTransaction(final Transaction transaction) {
    try {
      TrackedDatabase trackedDatabase = createConnectionSource();
      trackedDatabase.database.beginTransaction();
      transaction.run();
      trackedDatabase.database.setTransactionSuccessful();
    } catch (SQLException sqle) {
      Logger.e("ContactOrmLiteStorage", "Error during transaction", sqle);
    } finally {
      createConnectionSource().endTransaction();
    }
  }

  /**
   * Work run by runInTransaction; unlike Runnable it may throw SQLException, which the transaction
   * catches.
   */
  public interface Transaction {

    void run() throws SQLException;
  }

  private void updateMetadataBatch(Collection<ContactDO> contactsDO) {
    String sql = "UPDATE contacts SET updated = ? WHERE local_id = ?";
    // One compiled statement serves every contact of the batch and is closed once at the end.
    TrackedStatement stmt = createConnectionSource().compileStatement(sql);
    Stream
        .of(contactsDO)
        .forEach(contactDO -> updateMetadata(stmt, contactDO));
    stmt.close();
  }

  private void addOrReplaceBatch(Collection<ContactDO> contactsDO) {
    // Contacts are written in iteration order; the first one that fails stops the loop.
    TrackedStatement stmt = createConnectionSource().compileStatement(ContactsSchema.ColumnIndexes.insertOrReplaceSql);
    Stream
        .of(contactsDO)
        .forEach(contactDO -> addOrReplace(stmt, contactDO));
    stmt.close();
  }

}
