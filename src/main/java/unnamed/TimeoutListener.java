/*
 * Single-method callback that receives a timeout value on each tick.
 */
package unnamed;

public interface TimeoutListener {

    void onTick(long timeout);
}
