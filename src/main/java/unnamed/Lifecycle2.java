package unnamed;

/**
 * Defines init and stop. No call order is enforced here.
 */
public interface Lifecycle2 {
    void init();

    void stop();
}
