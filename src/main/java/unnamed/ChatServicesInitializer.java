/*
 * Attaches the chat API to the bus dispatcher at construction and gathers the lifecycle components
 * passed in into an unmodifiable set. initAll calls init on each of them and then starts the
 * dispatcher listening.
 */
package unnamed;

import com.elrefen.chat.helper.ChatApi;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Initializes all needed domain components for a correct application state.
 */
public final class ChatServicesInitializer {
  public final Set<Initializable> initializables;

  public final ChatBusDispatcher chatManager;

  public ChatServicesInitializer(
          final XmppRtNotificationManager messageInitializer,
          final ChatLifecycleManager unauthenticatedIqTimeoutInitializer,
          final NetworkConnectivityMonitor networkConnectivityMonitor,
          final ChatApi chatApi,
          final ChatBusDispatcher bus,
          final LifecycleManager sessionMonitor,
          final MvnoCommLifecycleObserver mvnoCommLifecycleObserver,
          final ForegroundTracker foregroundTracker,
          final CallStateListener callStateListener) {
    this.chatManager = bus;
    chatManager.attachApi(chatApi);

    // A HashSet keeps no order, so the init calls run in no fixed sequence, and a component passed
    // twice is initialized only once.
    initializables = Collections.unmodifiableSet(new HashSet<Initializable>() {
      {
        add(messageInitializer);
        add(unauthenticatedIqTimeoutInitializer);
        add(networkConnectivityMonitor);
        add(sessionMonitor);
        add(mvnoCommLifecycleObserver);
        add(foregroundTracker);
        add(callStateListener);
      }
    });
  }

  /**
   * Initializes all domain components defined in this class.
   */
  public final void initAll() {
    for (Initializable lifecycle : initializables) {
      lifecycle.init();
    }
    // Listening starts only after every component in the set has been initialized.
    chatManager.startListening();
  }
}
