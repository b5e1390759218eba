/*
 * Lifecycle contract for components that are started with init and halted with stop.
 */
package unnamed;

public interface Initializable {
    void init();

    void stop();
}
