/*
 * Callbacks that mark the stages of a session setup for timing.
 */
package unnamed;

public interface SessionFunnel {
    void onDataProcessed();

    void onDataReceived();

    void onInitialize();

    void onInvalidSession();

    void onLoginCompleted();
}
