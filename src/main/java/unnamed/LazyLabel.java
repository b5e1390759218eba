/*
 * Label whose toString runs the supplier task on every call, so the text can change; its action is
 * always empty.
 */
package unnamed;

import com.annimon.stream.Optional;

public final class LazyLabel {
  private final ResultTask<String> labelSupplier;
  public final Optional<Runnable> action = Optional.empty();

  public LazyLabel(ResultTask<String> labelSupplier) {
    this.labelSupplier = labelSupplier;
  }

  @Override public final String toString() {
    return labelSupplier.execute();
  }
}
