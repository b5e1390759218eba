package unnamed;

/** What the app's ProvidersModule hands out for the ChatLifecycleManager (ProvidedChatLifecycleListenerFactory). */
public interface ChatLifecycleListener {
}
