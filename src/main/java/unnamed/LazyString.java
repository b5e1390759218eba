/*
 * Wraps a String task; each toString call runs it again, with no caching.
 */
package unnamed;

public final class LazyString {

  private final ResultTask<String> valueSupplier;

  public LazyString(ResultTask<String> valueSupplier) {
    this.valueSupplier = valueSupplier;
  }

  @Override public final String toString() {
    return valueSupplier.execute();
  }
}
