/*
 * Renders the heading row of the notification list by setting its title text each time it is
 * bound.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrefen.messenger.R;

public class TitleRenderer extends BaseRenderer<NotificationTitle> {

  private TextView titleView;

  @Override
  public final void findViews(View rootView) {
    titleView = rootView.findViewById(R.id.discoverability_title_textview);
  }

  @Override
  public final View createView(LayoutInflater inflater, ViewGroup parent) {
    return inflater.inflate(2131492950, parent, false);
  }

  @Override
  public final void bindData() {
    NotificationTitle element = content;
    titleView.setText(element.title);
  }

  /**
   * No listener is set, so the title row does not react to taps.
   */
  @Override
  public final void setListeners(View rootView) {

  }
}
