package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

import com.elrefen.messenger.settings.data.database.domain.SettingDO;
import com.elrefen.json.Json;
import com.google.gson.Gson;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A changed setting waits as dirty until the server's copy is saved over it; a refresh request is kept by key. */
@RunWith(RobolectricTestRunner.class)
public class SettingsStorageRowsTest {

    private final OrmLiteSqliteOpenHelper helper = new OrmLiteSqliteOpenHelper(
            RuntimeEnvironment.getApplication(), "settings-test.db", null, 1) {
        @Override
        public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
            try {
                TableUtils.createTable(connectionSource, SettingDO.class);
            } catch (SQLException e) {
                throw new RuntimeException(e);
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        }
    };

    private final Json json = new GsonJson(new Gson());

    private final SettingsStorage storage = new SettingsStorage(() -> helper,
            new DatabaseContext(new StatisticsDispatcherImpl(), new Clock(), new ResettableFlag()),
            new SettingsClassResolver(), json, new Clock(), new StorageChangeNotifier(), new ResettableFlag());

    @Test
    public void aDirtySettingIsPendingUntilTheSyncedCopyIsSaved() {
        storage.markDirty("serviceComms", json.toJson(new ServiceCommsSettings(true, 5L)), 5L);

        Map<String, Setting> dirty = storage.loadDirtySettings();
        assertEquals(1, dirty.size());
        assertTrue(((ServiceCommsSettings) dirty.get("serviceComms")).getReceiveServiceComms());

        storage.saveSetting("serviceComms", new ServiceCommsSettings(false, 9L), false);

        assertTrue(storage.loadDirtySettings().isEmpty());
        ServiceCommsSettings stored = storage.<ServiceCommsSettings>findSetting("serviceComms").get();
        assertFalse(stored.getReceiveServiceComms());
        assertEquals(9L, stored.getTimestamp());
    }

    @Test
    public void aSettingToRefreshIsListedByItsKey() {
        storage.saveSetting("marketingComms", null, true);

        assertEquals("marketingComms", storage.loadPendingRefreshEntries().iterator().next().key);
        assertFalse(storage.findSetting("voicemailSettings").isPresent());
    }
}
