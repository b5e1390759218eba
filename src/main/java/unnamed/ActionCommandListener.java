/*
 * Callback with no arguments or result, run by ListenerActionCommand when executed.
 */
package unnamed;

public interface ActionCommandListener {
   void run();
}
