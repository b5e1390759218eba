/*
 * Pairs two booleans, the first fixed at construction and the second reassignable; clone and copy
 * both build a new pair holding the current values.
 */
package unnamed;

public final class BooleanPair implements Cloneable {
    public final boolean first;
    public boolean second;

    @Override
    public final Object clone() {
        return copy();
    }

    public BooleanPair(boolean first, boolean second) {
        this.first = first;
        this.second = second;
    }

    public final BooleanPair copy() {
        return new BooleanPair(first, second);
    }
}
