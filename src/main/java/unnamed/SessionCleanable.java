package unnamed;

/**
 * Told by the verification state machine each time its state changes, so that the screen is
 * brought up to date.
 */
public interface SessionCleanable {
  void refresh();
}
