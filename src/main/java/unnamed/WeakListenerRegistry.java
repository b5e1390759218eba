/*
 * Keeps listeners in a WeakReferenceSet wrapped by Collections.synchronizedSet, so add and remove
 * each lock the set. reset does nothing and leaves registered listeners in place.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class WeakListenerRegistry implements Resettable {
  private final Set<Listener> listenerSet = Collections.synchronizedSet(new WeakReferenceSet<>());

  public final void addListener(Listener listener) {
    this.listenerSet.add(listener);
  }

  public final void removeListener(Listener listener) {
    this.listenerSet.remove(listener);
  }

  @Override
  public final void reset() {
  }

  public interface Listener {
  }
}
