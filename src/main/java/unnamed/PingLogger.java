/*
 * Serializes ping log lines to LogFacade through one lazily created shared instance.
 */
package unnamed;

public final class PingLogger {

    public final synchronized void log(String message) {
        LogFacade.info("PingLogger", message);
    }

    static final class InstanceHolder {
        static final PingLogger INSTANCE = new PingLogger();
    }
}
