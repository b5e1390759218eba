/*
 * Holds a task that yields a Boolean; the public field can be replaced at any time.
 */
package unnamed;

public final class BooleanHolder {
  public ResultTask<Boolean> enabled;
}
