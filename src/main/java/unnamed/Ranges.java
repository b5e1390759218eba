/*
 * Wraps two ints as a range stored in a Pair of boxed Integers, which the getters unbox again.
 */
package unnamed;

public final class Ranges {

    /**
     *  Models a pair of integers forming a range
     */
    public static final class Range {

        private final Pair<Integer, Integer> bounds;

        public Range(int start, int end) {
            this.bounds = new Pair<Integer, Integer>(start, end);
        }

        public int getStart() {
            return bounds.first;
        }

        public int getEnd() {
            return bounds.second;
        }

        @Override
        public String toString() {
            // Range(2, 5) prints [2, 5]; the bounds are not ordered or checked against each other.
            return "[" + bounds.first + ", " + bounds.second + "]";
        }

    }
}
