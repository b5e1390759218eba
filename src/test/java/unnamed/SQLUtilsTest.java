package unnamed;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.AndroidConnectionSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** The database migrations' statements run through SQLUtils on the helper's connection. */
@RunWith(RobolectricTestRunner.class)
public class SQLUtilsTest {

    @Test
    public void runsStatementsAndListsOnlyTheAppTables() throws Exception {
        SQLiteDatabase db = RuntimeEnvironment.getApplication().openOrCreateDatabase("sql-utils-test.db", 0, null);
        AndroidConnectionSource connectionSource = new AndroidConnectionSource(db);

        SQLUtils.executeSql(connectionSource, "CREATE TABLE Previews (id INTEGER PRIMARY KEY AUTOINCREMENT)");
        SQLUtils.executeSql(connectionSource, "INSERT INTO Previews DEFAULT VALUES");
        assertEquals(Collections.singletonList("Previews"), SQLUtils.getTableNames(db));

        SQLUtils.executeSql(connectionSource, "drop table if exists Previews;");
        assertEquals(Collections.emptyList(), SQLUtils.getTableNames(db));
    }
}
