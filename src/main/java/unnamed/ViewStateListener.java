/*
 * Callback contract with show, hide and refresh, each given the View concerned.
 */
package unnamed;

import android.view.View;

public interface ViewStateListener {
  void show(View view);

  void hide(View view);

  void refresh(View view);
}
