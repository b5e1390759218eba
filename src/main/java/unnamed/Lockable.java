/*
 * Two-call lock and unlock contract; pairing the calls is left to callers.
 */
package unnamed;

public interface Lockable {
    void lock();

    void unlock();
}
