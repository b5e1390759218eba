/*
 * A GenericRawResults with no rows and no columns. Both iterators report no next element, the
 * lookup methods return null, and the close methods do nothing, so closing it any number of times
 * has no effect.
 */
package unnamed;

import com.j256.ormlite.dao.CloseableIterator;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.support.DatabaseResults;

import java.util.Iterator;
import java.util.List;

public final class EmptyRawResults<T> implements GenericRawResults<T> {
  @Override public final String[] getColumnNames() {
    return new String[0];
  }

  @Override public final CloseableIterator<T> closeableIterator() {
    // Builds a new iterator on each call; positioning methods return null rather than throwing,
    // and moveToNext does nothing.
    return new CloseableIterator<T>() {
      @Override public final void close() { }

      @Override public final void closeQuietly() { }

      @Override public final T current() {
        return null;
      }

      @Override public final T first() {
        return null;
      }

      @Override public final DatabaseResults getRawResults() {
        return null;
      }

      @Override public final boolean hasNext() {
        return false;
      }

      @Override public final void moveToNext() {

      }

      @Override public final T moveRelative(int offset) {
        return null;
      }

      @Override public final T moveAbsolute(int position) {
        return null;
      }

      @Override public final T next() {
        return null;
      }

      @Override public final T nextThrow() {
        return null;
      }

      @Override public final T previous() {
        return null;
      }
    };
  }

  @Override public final void close() { }

  @Override public final T getFirstResult() {
    return null;
  }

  @Override public final int getNumberColumns() {
    return 0;
  }

  /**
   * Returns null, not an empty list, so callers must check before iterating.
   */
  @Override public final List<T> getResults() {
    return null;
  }

  @Override public final Iterator<T> iterator() {
    // hasNext is always false, so a for-each over this object runs zero times.
    return new Iterator<T>() {
      @Override public final boolean hasNext() {
        return false;
      }

      @Override public final T next() {
        return null;
      }
    };
  }
}
