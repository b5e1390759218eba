/*
 * Maps int keys to objects using two parallel arrays kept sorted by key, so lookups binary-search
 * the first mSize slots. remove only marks a slot with the DELETED sentinel. A lazy compaction
 * pass drops marked slots before index reads and size, and before a full array grows. put inserts
 * at the searched position, reusing a deleted slot or shifting entries right, and append skips the
 * search for keys above the last one.
 */
package unnamed;

public class SparseObjectArray<E> implements Cloneable {
  private boolean garbageCollectionNeeded = false;
  /**
   * Private sentinel written by remove and compared by identity, so callers can never store it as
   * a value.
   */
  private static final Object DELETED = new Object();

  private int[] keys;
  private Object[] values;
  /**
   * Count of used slots, deleted ones included until gc runs.
   */
  private int mSize;

  @Override public Object clone() {
    return copy();
  }

  public SparseObjectArray(int initialCapacity) {
    if (initialCapacity == 0) {
      keys = ArrayUtils.EMPTY_INTS;
      values = ArrayUtils.EMPTY_OBJECTS;
    } else {
      int ds = ArrayUtils.idealIntArraySize(initialCapacity);
      keys = new int[ds];
      values = new Object[ds];
    }

    mSize = 0;
  }

  public SparseObjectArray() {
    this(10);
  }

  @SuppressWarnings("unchecked") public final SparseObjectArray<E> copy() {
    try {
      // super.clone copies the fields; both arrays are cloned so the copy's layout changes
      // independently, though the stored values are shared.
      SparseObjectArray<E> clone = (SparseObjectArray<E>) super.clone();
      clone.keys = keys.clone();
      clone.values = values.clone();
      return clone;
    } catch (CloneNotSupportedException cnse) {
      throw new AssertionError(cnse);
    }
  }

  public final E get(int key) {
    return get(key, null);
  }

  @SuppressWarnings("unchecked") public final E get(int key, E valueIfKeyNotFound) {
    int i = ArrayUtils.binarySearchInts(keys, mSize, key);

    // A removed key still matches the search through its DELETED slot, so it is reported as absent
    // here.
    if (i < 0 || values[i] == DELETED) {
      return valueIfKeyNotFound;
    } else {
      return (E) values[i];
    }
  }

  private void gc() {
    int n = mSize;
    int o = 0;
    int[] keys = this.keys;
    Object[] values = this.values;

    // Slides live entries left over deleted ones: keys 2, 5, 9 with 5 deleted become 2, 9 with
    // mSize 2, and vacated value slots are nulled to drop references.
    for (int i = 0; i < n; i++) {
      Object val = values[i];

      if (val != DELETED) {
        if (i != o) {
          keys[o] = keys[i];
          values[o] = val;
          values[i] = null;
        }

        o++;
      }
    }

    garbageCollectionNeeded = false;
    mSize = o;
  }

  public final void put(int key, E value) {
    int i = ArrayUtils.binarySearchInts(keys, mSize, key);

    if (i >= 0) {
      values[i] = value;
    } else {
      // A negative search result is the complement of the insertion point. A deleted slot there is
      // reused in place: with 2, 5, 9 and 5 deleted, put(4) lands on index 1 and the order still
      // holds.
      i = ~i;

      if (i < mSize && values[i] == DELETED) {
        keys[i] = key;
        values[i] = value;
        return;
      }

      // Compaction waits until the arrays are full, where it may free room without growing them.
      if (garbageCollectionNeeded && mSize >= keys.length) {
        gc();

        // Search again because indices may have changed.
        i = ~ArrayUtils.binarySearchInts(keys, mSize, key);
      }

      if (mSize >= keys.length) {
        int ds = ArrayUtils.idealIntArraySize(mSize + 1);

        int[] nkeys = new int[ds];
        Object[] nvalues = new Object[ds];

        System.arraycopy(keys, 0, nkeys, 0, keys.length);
        System.arraycopy(values, 0, nvalues, 0, values.length);

        keys = nkeys;
        values = nvalues;
      }

      // Shifts entries from the insertion point one slot right to open a gap.
      if (mSize - i != 0) {
        System.arraycopy(keys, i, keys, i + 1, mSize - i);
        System.arraycopy(values, i, values, i + 1, mSize - i);
      }

      keys[i] = key;
      values[i] = value;
      mSize++;
    }
  }

  public final int size() {
    // Index reads compact first, so indexes count live entries only.
    if (garbageCollectionNeeded) {
      gc();
    }

    return mSize;
  }

  public final int keyAt(int index) {
    if (garbageCollectionNeeded) {
      gc();
    }

    return keys[index];
  }

  @SuppressWarnings("unchecked") public final E valueAt(int index) {
    if (garbageCollectionNeeded) {
      gc();
    }

    return (E) values[index];
  }

  public final int indexOfKey(int key) {
    if (garbageCollectionNeeded) {
      gc();
    }

    return ArrayUtils.binarySearchInts(keys, mSize, key);
  }

  public final int indexOfValue(E value) {
    if (garbageCollectionNeeded) {
      gc();
    }

    for (int i = 0; i < mSize; i++) {
      // Compares by identity, not equals.
      if (values[i] == value) {
        return i;
      }
    }

    return -1;
  }

  /**
   * Keys are left in place; setting mSize to 0 hides them.
   */
  public final void clear() {
    int n = mSize;
    Object[] values = this.values;

    for (int i = 0; i < n; i++) {
      values[i] = null;
    }

    mSize = 0;
    garbageCollectionNeeded = false;
  }

  public final void append(int key, E value) {
    // Keys not above the last stored key go through put to keep the order; larger keys go straight
    // to the end.
    if (mSize != 0 && key <= keys[mSize - 1]) {
      put(key, value);
      return;
    }

    if (garbageCollectionNeeded && mSize >= keys.length) {
      gc();
    }

    if (mSize >= keys.length) {
      int ds = ArrayUtils.idealIntArraySize(mSize + 1);

      int[] nkeys = new int[ds];
      Object[] nvalues = new Object[ds];

      System.arraycopy(keys, 0, nkeys, 0, keys.length);
      System.arraycopy(values, 0, nvalues, 0, values.length);

      keys = nkeys;
      values = nvalues;
    }

    keys[mSize] = key;
    values[mSize] = value;
    mSize++;
  }

  @Override public String toString() {
    if (size() <= 0) {
      return "{}";
    }

    StringBuilder buffer = new StringBuilder(mSize * 28);
    buffer.append('{');
    for (int i = 0; i < mSize; i++) {
      if (i > 0) {
        buffer.append(", ");
      }
      int key = keyAt(i);
      buffer.append(key);
      buffer.append('=');
      E value = valueAt(i);
      // Guards against a map that holds itself, which would otherwise recurse without end.
      if (value != this) {
        buffer.append(value);
      } else {
        buffer.append("(this Map)");
      }
    }
    buffer.append('}');
    return buffer.toString();
  }

  public final void remove(int key) {
    int i = ArrayUtils.binarySearchInts(keys, mSize, key);

    if (i >= 0 && values[i] != DELETED) {
      // The entry stays in the arrays until the next compaction.
      values[i] = DELETED;
      garbageCollectionNeeded = true;
    }
  }
}
