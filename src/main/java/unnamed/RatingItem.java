/*
 * Pairs a view with the integer rating it represents.
 */
package unnamed;

import android.view.View;

public final class RatingItem {

  public final View view;
  public final int ratingValue;

  public RatingItem(final View view, final int ratingValue) {
    this.view = view;
    this.ratingValue = ratingValue;
  }
}
