/*
 * Shared, stateless Dagger factory instance that returns a new MarkdownFormatter on each get()
 * call.
 */
package unnamed;

import dagger.internal.Factory;

public final class MarkdownFormatterFactory implements Factory<MarkdownFormatter> {
    private static final MarkdownFormatterFactory INSTANCE = new MarkdownFormatterFactory();

    public static MarkdownFormatterFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public final MarkdownFormatter get() {
        return new MarkdownFormatter();
    }
}
