/*
 * Builds a CpuWakeLockManager from the context field of a ContextHolder.
 */
package unnamed;

public final class WakeLockModule {
    static CpuWakeLockManager createCpuWakeLockManager(ContextHolder holder) {
        return new CpuWakeLockManager(holder.context);
    }
}
