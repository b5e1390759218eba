/*
 * Keeps a started flag and a set of listeners. onStarted sets the flag; isConnected reports the
 * flag and isCompleted reports its negation. Subclasses such as LatestActivityTimer extend
 * onStarted.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class StartupTracker implements ConnectionStatus, EventBus {

  private Set<ConversationStateListener> listeners = new HashSet<>();
  private AtomicBoolean started = new AtomicBoolean();

  @Override public void onStarted() {
    started.set(true);
  }

  public final boolean isCompleted() {
    return !started.get();
  }

  @Override public final boolean isConnected() {
    return started.get();
  }

  @Override public final void addListener(ConversationStateListener listener) {
    listeners.add(listener);
  }
}
