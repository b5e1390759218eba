/*
 * Maps an ActionState onto a view's enabled flag and visibility; a null state hides the view and
 * leaves its enabled flag unchanged.
 */
package unnamed;

import android.view.View;

public final class ActionPresenter {

  ActionPresenter() {
    super();
  }

  public static void apply(final ActionState state, final View view) {
    if (state == null) {
      view.setVisibility(View.INVISIBLE);
      return;
    }
    view.setEnabled(state.enabled);
    if (state.visible) {
      view.setVisibility(View.VISIBLE);
    } else {
      view.setVisibility(View.INVISIBLE);
    }
  }
}
