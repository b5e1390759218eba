/*
 * Wraps one compiled SQLiteStatement: executions are gated by options.flag and timed, while
 * binding and closing forward untimed. Callers bind parameters, then execute, then close.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

public final class TrackedStatement {
    private final StatisticsDispatcher tracker;
    private final Clock timeProvider;
    private final ResettableFlag options;
    private SQLiteStatement statement;

    public TrackedStatement(SQLiteStatement statement, StatisticsDispatcher tracker, Clock timeProvider, ResettableFlag options) {
        this.statement = statement;
        this.tracker = tracker;
        this.timeProvider = timeProvider;
        this.options = options;
    }

    public final int executeUpdateDelete() {
        if (!options.flag.get()) {
            return 0;
        }

        long millisStart = System.currentTimeMillis();
        int result = statement.executeUpdateDelete();

        tracker.trackDatabaseAccess(millisStart);

        return result;
    }

    public final long executeInsert() {
        // Returns 0 when disabled, not the row ID or -1 that SQLiteStatement.executeInsert yields,
        // so callers cannot rely on -1 to spot a skipped insert.
        if (!options.flag.get()) {
            return 0;
        }

        long millisStart = System.currentTimeMillis();
        long result = statement.executeInsert();

        tracker.trackDatabaseAccess(millisStart);

        return result;
    }

    @Override
    public final String toString() {
        return statement.toString();
    }


    public final void bindNull(int i) {
        // Parameter indexes start at 1, as in SQLiteStatement; bindings stay on the statement
        // across executions until changed.
        statement.bindNull(i);
    }

    public final void bindLong(int i, long value) {
        statement.bindLong(i, value);
    }

    public final void bindString(int i, String s) {
        statement.bindString(i, s);
    }

    public final void close() {
        statement.close();
    }

}
