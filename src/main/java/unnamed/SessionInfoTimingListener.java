package unnamed;

/**
 * Told when the session info request of the login starts and when it is done
 * (LoginSessionReceiver), so that its time is measured (LatestActivityTimer).
 */
public interface SessionInfoTimingListener {
    void onGetSessionInfoStarted();

    void onGetSessionInfoFinished();
}
