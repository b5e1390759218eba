package unnamed;

import java.util.Random;

/**
 * Gives each call that is placed a new tracker id, a positive number (-1 stands for none).
 */
public final class TrackerIdGenerator {

    private static final Random RANDOM = new Random();

    public static int generateTrackerId() {
        return RANDOM.nextInt(Integer.MAX_VALUE - 1) + 1;
    }
}
