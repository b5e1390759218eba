/*
 * Holds a single call-logging dependency in a public final field.
 */
package unnamed;

public final class CallLoggerHolder {
    public final CallEventTaskDependencies callLogger;

    public CallLoggerHolder(CallEventTaskDependencies callLogger) {
        this.callLogger = callLogger;
    }
}
