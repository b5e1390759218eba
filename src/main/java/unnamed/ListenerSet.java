/*
 * Exposes a public copy-on-write set of arbitrary listener objects.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerSet {
  public final Set<Object> listeners =
      new CopyOnWriteArraySet();

  ListenerSet() {
  }
}
