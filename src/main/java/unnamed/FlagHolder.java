/*
 * Holds a task that yields a Boolean, fixed once at construction.
 */
package unnamed;

public final class FlagHolder {
  public final ResultTask<Boolean> enabled;

  public FlagHolder(ResultTask<Boolean> enabled) {
    this.enabled = enabled;
  }
}
