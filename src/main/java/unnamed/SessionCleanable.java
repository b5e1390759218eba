package unnamed;

/**
 * Contract with a single clean() call that takes no arguments and returns nothing.
 */
public interface SessionCleanable {
  void clean();
}
