package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Hands out ids for views made in code (the assistant's cards), so that layout rules can refer to them. */
public final class ViewIdGenerator {
    private static final AtomicInteger COUNTER = new AtomicInteger(1);

    private ViewIdGenerator() {
    }

    public static AtomicInteger getIdCounter() {
        return COUNTER;
    }

    /** The same counter, under the name that the card's columns and containers call. */
    public static AtomicInteger getIds() {
        return COUNTER;
    }
}
