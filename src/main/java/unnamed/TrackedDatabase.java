/*
 * Wraps an Android SQLiteDatabase so raw queries, deletes and SQL execution are timed and reported
 * to tracker, with deletes and execSQL skipped while options.flag is false. compileStatement hands
 * the same tracker, clock and options to each TrackedStatement, so statements follow the same
 * gate.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class TrackedDatabase {
    public final StatisticsDispatcher tracker;
    private final Clock timeProvider;
    private final ResettableFlag options;
    public final SQLiteDatabase database;

    public TrackedDatabase(SQLiteDatabase database, StatisticsDispatcher tracker, Clock timeProvider, ResettableFlag options) {
        this.database = database;
        this.tracker = tracker;
        this.timeProvider = timeProvider;
        this.options = options;
    }

    public final void endTransaction() {
        // Checking inTransaction first makes this a no-op when no transaction is open, instead of
        // calling into SQLiteDatabase without one.
        if (database.inTransaction()) {
            database.endTransaction();
        }
    }

    public final TrackedStatement compileStatement(String query) {
        return new TrackedStatement(database.compileStatement(query), tracker, timeProvider, options);
    }

    public final Cursor rawQuery(String query) {
        long millisStart = System.currentTimeMillis();
        // Not gated by options.flag, and only opening the cursor is timed; reading rows from it
        // later is not reported.
        Cursor result = database.rawQuery(query, null);

        tracker.trackDatabaseAccess(millisStart);

        return result;
    }

    public final int deleteWhere(String table, String whereClause) {
        if (!options.flag.get()) {
            return 0;
        }

        long millisStart = System.currentTimeMillis();
        int result = database.delete(table, whereClause, null);

        tracker.trackDatabaseAccess(millisStart);

        return result;
    }

    public final void execSQL(String s) {
        if (!options.flag.get()) {
            return;
        }

        long millisStart = System.currentTimeMillis();
        database.execSQL(s);

        tracker.trackDatabaseAccess(millisStart);
    }



    @Override
    public final String toString() {
        return database.toString();
    }
}
