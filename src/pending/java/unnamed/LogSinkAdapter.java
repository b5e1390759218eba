/*
 * Implements LogSink2 by forwarding logInfo and clearLog to the store held by the registration
 * state holder.
 */
package unnamed;

final class LogSinkAdapter implements LogSink2 {

    private final RegistrationStateHolder holder;

    public LogSinkAdapter(RegistrationStateHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void logInfo(String message) {
        // The store is read from the holder on each call rather than captured at construction.
        holder.store.logInfo(message);
    }

    @Override
    public final void clearLog() {
        holder.store.clearLog();
    }
}
