/*
 * Dagger factory for EmptyPlaceholder; create and get each build a new instance on every call,
 * with no caching.
 */
package unnamed;

import dagger.internal.Factory;

public final class EmptyPlaceholderFactory implements Factory<EmptyPlaceholder> {
    private static final EmptyPlaceholderFactory INSTANCE = new EmptyPlaceholderFactory();

    public static EmptyPlaceholder create() {
        return new EmptyPlaceholder();
    }

    @Override
    public final EmptyPlaceholder get() {
        return new EmptyPlaceholder();
    }
}
