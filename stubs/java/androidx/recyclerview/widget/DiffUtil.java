// Stand-in for androidx.recyclerview:recyclerview's DiffUtil (AAR only): finds the longest run of
// matching items between two lists (Myers' difference algorithm) and reports the removals,
// insertions and content changes that turn the old list into the new one.
package androidx.recyclerview.widget;

import java.util.ArrayList;
import java.util.List;

public class DiffUtil {
    private DiffUtil() {
    }

    public abstract static class Callback {
        public abstract int getOldListSize();

        public abstract int getNewListSize();

        public abstract boolean areItemsTheSame(int oldItemPosition, int newItemPosition);

        public abstract boolean areContentsTheSame(int oldItemPosition, int newItemPosition);

        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            return null;
        }
    }

    public abstract static class ItemCallback<T> {
        public abstract boolean areItemsTheSame(T oldItem, T newItem);

        public abstract boolean areContentsTheSame(T oldItem, T newItem);

        public Object getChangePayload(T oldItem, T newItem) {
            return null;
        }
    }

    public static DiffResult calculateDiff(Callback cb) {
        return calculateDiff(cb, true);
    }

    public static DiffResult calculateDiff(Callback cb, boolean detectMoves) {
        int n = cb.getOldListSize();
        int m = cb.getNewListSize();
        int max = n + m;
        int offset = max + 1;
        int[] v = new int[2 * max + 3];
        List<int[]> trace = new ArrayList<>();
        int dFound = -1;
        for (int d = 0; d <= max && dFound < 0; d++) {
            trace.add(v.clone());
            for (int k = -d; k <= d; k += 2) {
                int x;
                if (k == -d || (k != d && v[offset + k - 1] < v[offset + k + 1])) {
                    x = v[offset + k + 1];
                } else {
                    x = v[offset + k - 1] + 1;
                }
                int y = x - k;
                while (x < n && y < m && cb.areItemsTheSame(x, y)) {
                    x++;
                    y++;
                }
                v[offset + k] = x;
                if (x >= n && y >= m) {
                    dFound = d;
                    break;
                }
            }
        }
        // Walk back through the trace to collect the matched (old, new) pairs.
        int[] oldToNew = new int[n];
        int[] newToOld = new int[m];
        java.util.Arrays.fill(oldToNew, -1);
        java.util.Arrays.fill(newToOld, -1);
        int x = n;
        int y = m;
        for (int d = Math.max(dFound, 0); d >= 0; d--) {
            int[] vd = trace.get(d);
            int k = x - y;
            int prevK;
            if (d == 0) {
                prevK = k;
            } else if (k == -d || (k != d && vd[offset + k - 1] < vd[offset + k + 1])) {
                prevK = k + 1;
            } else {
                prevK = k - 1;
            }
            int prevX = d == 0 ? 0 : vd[offset + prevK];
            int prevY = prevX - prevK;
            int snakeStartX = d == 0 ? 0 : (prevK == k + 1 ? prevX : prevX + 1);
            while (x > snakeStartX && y > 0 && x > 0) {
                x--;
                y--;
                oldToNew[x] = y;
                newToOld[y] = x;
            }
            x = prevX;
            y = prevY;
        }
        return new DiffResult(cb, oldToNew, newToOld);
    }

    public static class DiffResult {
        public static final int NO_POSITION = -1;
        private final Callback mCallback;
        private final int[] mOldToNew;
        private final int[] mNewToOld;
        /** Whether each matched old item's content changed, asked while both lists are still there, as the library does. */
        private final boolean[] mChanged;

        DiffResult(Callback callback, int[] oldToNew, int[] newToOld) {
            mCallback = callback;
            mOldToNew = oldToNew;
            mNewToOld = newToOld;
            mChanged = new boolean[oldToNew.length];
            for (int i = 0; i < oldToNew.length; i++) {
                mChanged[i] = oldToNew[i] >= 0 && !callback.areContentsTheSame(i, oldToNew[i]);
            }
        }

        public int convertOldPositionToNew(int oldListPosition) {
            if (oldListPosition < 0 || oldListPosition >= mOldToNew.length) {
                throw new IndexOutOfBoundsException("Index out of bounds - passed position = " + oldListPosition
                        + ", old list size = " + mOldToNew.length);
            }
            return mOldToNew[oldListPosition];
        }

        public int convertNewPositionToOld(int newListPosition) {
            if (newListPosition < 0 || newListPosition >= mNewToOld.length) {
                throw new IndexOutOfBoundsException("Index out of bounds - passed position = " + newListPosition
                        + ", new list size = " + mNewToOld.length);
            }
            return mNewToOld[newListPosition];
        }

        public void dispatchUpdatesTo(RecyclerView.Adapter adapter) {
            dispatchUpdatesTo(new AdapterListUpdateCallback(adapter));
        }

        public void dispatchUpdatesTo(ListUpdateCallback callback) {
            int n = mOldToNew.length;
            int m = mNewToOld.length;
            // From the end backwards, so earlier positions stay valid while dispatching.
            int oldPos = n;
            int newPos = m;
            while (oldPos > 0 || newPos > 0) {
                int oldMatch = oldPos - 1;
                while (oldMatch >= 0 && mOldToNew[oldMatch] < 0) {
                    oldMatch--;
                }
                int newMatch = oldMatch >= 0 ? mOldToNew[oldMatch] : -1;
                int removed = oldPos - 1 - oldMatch;
                if (removed > 0) {
                    callback.onRemoved(oldMatch + 1, removed);
                }
                int inserted = newPos - 1 - newMatch;
                if (inserted > 0) {
                    callback.onInserted(oldMatch + 1, inserted);
                }
                if (oldMatch >= 0 && mChanged[oldMatch]) {
                    callback.onChanged(oldMatch, 1, mCallback.getChangePayload(oldMatch, newMatch));
                }
                oldPos = oldMatch;
                newPos = newMatch;
                if (oldMatch < 0) {
                    break;
                }
            }
        }
    }
}
