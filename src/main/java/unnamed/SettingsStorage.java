/*
 * Persists settings as JSON rows through an ORM repository, beside a second table of timed
 * operations. Rows carry dirty and refresh_pending flags: saveSetting writes a value with its
 * refresh flag, markDirty writes a row flagged dirty, and the loaders query on each flag. Reading
 * a row resolves its class from the key through SettingsClassResolver.
 * promoteExpiredOperatesInBatch turns operations past their grace period into dirty rows inside
 * one batch call.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.commons.log.Logger;
import com.elrefen.json.Json;
import com.elrefen.messenger.settings.data.database.domain.SettingDO;
import com.elrefen.messenger.settings.data.database.domain.SettingOperationDO;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

public final class SettingsStorage {
   public final OrmRepository<SettingDO, String> settingDao;
   private final OrmRepository<SettingOperationDO, Long> operationDao;
   private final SettingsClassResolver classResolver;
   public final Json json;
   private final Clock timeProvider;

   public SettingsStorage(DatabaseHelperProvider helperProvider, DatabaseContext databaseContext, SettingsClassResolver classResolver, Json json, Clock timeProvider, StorageChangeNotifier storageChangeNotifier, ResettableFlag resettableFlag) {
      // Both repositories share the same helper, context, change notifier and flag.
      this.settingDao = new OrmRepository<>(helperProvider, SettingDO.class, databaseContext, storageChangeNotifier, resettableFlag);
      this.operationDao = new OrmRepository<>(helperProvider, SettingOperationDO.class, databaseContext, storageChangeNotifier, resettableFlag);
      this.classResolver = classResolver;
      this.json = json;
      this.timeProvider = timeProvider;
   }

   /**
    * A missing row and a database error both give an empty Optional, and the error is logged. An
    * unknown key still throws from deserialization.
    */
   public final <T extends Setting> Optional<T> findSetting(String key) {
      try {
         SettingDO setting = (SettingDO)this.settingDao.newQueryBuilder().where().eq("key", key).queryForFirst();
         if (setting != null) {
            // T comes from the caller, so a mismatch shows up only as ClassCastException where the
            // value is used.
            return Optional.of(this.<T>deserializeSetting(setting));
         }
         return Optional.empty();
      } catch (SQLException e) {
         Logger.e("SettingsStorage", e.getMessage(), e);
         return Optional.empty();
      }
   }

   /**
    * Unlike findSetting, this rethrows database errors unchecked. The result is a new HashMap
    * keyed by setting key.
    */
   public final Map<String, Setting> loadDirtySettings() {
      try {
         Map<String, Setting> settings = new HashMap<>();
         for (SettingDO setting : this.settingDao.newQueryBuilder().where().eq("dirty", Boolean.TRUE).query()) {
            settings.put(setting.key, this.deserializeSetting(setting));
         }
         return settings;
      } catch (SQLException e) {
         throw new RuntimeException("Error loading all dirty settings from database.", e);
      }
   }

   @SuppressWarnings("unchecked")
   private <T extends Setting> T deserializeSetting(SettingDO setting) {
      return (T)this.json.fromJson(setting.data, SettingsClassResolver.resolveSettingClass(setting.key));
   }

   public final Set<SettingRefreshEntry> loadPendingRefreshEntries() {
      try {
         Set<SettingRefreshEntry> entries = new HashSet<>();
         // Selects only key and timestamp, so other fields of these row objects stay unset.
         for (SettingDO setting : this.settingDao.newQueryBuilder().selectColumns("key", "timestamp").where().eq("refresh_pending", Boolean.TRUE).query()) {
            String key = setting.key;
            long timestamp = setting.timestamp;
            // SettingRefreshEntry has no equals, so the set never merges two entries.
            entries.add(new SettingRefreshEntry(key, timestamp));
         }
         return entries;
      } catch (SQLException e) {
         throw new RuntimeException("Error loading all dirty settings from database.", e);
      }
   }

   /**
    * Sets data, dirty flag and timestamp on a new row object and hands it to createOrUpdateEntity.
    * Every failure, checked or not, is rethrown unchecked with the key in its message.
    */
   public final void markDirty(String key, String data, long timestamp) {
      SettingDO setting = new SettingDO();
      setting.key = key;
      setting.data = data;
      setting.dirty = true;
      setting.timestamp = timestamp;

      try {
         this.settingDao.createOrUpdateEntity(setting);
      } catch (Exception e) {
         throw new RuntimeException("Error trying to insert or update " + key + " as dirty.", e);
      }
   }

   /**
    * The row object gets key, data and refreshPending only.
    */
   public final void saveSetting(String key, Setting value, boolean refreshPending) {
      SettingDO setting = new SettingDO();
      setting.key = key;
      String data;
      // A null value is stored as null data instead of being serialized.
      if (value != null) {
         data = this.json.toJson(value);
      } else {
         data = null;
      }

      setting.data = data;
      setting.refreshPending = refreshPending;

      try {
         this.settingDao.createOrUpdateEntity(setting);
      } catch (Exception e) {
         throw new RuntimeException("Error trying to insert or update " + key + " as up to date.", e);
      }
   }

   public final void promoteExpiredOperatesInBatch() {
      try {
         // Runs promoteExpiredOperations inside the setting repository's callBatchTasks and
         // rethrows any failure unchecked.
         this.settingDao.callBatchTasks(new Callable() {
            @Override
            public final Object call() {
               SettingsStorage.this.promoteExpiredOperations();
               return null;
            }
         });
      } catch (Exception e) {
         throw new RuntimeException("Error trying to promote operations not in grace period", e);
      }
   }

   // Turns operations whose grace period has elapsed into dirty settings.
   final synchronized void promoteExpiredOperations() {
      // synchronized keeps two promotions on this storage from handling the same operations at
      // once. An operation expires once timestamp plus gracePeriod falls below now: with 1000 and
      // 500, it stays at now 1500 and is promoted at 1501.
      long now = System.currentTimeMillis();
      Iterator iterator = this.operationDao.queryAll().iterator();

      while(true) {
         SettingOperationDO operation;
         // Skips operations still inside their grace period and returns when the list runs out.
         do {
            if (!iterator.hasNext()) {
               return;
            }

            operation = (SettingOperationDO)iterator.next();
         } while(operation.timestamp + operation.gracePeriod >= now);

         // The operation is deleted first, then written as a dirty setting with its own timestamp.
         // A markDirty failure propagates out of the batch call.
         this.operationDao.deleteEntityById(operation.id);
         this.markDirty(operation.key, operation.data, operation.timestamp);
      }
   }
}
