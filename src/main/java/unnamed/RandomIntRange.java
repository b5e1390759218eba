/*
 * Picks a random int between two inclusive bounds. For 5 and 10, nextInt(6) gives 0 to 5, shifted
 * to 5 to 10. Equal or reversed bounds throw.
 */
package unnamed;

import java.util.Random;

public final class RandomIntRange {
    private final Random random;

    public RandomIntRange(Random random) {
        this.random = random;
    }

    public final int nextIntInRange(int i, int i2) {
        if (i2 > i) {
            return this.random.nextInt((i2 + 1) - i) + i;
        }
        throw new IllegalArgumentException("MaxTime parameter can't be less or equals to minTime parameter");
    }
}
