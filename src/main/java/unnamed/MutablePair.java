/*
 * Holds two mutable values and compares them by content, with a null equal only to a null.
 */
package unnamed;

public final class MutablePair<F, S> {
    public F first;
    public S second;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof MutablePair)) {
            return false;
        }
        MutablePair pair = (MutablePair) obj;
        return ObjectsCompat.equals(pair.first, this.first) && ObjectsCompat.equals(pair.second, this.second);
    }

    /**
     * A null field counts as 0, and the two hashes are combined with XOR, so a pair and its
     * swapped pair hash alike; changing a field after the pair is stored in a hashed collection
     * changes its hash.
     */
    @Override
    public final int hashCode() {
        F f = this.first;
        int i = 0;
        int hashCode = f == null ? 0 : f.hashCode();
        S s = this.second;
        if (s != null) {
            i = s.hashCode();
        }
        return hashCode ^ i;
    }

    @Override
    public final String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
