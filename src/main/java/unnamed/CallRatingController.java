/*
 * Holds the action that registers a shown rating, a ClearCallAction, and a mutable Callbacks
 * listener for rating screen events.
 */
package unnamed;

public final class CallRatingController {

  public CallRatingController(RatingShownAction ratingShownAction,
                              ClearCallAction tracker) {
    this.ratingShownAction = ratingShownAction;
    this.tracker = tracker;
  }

  public final RatingShownAction ratingShownAction;
  public final ClearCallAction tracker;

  /**
   * Public and unset by the constructor, so it stays null until a caller assigns it.
   */
  public Callbacks callbacks;

  public interface Callbacks {
    void onRatingShow();
    void onRatingDismissed();
    void onRatingSkipped();
    void onRatingSubmitted();
  }
}
