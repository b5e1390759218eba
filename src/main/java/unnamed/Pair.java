/*
 * Immutable two-value holder whose equality and hash depend on both values.
 */
package unnamed;

public final class Pair<F, S> {
    public final F first;
    public final S second;

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Pair)) {
            return false;
        }
        final Pair<?, ?> other;
        try {
            other = (Pair<?, ?>) o;
        } catch (ClassCastException e) {
            return false;
        }
        return first.equals(other.first) && second.equals(other.second);
    }

    @Override
    public int hashCode() {
        // Combines the two hashes; with first hashing to 1 and second to 2, this gives 31 * 528 +
        // 2 = 16370.
        return 31 * (527 + first.hashCode()) + second.hashCode();
    }
}
