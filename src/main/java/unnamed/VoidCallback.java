package unnamed;

/**
 * A callback whose success result is always Void.
 */
public interface VoidCallback
        extends DeferredTask.Starter<Void, Void> {
    /**
     * Callback with no input or result; implementations act only through side effects.
     */
    default void invoke() {
        start();
    }
}
