/*
 * Collects Resettable objects and resets them in the order they were added; duplicates are kept
 * and reset once per entry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ResettableList implements WebRtcMarker {
  private final List<Resettable> resettables = new ArrayList<>();

  public final void addResettable(Resettable resettable) {
    this.resettables.add(resettable);
  }

  public final void reset() {
    for (Resettable resettable : this.resettables) {
      resettable.reset();
    }
  }
}
