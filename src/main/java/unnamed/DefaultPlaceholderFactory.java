package unnamed;

/**
 * create() and get() each return a new DefaultPlaceholder.
 */
public final class DefaultPlaceholderFactory implements mdq<DefaultPlaceholder> {
    private static final DefaultPlaceholderFactory INSTANCE = new DefaultPlaceholderFactory();

    public static DefaultPlaceholder create() {
        return new DefaultPlaceholder();
    }

    @Override
    public final DefaultPlaceholder get() {
        return new DefaultPlaceholder();
    }
}
