/*
 * Shows a date separator whose text comes from the bound DateElement, with the first character
 * upper-cased.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrefen.messenger.R;

public class DateViewHolder extends BaseRenderer<DateElement> {

  private TextView dateView;

  @Override public View createView(LayoutInflater inflater, ViewGroup container) {
    return inflater.inflate(2131492990, container, false);
  }

  @Override public void bindViews(View view) {
    dateView = (TextView) view.findViewById(R.id.date);
  }

  @Override public void unbindViews(View view) {
  }

  @Override public void bindData() {
    String dateText = content.dateText;
    // Example: "yesterday" becomes "Yesterday". toUpperCase uses the default locale, and the rest
    // of the string is kept unchanged.
    dateText = dateText.substring(0, 1).toUpperCase() + dateText.substring(1);
    dateView.setText(dateText);
  }
}
