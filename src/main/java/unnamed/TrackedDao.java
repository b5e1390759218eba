/*
 * Wraps an OrmLite BaseDaoImpl behind the Dao interface so that calls reaching the database are
 * timed and reported, and many writes can be switched off. Timed methods record
 * System.currentTimeMillis(), call the same method on the delegate, and only after it returns pass
 * the start time to tracker.trackDatabaseAccess; a call that throws reports nothing. Create,
 * update, refresh, delete and most raw methods first read options.flag and, when it is false,
 * return a neutral value without touching the delegate or tracker. The builders are created over
 * this wrapper, so statements run through them come back here.
 */
package unnamed;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.dao.CloseableIterator;
import com.j256.ormlite.dao.CloseableWrappedIterable;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DatabaseResultsMapper;
import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.dao.ObjectCache;
import com.j256.ormlite.dao.RawRowMapper;
import com.j256.ormlite.dao.RawRowObjectMapper;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.FieldType;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.GenericRowMapper;
import com.j256.ormlite.stmt.PreparedDelete;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.PreparedUpdate;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.support.DatabaseConnection;
import com.j256.ormlite.support.DatabaseResults;
import com.j256.ormlite.table.ObjectFactory;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class TrackedDao<T, ID> implements Dao<T, ID> {
    /**
     * The wrapped dao: every forwarded call lands here, and its connection source and table info
     * also feed the builders and the auto-commit helpers.
     */
    private final BaseDaoImpl<T, ID> delegate;
    /**
     * Receives the start time of each timed call, only once the delegate has returned normally.
     */
    private final StatisticsDispatcher tracker;
    private final Clock timeProvider;
    /**
     * Read before each guarded call; while options.flag reads false those calls short-circuit with
     * a neutral result.
     */
    private final ResettableFlag options;

    public TrackedDao(Clock timeProvider, StatisticsDispatcher tracker, BaseDaoImpl<T, ID> delegate, ResettableFlag options) {
        this.timeProvider = timeProvider;
        this.tracker = tracker;
        this.delegate = delegate;
        this.options = options;
    }


    @Override
    public final T queryForId(ID id) throws SQLException {
        // The start time is taken before the lookup and reported after it, so whatever the tracker
        // derives from it covers the whole delegate call; if queryForId throws, the exception
        // propagates and no report is made.
        long millisStart = System.currentTimeMillis();
        T result = delegate.queryForId(id);

        tracker.trackDatabaseAccess(millisStart);

        return result;
    }

    @Override
    public final T queryForFirst(PreparedQuery<T> preparedQuery) throws SQLException {
        // Reads are not gated by options.flag: even with writes switched off, queries still reach
        // the database and are reported.
        long millisStart = System.currentTimeMillis();
        T result = delegate.queryForFirst(preparedQuery);

        tracker.trackDatabaseAccess(millisStart);

        return result;
    }

    @Override
    public final List<T> queryForAll() throws SQLException {
        // The delegate builds the full list inside this call, so the reported span covers loading
        // every row of the table.
        long millisStart = System.currentTimeMillis();
        List<T> result = delegate.queryForAll();

        tracker.trackDatabaseAccess(millisStart);

        return result;
    }

    @Override
    public final List<T> queryForEq(String s, Object o) throws SQLException {
        // s is the column name and o the value to match; both go to the delegate unchanged.
        long millisStart = System.currentTimeMillis();
        List<T> result = delegate.queryForEq(s, o);

        tracker.trackDatabaseAccess(millisStart);

        return result;
    }

    @Override
    public final List<T> queryForMatching(T t) throws SQLException {
        long millisStart = System.currentTimeMillis();
        List<T> result = delegate.queryForMatching(t);

        tracker.trackDatabaseAccess(millisStart);

        return result;
    }

    @Override
    public final List<T> queryForMatchingArgs(T t) throws SQLException {
        long millisStart = System.currentTimeMillis();
        List<T> result = delegate.queryForMatchingArgs(t);

        tracker.trackDatabaseAccess(millisStart);

        return result;
    }

    @Override
    public final List<T> queryForFieldValues(Map<String, Object> map) throws SQLException {
        long millisStart = System.currentTimeMillis();
        List<T> result = delegate.queryForFieldValues(map);

        tracker.trackDatabaseAccess(millisStart);

        return result;
    }

    @Override
    public final List<T> queryForFieldValuesArgs(Map<String, Object> map) throws SQLException {
        long millisStart = System.currentTimeMillis();
        List<T> result = delegate.queryForFieldValuesArgs(map);

        tracker.trackDatabaseAccess(millisStart);

        return result;
    }

    @Override
    public final T queryForSameId(T t) throws SQLException {
        long millisStart = System.currentTimeMillis();
        T result = delegate.queryForSameId(t);

        tracker.trackDatabaseAccess(millisStart);

        return result;
    }

    @Override
    public final QueryBuilder<T, ID> queryBuilder() {
        // Passing this rather than delegate as the dao means the builder's own query and iterator
        // methods call back into this wrapper, so their database work is timed here.
        return new QueryBuilder<T, ID>(delegate.getConnectionSource().getDatabaseType(), delegate.getTableInfo(), this);
    }

    @Override
    public final UpdateBuilder<T, ID> updateBuilder() {
        // Because the builder holds this wrapper, its update() reaches update(PreparedUpdate)
        // below and so obeys options.flag.
        return new UpdateBuilder<T, ID>(delegate.getConnectionSource().getDatabaseType(), delegate.getTableInfo(), this);
    }

    @Override
    public final DeleteBuilder<T, ID> deleteBuilder() {
        // Likewise the builder's delete() reaches delete(PreparedDelete) below, which is gated.
        return new DeleteBuilder<T, ID>(delegate.getConnectionSource().getDatabaseType(), delegate.getTableInfo(), this);
    }


    @Override
    public final List<T> query(PreparedQuery<T> preparedQuery) throws SQLException {
        long millisStart = System.currentTimeMillis();
        // Entry point for QueryBuilder.query() as well as for directly prepared queries, so
        // builder reads are reported through this method.
        List<T> result = delegate.query(preparedQuery);

        tracker.trackDatabaseAccess(millisStart);

        return result;
    }

    @Override
    public final int create(T t) throws SQLException {
        // With options.flag false nothing is inserted and 0 rows changed is returned; the tracker
        // is not called either.
        if (!options.flag.get()) {
            return 0;
        }

        long millisStart = System.currentTimeMillis();
        int result = delegate.create(t);

        tracker.trackDatabaseAccess(millisStart);

        return result;
    }

    @Override
    public final int create(Collection<T> collection) throws SQLException {
        // A skipped batch returns 0 whatever the collection size: a list of 3 objects yields 0
        // instead of 3.
        if (!options.flag.get()) {
            return 0;
        }

        long millisStart = System.currentTimeMillis();
        int result = delegate.create(collection);

        tracker.trackDatabaseAccess(millisStart);

        return result;
    }

    @Override
    public final T createIfNotExists(T t) throws SQLException {
        // Returns null when disabled, whereas the delegate returns the existing or newly created
        // object, so callers of this wrapper have to handle null.
        if (!options.flag.get()) {
            return null;
        }

        long millisStart = System.currentTimeMillis();
        T result = delegate.createIfNotExists(t);

        tracker.trackDatabaseAccess(millisStart);

        return result;
    }

    @Override
    public final CreateOrUpdateStatus createOrUpdate(T t) throws SQLException {
        // The disabled result is a fresh status saying neither created nor updated, with 0 lines
        // changed.
        if (!options.flag.get()) {
            return new CreateOrUpdateStatus(false, false, 0);
        }

        long millisStart = System.currentTimeMillis();
        CreateOrUpdateStatus result = delegate.createOrUpdate(t);

        tracker.trackDatabaseAccess(millisStart);

        return result;
    }

    @Override
    public final int update(T t) throws SQLException {
        if (!options.flag.get()) {
            return 0;
        }

        long millisStart = System.currentTimeMillis();
        int result = delegate.update(t);

        tracker.trackDatabaseAccess(millisStart);

        return result;
    }

    @Override
    public final int updateId(T t, ID id) throws SQLException {
        // Moves the stored row of t to the new id; when disabled the row keeps its old id and 0 is
        // returned.
        if (!options.flag.get()) {
            return 0;
        }

        long millisStart = System.currentTimeMillis();
        int result = delegate.updateId(t, id);

        tracker.trackDatabaseAccess(millisStart);

        return result;
    }

    @Override
    public final int update(PreparedUpdate<T> preparedUpdate) throws SQLException {
        // Reached by UpdateBuilder.update() as well, so builder updates share this gate.
        if (!options.flag.get()) {
            return 0;
        }

        long millisStart = System.currentTimeMillis();
        int result = delegate.update(preparedUpdate);

        tracker.trackDatabaseAccess(millisStart);

        return result;
    }

    @Override
    public final int refresh(T t) throws SQLException {
        // refresh only reads the row back into t, yet it is gated too: with the flag false, t
        // keeps its in-memory values and 0 is returned.
        if (!options.flag.get()) {
            return 0;
        }

        long millisStart = System.currentTimeMillis();
        int result = delegate.refresh(t);

        tracker.trackDatabaseAccess(millisStart);

        return result;
    }

    @Override
    public final int delete(T t) throws SQLException {
        if (!options.flag.get()) {
            return 0;
        }

        long millisStart = System.currentTimeMillis();
        int result = delegate.delete(t);

        tracker.trackDatabaseAccess(millisStart);

        return result;
    }

    @Override
    public final int deleteById(ID id) throws SQLException {
        // A skipped delete by id returns 0, the same value as deleting an id that has no row.
        if (!options.flag.get()) {
            return 0;
        }

        long millisStart = System.currentTimeMillis();
        int result = delegate.deleteById(id);

        tracker.trackDatabaseAccess(millisStart);

        return result;
    }

    @Override
    public final int delete(Collection<T> collection) throws SQLException {
        if (!options.flag.get()) {
            return 0;
        }

        long millisStart = System.currentTimeMillis();
        int result = delegate.delete(collection);

        tracker.trackDatabaseAccess(millisStart);

        return result;
    }

    @Override
    public final int deleteIds(Collection<ID> collection) throws SQLException {
        // Each id in the collection is left in place when disabled; the single 0 result stands for
        // the whole collection.
        if (!options.flag.get()) {
            return 0;
        }

        long millisStart = System.currentTimeMillis();
        int result = delegate.deleteIds(collection);

        tracker.trackDatabaseAccess(millisStart);

        return result;
    }

    @Override
    public final int delete(PreparedDelete<T> preparedDelete) throws SQLException {
        // DeleteBuilder.delete() comes through here, so builder deletes obey options.flag like the
        // other delete forms.
        if (!options.flag.get()) {
            return 0;
        }

        long millisStart = System.currentTimeMillis();
        int result = delegate.delete(preparedDelete);

        tracker.trackDatabaseAccess(millisStart);

        return result;
    }

    @Override
    public final CloseableIterator<T> iterator() {
        // Only opening the iterator is timed; rows pulled later through it are not reported, and
        // the caller still owns closing it.
        long millisStart = System.currentTimeMillis();
        CloseableIterator<T> result = delegate.iterator();

        tracker.trackDatabaseAccess(millisStart);

        return result;
    }

    @Override
    public final CloseableIterator<T> iterator(int i) {
        long millisStart = System.currentTimeMillis();
        CloseableIterator<T> result = delegate.iterator(i);

        tracker.trackDatabaseAccess(millisStart);

        return result;
    }

    @Override
    public final CloseableIterator<T> iterator(PreparedQuery<T> preparedQuery) throws SQLException {
        // The prepared query decides which rows the iterator walks; as with iterator(), only its
        // creation is timed.
        long millisStart = System.currentTimeMillis();
        CloseableIterator<T> result = delegate.iterator(preparedQuery);

        tracker.trackDatabaseAccess(millisStart);

        return result;
    }

    @Override
    public final CloseableIterator<T> iterator(PreparedQuery<T> preparedQuery, int i) throws SQLException {
        long millisStart = System.currentTimeMillis();
        CloseableIterator<T> result = delegate.iterator(preparedQuery, i);

        tracker.trackDatabaseAccess(millisStart);

        return result;
    }

    @Override
    public final CloseableWrappedIterable<T> getWrappedIterable() {
        long millisStart = System.currentTimeMillis();
        // Only creating the iterable is timed; iterating it later is not reported.
        CloseableWrappedIterable<T> result = delegate.getWrappedIterable();

        tracker.trackDatabaseAccess(millisStart);

        return result;
    }

    @Override
    public final CloseableWrappedIterable<T> getWrappedIterable(PreparedQuery<T> preparedQuery) {
        long millisStart = System.currentTimeMillis();
        CloseableWrappedIterable<T> result = delegate.getWrappedIterable(preparedQuery);

        tracker.trackDatabaseAccess(millisStart);

        return result;
    }

    @Override
    public final void closeLastIterator() throws IOException {
        long millisStart = System.currentTimeMillis();
        // The iterators handed out above are the delegate's own, so the delegate's last-iterator
        // bookkeeping covers them and this closes the most recent one.
        delegate.closeLastIterator();

        tracker.trackDatabaseAccess(millisStart);
    }


    @Override
    public final GenericRawResults<String[]> queryRaw(String s, String... strings) throws SQLException {
        // A disabled raw query returns an EmptyRawResults instead of running the SQL, so even
        // plain SELECTs through queryRaw are skipped, unlike the typed query methods above.
        if (!options.flag.get()) {
            return new EmptyRawResults<String[]>();
        }

        long millisStart = System.currentTimeMillis();
        GenericRawResults<String[]> result = delegate.queryRaw(s, strings);

        tracker.trackDatabaseAccess(millisStart);

        return result;
    }

    @Override
    public final <UO> GenericRawResults<UO> queryRaw(String s, RawRowMapper<UO> uoRawRowMapper, String... strings) throws SQLException {
        if (!options.flag.get()) {
            // The mapper is never invoked when disabled, since the empty results carry no rows to
            // map.
            return new EmptyRawResults<UO>();
        }

        long millisStart = System.currentTimeMillis();
        GenericRawResults<UO> result = delegate.queryRaw(s, uoRawRowMapper, strings);

        tracker.trackDatabaseAccess(millisStart);

        return result;
    }

    @Override
    public final <UO> GenericRawResults<UO> queryRaw(String s, DatabaseResultsMapper<UO> mapper, String... strings) throws SQLException {
        if (!options.flag.get()) {
            return new EmptyRawResults<UO>();
        }

        long millisStart = System.currentTimeMillis();
        GenericRawResults<UO> result = delegate.queryRaw(s, mapper, strings);

        tracker.trackDatabaseAccess(millisStart);

        return result;
    }

    @Override
    public final <UO> GenericRawResults<UO> queryRaw(String s, DataType[] dataTypes, RawRowObjectMapper<UO> uoRawRowObjectMapper, String... strings) throws SQLException {
        // dataTypes and the row-object mapper are both ignored on the disabled path; only the
        // enabled path hands them to the delegate.
        if (!options.flag.get()) {
            return new EmptyRawResults<UO>();
        }

        long millisStart = System.currentTimeMillis();
        GenericRawResults<UO> result = delegate.queryRaw(s, dataTypes, uoRawRowObjectMapper, strings);

        tracker.trackDatabaseAccess(millisStart);

        return result;
    }

    @Override
    public final GenericRawResults<Object[]> queryRaw(String s, DataType[] dataTypes, String... strings) throws SQLException {
        long millisStart = System.currentTimeMillis();
        // dataTypes gives the type of each result column so rows come back as typed Object[]
        // values.
        GenericRawResults<Object[]> result = delegate.queryRaw(s, dataTypes, strings);

        tracker.trackDatabaseAccess(millisStart);

        return result;
    }

    @Override
    public final long queryRawValue(String s, String... strings) throws SQLException {
        // Returns 0 when disabled, which a caller cannot tell from a real zero, for example a
        // COUNT over an empty table.
        if (!options.flag.get()) {
            return 0;
        }

        long millisStart = System.currentTimeMillis();
        long result = delegate.queryRawValue(s, strings);

        tracker.trackDatabaseAccess(millisStart);

        return result;
    }

    @Override
    public final int executeRaw(String s, String... strings) throws SQLException {
        // Covers arbitrary SQL including schema statements; when skipped it returns 0 as if no
        // rows were affected.
        if (!options.flag.get()) {
            return 0;
        }

        long millisStart = System.currentTimeMillis();
        int result = delegate.executeRaw(s, strings);

        tracker.trackDatabaseAccess(millisStart);

        return result;
    }

    @Override
    public final int executeRawNoArgs(String s) throws SQLException {
        if (!options.flag.get()) {
            return 0;
        }

        long millisStart = System.currentTimeMillis();
        int result = delegate.executeRawNoArgs(s);

        tracker.trackDatabaseAccess(millisStart);

        return result;
    }

    @Override
    public final int updateRaw(String s, String... strings) throws SQLException {
        // Same gate as executeRaw; a skipped update reports 0 changed rows.
        if (!options.flag.get()) {
            return 0;
        }

        long millisStart = System.currentTimeMillis();
        int result = delegate.updateRaw(s, strings);

        tracker.trackDatabaseAccess(millisStart);

        return result;
    }


    @Override
    public final <CT> CT callBatchTasks(Callable<CT> ctCallable) throws SQLException {
        // The span covers every task the callable runs; if the callable itself calls methods of
        // this wrapper, those report separately and the batch report includes their time as well.
        long millisStart = System.currentTimeMillis();
        CT result = delegate.callBatchTasks(ctCallable);

        tracker.trackDatabaseAccess(millisStart);

        return result;
    }


    @Override
    public final String objectToString(T t) {
        // Formatting only, so it is forwarded with neither timing nor flag check.
        return delegate.objectToString(t);
    }

    @Override
    public final boolean objectsEqual(T t, T t1) throws SQLException {
        // Timed and reported like a database call even though the delegate compares the two
        // objects' field values.
        long millisStart = System.currentTimeMillis();
        boolean result = delegate.objectsEqual(t, t1);

        tracker.trackDatabaseAccess(millisStart);

        return result;
    }

    @Override
    public final ID extractId(T t) throws SQLException {
        // Reads the id field of t; timed the same way as queries.
        long millisStart = System.currentTimeMillis();
        ID result = delegate.extractId(t);

        tracker.trackDatabaseAccess(millisStart);

        return result;
    }

    @Override
    public final Class<T> getDataClass() {
        // This getter and the next two forward metadata directly, untimed and ungated.
        return delegate.getDataClass();
    }

    @Override
    public final FieldType findForeignFieldType(Class<?> aClass) {
        return delegate.findForeignFieldType(aClass);
    }

    @Override
    public final boolean isUpdatable() {
        return delegate.isUpdatable();
    }

    @Override
    public final boolean isTableExists() throws SQLException {
        // Not gated, so the existence check runs even while writes are switched off.
        long millisStart = System.currentTimeMillis();
        boolean result = delegate.isTableExists();

        tracker.trackDatabaseAccess(millisStart);

        return result;
    }


    @Override
    public final long countOf() throws SQLException {
        // Counts are not gated, so they reflect the table as it stands, without any writes skipped
        // under options.flag.
        long millisStart = System.currentTimeMillis();
        long result = delegate.countOf();

        tracker.trackDatabaseAccess(millisStart);

        return result;
    }

    @Override
    public final long countOf(PreparedQuery<T> preparedQuery) throws SQLException {
        long millisStart = System.currentTimeMillis();
        long result = delegate.countOf(preparedQuery);

        tracker.trackDatabaseAccess(millisStart);

        return result;
    }


    @Override
    public final void assignEmptyForeignCollection(T t, String s) throws SQLException {
        long millisStart = System.currentTimeMillis();
        // s names the foreign-collection field on t that receives the empty collection.
        delegate.assignEmptyForeignCollection(t, s);

        tracker.trackDatabaseAccess(millisStart);
    }

    @Override
    public final <FT> ForeignCollection<FT> getEmptyForeignCollection(String s) throws SQLException {
        long millisStart = System.currentTimeMillis();
        ForeignCollection<FT> result = delegate.getEmptyForeignCollection(s);

        tracker.trackDatabaseAccess(millisStart);

        return result;
    }

    @Override
    public final void setObjectCache(boolean b) throws SQLException {
        long millisStart = System.currentTimeMillis();
        // A configuration call, yet timed and reported like a query.
        delegate.setObjectCache(b);

        tracker.trackDatabaseAccess(millisStart);
    }

    @Override
    public final void setObjectCache(ObjectCache objectCache) throws SQLException {
        long millisStart = System.currentTimeMillis();
        delegate.setObjectCache(objectCache);

        tracker.trackDatabaseAccess(millisStart);
    }

    @Override
    public final ObjectCache getObjectCache() {
        // Cache access and clearing are forwarded untimed, unlike the two setObjectCache forms
        // above.
        return delegate.getObjectCache();
    }

    @Override
    public final void clearObjectCache() {
        delegate.clearObjectCache();
    }

    @Override
    public final T mapSelectStarRow(DatabaseResults databaseResults) throws SQLException {
        long millisStart = System.currentTimeMillis();
        // Maps the current row of databaseResults into a T; the caller owns the results and their
        // position.
        T result = delegate.mapSelectStarRow(databaseResults);

        tracker.trackDatabaseAccess(millisStart);

        return result;
    }

    @Override
    public final GenericRowMapper<T> getSelectStarRowMapper() throws SQLException {
        long millisStart = System.currentTimeMillis();
        // Returns the delegate's mapper for whole-table selects; only obtaining it is timed, not
        // later use.
        GenericRowMapper<T> result = delegate.getSelectStarRowMapper();

        tracker.trackDatabaseAccess(millisStart);

        return result;
    }

    @Override
    public final RawRowMapper<T> getRawRowMapper() {
        long millisStart = System.currentTimeMillis();
        RawRowMapper<T> result = delegate.getRawRowMapper();

        tracker.trackDatabaseAccess(millisStart);

        return result;
    }


    @Override
    public final boolean idExists(ID id) throws SQLException {
        long millisStart = System.currentTimeMillis();
        // Not gated, so existence checks stay real while writes are skipped.
        boolean result = delegate.idExists(id);

        tracker.trackDatabaseAccess(millisStart);

        return result;
    }


    @Override
    public final DatabaseConnection startThreadConnection() throws SQLException {
        long millisStart = System.currentTimeMillis();
        // Pair with endThreadConnection on the returned connection; the two calls are timed and
        // reported separately.
        DatabaseConnection result = delegate.startThreadConnection();

        tracker.trackDatabaseAccess(millisStart);

        return result;
    }

    @Override
    public final void endThreadConnection(DatabaseConnection databaseConnection) throws SQLException {
        long millisStart = System.currentTimeMillis();
        delegate.endThreadConnection(databaseConnection);

        tracker.trackDatabaseAccess(millisStart);
    }

    public final void setAutoCommit(boolean b) throws SQLException {
        long millisStart = System.currentTimeMillis();
        // OrmLite 5 sets auto-commit on a connection only: the dao's own read-write one here.
        DatabaseConnection connection = delegate.getConnectionSource().getReadWriteConnection(delegate.getTableName());
        // The finally returns the borrowed connection to the source even if setting auto-commit
        // throws; the tracker is called only after both steps, so its span includes acquiring and
        // releasing the connection.
        try {
            delegate.setAutoCommit(connection, b);
        } finally {
            delegate.getConnectionSource().releaseConnection(connection);
        }

        tracker.trackDatabaseAccess(millisStart);
    }

    @Override
    public final void setAutoCommit(DatabaseConnection databaseConnection, boolean b) throws SQLException {
        long millisStart = System.currentTimeMillis();
        delegate.setAutoCommit(databaseConnection, b);

        tracker.trackDatabaseAccess(millisStart);
    }

    public final boolean isAutoCommit() throws SQLException {
        long millisStart = System.currentTimeMillis();
        // Requests a read-only connection, whereas setAutoCommit(boolean) requests a read-write
        // one; whether both are the same connection depends on the ConnectionSource.
        DatabaseConnection connection = delegate.getConnectionSource().getReadOnlyConnection(delegate.getTableName());
        boolean result;
        try {
            result = delegate.isAutoCommit(connection);
        } finally {
            // Released in finally so a failing isAutoCommit still hands the connection back before
            // the exception propagates.
            delegate.getConnectionSource().releaseConnection(connection);
        }

        tracker.trackDatabaseAccess(millisStart);

        return result;
    }

    @Override
    public final boolean isAutoCommit(DatabaseConnection databaseConnection) throws SQLException {
        long millisStart = System.currentTimeMillis();
        boolean result = delegate.isAutoCommit(databaseConnection);

        tracker.trackDatabaseAccess(millisStart);

        return result;
    }

    @Override
    public final void commit(DatabaseConnection databaseConnection) throws SQLException {
        long millisStart = System.currentTimeMillis();
        // Transaction control on the caller's connection is forwarded and timed, but not gated by
        // options.flag.
        delegate.commit(databaseConnection);

        tracker.trackDatabaseAccess(millisStart);
    }

    @Override
    public final void rollBack(DatabaseConnection databaseConnection) throws SQLException {
        long millisStart = System.currentTimeMillis();
        delegate.rollBack(databaseConnection);

        tracker.trackDatabaseAccess(millisStart);
    }


    @Override
    public final ConnectionSource getConnectionSource() {
        // Also the source of the database type the builders above are created with.
        return delegate.getConnectionSource();
    }

    @Override
    public final void setObjectFactory(ObjectFactory<T> objectFactory) {
        delegate.setObjectFactory(objectFactory);
    }


    @Override
    public final CloseableIterator<T> closeableIterator() {
        long millisStart = System.currentTimeMillis();
        // Same behaviour as iterator(): only creation is timed.
        CloseableIterator<T> result = delegate.closeableIterator();

        tracker.trackDatabaseAccess(millisStart);

        return result;
    }

    @Override
    public final String getTableName() {
        return delegate.getTableName();
    }

    @Override
    public final void registerObserver(DaoObserver observer) {
        delegate.registerObserver(observer);
    }

    @Override
    public final void unregisterObserver(DaoObserver observer) {
        delegate.unregisterObserver(observer);
    }

    @Override
    public final void notifyChanges() {
        // Forwards to the delegate, which informs the observers registered through the two methods
        // above.
        delegate.notifyChanges();
    }
}
