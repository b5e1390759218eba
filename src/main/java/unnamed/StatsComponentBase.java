package unnamed;

/**
 * Base type whose only member is the onReset hook for subclasses.
 */
public abstract class StatsComponentBase {

  /**
   * Overridable hook for subclasses; does nothing by default.
   */
  protected void onReset() {

  }
}
