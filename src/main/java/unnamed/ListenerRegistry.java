/*
 * Keeps a set of UserDataChangeListener callbacks and calls onChanged on each one when
 * notifyListeners runs.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerRegistry {
    /**
     * The copy-on-write set ignores duplicate registrations. It also lets a listener add or remove
     * itself during notifyListeners, because the loop iterates a snapshot taken when it began.
     */
    private final Set<UserDataChangeListener> listeners = new CopyOnWriteArraySet();

    ListenerRegistry() {
    }

    public final void addListener(UserDataChangeListener changeListener) {
      this.listeners.add(changeListener);
    }

    public final void removeListener(UserDataChangeListener changeListener) {
      this.listeners.remove(changeListener);
    }

    /** A party that registers with the registry (the call's filters presenter). */
    public interface Listener {
    }

    public final void notifyListeners() {
      for (UserDataChangeListener onChanged : this.listeners) {
        onChanged.onChanged();
      }
    }
  }
