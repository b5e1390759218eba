package unnamed;

/** Told when the post-login run starts (LoginSessionReceiver.runPostLogin); StartupTracker is the one the app provides. */
public interface EventBus {
    void onStarted();
}
