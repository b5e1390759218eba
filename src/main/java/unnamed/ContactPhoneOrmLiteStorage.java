/*
 * Writes contacts_phones rows through compiled SQL statements. insertPhones adds a contact's
 * phones under the contact id it is given, deleteByContactId removes them all, and updatePhones
 * rewrites the primary, user, verified and avatar columns of rows matched by raw value.
 * insertPhones and updatePhones skip phones whose raw value is null. ContactOrmLiteStorage calls
 * these from inside its transactions and also uses this class's query and delete builders.
 */
package unnamed;

import com.annimon.stream.Stream;

import com.annimon.stream.Optional;
import com.elrefen.contacts.storage.domain.ContactPhoneDO;

import java.sql.SQLException;
import java.util.Collection;

public final class ContactPhoneOrmLiteStorage extends OrmRepository<ContactPhoneDO, String> {

  ContactPhoneOrmLiteStorage(DatabaseHelperProvider databaseHelperProvider, DatabaseContext databaseContext, StorageChangeNotifier storageChangeNotifier, ResettableFlag resettableFlag) {
    super(databaseHelperProvider, ContactPhoneDO.class, databaseContext, storageChangeNotifier, resettableFlag);
  }

  /**
   * Matched by raw_value across all contacts, so every row with that raw value gets the new
   * values, whichever contact it belongs to; contact_id and the number fields are left as they
   * are.
   */
  public void updatePhones(Collection<ContactPhoneDO> contactPhoneDOs) {
    String sql = "UPDATE contacts_phones SET " +
                     "is_primary = ?, " +
                     "user_id = ?, " +
                     "verified = ?, " +
                     "avatar_hash = ?, " +
                     "avatar_cover_hash = ? " +
                     "WHERE raw_value = ?";

    TrackedStatement stmt = createConnectionSource().compileStatement(sql);
    Stream.of(contactPhoneDOs)
        .filter(ContactPhoneOrmLiteStorage::hasRawValue)
        .forEach(contact -> bindPhone(stmt, contact));
    stmt.close();
  }

  /**
   * Positions follow the SQL above, not the order of the calls: 1 is_primary, 2 user_id, 3
   * verified, 4 avatar_hash, 5 avatar_cover_hash, 6 the raw_value of the WHERE.
   */
  private void bindPhone(TrackedStatement statement, ContactPhoneDO contactPhoneDO) {
    bindNullableString(statement, 2, Optional.ofNullable(contactPhoneDO.userId).orElse(null));
    bindNullableString(statement, 4, contactPhoneDO.avatarHash);
    bindNullableString(statement, 5, contactPhoneDO.avatarCoverHash);
    bindNullableString(statement, 6, contactPhoneDO.rawValue);
    bindNullableBoolean(statement, 3, contactPhoneDO.verified);
    bindNullableBoolean(statement, 1, contactPhoneDO.primary);
    statement.executeUpdateDelete();
  }

  /**
   * Compiles its own statement on each call and removes every phone of the contact, whatever its
   * raw value.
   */
  public void deleteByContactId(long contactId) {
    TrackedDatabase source = createConnectionSource();
    String sql = "DELETE FROM contacts_phones WHERE contact_id = ?";
    TrackedStatement stmt = source.compileStatement(sql);
    bindNullableLong(stmt, 1, contactId);
    stmt.executeUpdateDelete();
    stmt.close();
  }

  /**
   * Binds each phone at positions matching the column list, e.g. 9 is stripped_raw_value and 16 is
   * label. On a failed insert the statement is closed and a SQLException thrown; phones already
   * inserted stay unless the caller's transaction is not committed.
   */
  final void insertPhones(long contactId, Collection<ContactPhoneDO> contactPhoneDOs) throws SQLException {
    String sql = "INSERT INTO contacts_phones (" +
      "contact_id, " +
      "user_id, " +
      "avatar_hash, " +
      "avatar_cover_hash, " +
      "is_primary, " +
      "verified, " +
      "msisdn, " +
      "raw_value, " +
      "stripped_raw_value, " +
      "country_code, " +
      "national_number, " +
      "number_of_leading_zeros, " +
      "extension, " +
      "carrier_code, " +
      "type, " +
      "label" +
      ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

      TrackedDatabase source = createConnectionSource();
      TrackedStatement statement = source.compileStatement(sql);
      for (ContactPhoneDO contactPhoneDO : contactPhoneDOs) {
          // Phones without a raw value are skipped
          if (contactPhoneDO.rawValue != null) {
              bindNullableLong(statement, 1, contactId);
              bindNullableString(statement, 2, Optional.ofNullable(contactPhoneDO.userId).orElse(null));
              bindNullableString(statement, 3, contactPhoneDO.avatarHash);
              bindNullableString(statement, 4, contactPhoneDO.avatarCoverHash);
              bindNullableInteger(statement, 10, contactPhoneDO.countryCode);
              bindNullableString(statement, 16, contactPhoneDO.label);
              bindNullableString(statement, 11, contactPhoneDO.getNationalNumber());
              bindNullableInteger(statement, 12, contactPhoneDO.numberOfLeadingZeros);
              bindNullableInteger(statement, 15, contactPhoneDO.type);
              bindNullableString(statement, 7, Optional.ofNullable(contactPhoneDO.msisdn).orElse(null));
              bindNullableString(statement, 8, contactPhoneDO.rawValue);
              // Derived from the raw value here, so findByStrippedRawValue matches against it.
              bindNullableString(statement, 9, PhoneNumberSanitizer.stripNonDialable(contactPhoneDO.rawValue));
              bindNullableBoolean(statement, 6, contactPhoneDO.verified);
              bindNullableBoolean(statement, 5, contactPhoneDO.primary);
              bindNullableString(statement, 13, contactPhoneDO.extension);
              bindNullableInteger(statement, 14, contactPhoneDO.carrierCode);

              if (statement.executeInsert() == -1) {
                  statement.close();
                  throw new SQLException("Can't insert phone");
              }
          }
      }
      statement.close();
  }

  private static boolean hasRawValue(ContactPhoneDO ctx) {
    return ctx.rawValue != null;
  }
}
