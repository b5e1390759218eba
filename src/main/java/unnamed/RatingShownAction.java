/*
 * Contract for an action run when the rating UI is shown.
 */
package unnamed;

public interface RatingShownAction {
  void execute();
}
