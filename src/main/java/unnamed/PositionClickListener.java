/*
 * Turns a view click into a callback that carries the position fixed at construction, so one
 * listener per item reports which item was tapped.
 */
package unnamed;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
  final PositionClickListener.PositionClickCallback listener;
  final int position;

  public PositionClickListener(PositionClickListener.PositionClickCallback listener, int position) {
    this.listener = listener;
    this.position = position;
  }

  @Override
  public final void onClick(View view) {
    this.listener.onPositionClick(this.position);
  }

  public interface PositionClickCallback {
    void onPositionClick(int position);
  }
}
