/*
 * Lock built on a semaphore with one permit. lock waits for the permit inside a monitor on the
 * semaphore, so only one thread waits on acquire at a time. unlock releases without that monitor
 * or an owner check, so any thread can free the permit.
 */
package unnamed;

import com.elrefen.commons.log.Logger;

import java.util.concurrent.Semaphore;

public final class SynchronizedGroupCreationLock implements Lockable {

    private final Semaphore semaphore;

    /*default*/ SynchronizedGroupCreationLock() {
        semaphore = new Semaphore(1);
    }

    @Override
    public void lock() {
        synchronized (semaphore) {
            try {
                semaphore.acquire();
            } catch (InterruptedException e) {
                // After an interrupt, lock() still waits for the permit and keeps the interrupt status set.
                Logger.e("SyncronizedObjectGroupCreationLocked", "Error while trying to lock group creation process.");
                semaphore.acquireUninterruptibly();
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public void unlock() {
        semaphore.release();
    }
}
