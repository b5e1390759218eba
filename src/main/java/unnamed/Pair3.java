/*
 * Immutable two-value holder with value equality on both elements and a hash that combines them.
 */
package unnamed;

/**
 * Pair of objects
 */
public final class Pair3<F, S> {

    public final F first;
    public final S second;

    private Pair3(F first, S second) {
        super();
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof Pair3)) {
            return false;
        } else {
            try {
                Pair3 pair = (Pair3)other;
                // Both sides are compared with equals, so a null first or second in this pair
                // throws NullPointerException.
                return this.first.equals(pair.first) && this.second.equals(pair.second);
            } catch (ClassCastException e) {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        // 527 is 17·31; with hashes 1 and 2 this gives 31·528+2 = 16370.
        return 31 * (527 + this.first.hashCode()) + this.second.hashCode();
    }

    public static <A, B> Pair3<A, B> of(A first, B second) {
        return new Pair3<>(first, second);
    }
}
