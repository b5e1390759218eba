/*
 * Dagger factory for DefaultPlaceholder; create and get each build a new instance on every call,
 * with no caching.
 */
package unnamed;

import dagger.internal.Factory;

public final class DefaultPlaceholderFactory implements Factory<DefaultPlaceholder> {
    private static final DefaultPlaceholderFactory INSTANCE = new DefaultPlaceholderFactory();

    public static DefaultPlaceholder create() {
        return new DefaultPlaceholder();
    }

    @Override
    public final DefaultPlaceholder get() {
        return new DefaultPlaceholder();
    }
}
