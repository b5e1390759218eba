/*
 * A fixed text label, returned by toString, with an optional Runnable that stays empty until
 * setAction is called.
 */
package unnamed;

import com.annimon.stream.Optional;

public final class LabeledAction {
  private final String label;
  public Optional<Runnable> action = Optional.empty();

  public LabeledAction(String label) {
    this.label = label;
  }

  @Override public final String toString() {
    return label;
  }

  public final void setAction(Runnable action) {
    this.action = Optional.of(action);
  }
}
