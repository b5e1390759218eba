package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrefen.messenger.R;

/** The unread messages' marker row (UnreadMarkerElement): its label, in the date row's layout. */
public class UnreadMarkerViewHolder extends BaseRenderer<UnreadMarkerElement> {

  private TextView labelView;

  @Override public View createView(LayoutInflater inflater, ViewGroup container) {
    return inflater.inflate(2131492990, container, false);
  }

  @Override public void bindViews(View view) {
    labelView = (TextView) view.findViewById(R.id.date);
  }

  @Override public void unbindViews(View view) {
  }

  @Override public void bindData() {
    labelView.setText(content.label);
  }
}
