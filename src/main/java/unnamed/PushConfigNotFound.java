package unnamed;

/**
 * No refresh interval has been stored yet.
 */
public final class PushConfigNotFound {
    public static final PushConfigNotFound INSTANCE = new PushConfigNotFound();

    private PushConfigNotFound() {
    }
}
