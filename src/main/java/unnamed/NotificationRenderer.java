/*
 * Renders one notification row: a category title with its icon, the notification text, and a time.
 * Views are looked up once for each row view, and bindData fills them for each item. A tap is
 * passed to the listener, which must be set before the first tap.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.R;

import com.elrefen.assistant.data.model.AssistantNotification;
import com.elrefen.messenger.assistant.ui.view.notification.renderer.AssistantNotificationCategory;

import java.util.Date;

public class NotificationRenderer extends BaseRenderer<AssistantNotification> {

  private TextView titleView;
  private TextView subtitleView;
  private TextView timeView;
  public OnNotificationClickListener listener;
  private final LocalizedDateFormatter host;

  public NotificationRenderer(LocalizedDateFormatter host) {
    this.host = host;
  }

  @Override
  public final void findViews(View rootView) {
    titleView = rootView.findViewById(R.id.title);
    subtitleView = rootView.findViewById(com.elrefen.messenger.R.id.subtitle);
    timeView = rootView.findViewById(R.id.time);
  }

  @Override
  public final void setListeners(View rootView) {
    rootView.setOnClickListener(this::onItemClicked);
  }

  private void onItemClicked(View view) {
    // The row is disabled before notifying, so further taps on the same view are ignored. bindData
    // enables it again for the next notification.
    view.setEnabled(false);
    listener.onNotificationClick(content);
  }

  @Override
  public final View createView(LayoutInflater inflater, ViewGroup parent) {
    return inflater.inflate(2131492949, parent, false);
  }

  @Override
  public final void bindData() {
    AssistantNotification notification = content;
    rootView.setEnabled(true);
    // The stored category is mapped to a category object, which supplies both the string resource
    // for the title and the icon drawn to the left of it.
    AssistantNotificationCategory category = AssistantNotificationCategory.map(notification.category);
    titleView.setText(getContext().getResources().getString(category.getName()));
    titleView.setCompoundDrawablesWithIntrinsicBounds(category.getIconResId(), 0, 0, 0);
    String description = notification.text;
    subtitleView.setText(description);
    // The stored timestamp is in seconds and is turned into milliseconds, so 1,700 becomes
    // 1,700,000 before it reaches Date and DayTimestamp.
    long timestamp = notification.timestamp * 1000L;
    // Picks one of two format patterns: the first when DayTimestamp gives the same date for now
    // and for the notification, the second otherwise.
    int title = new DayTimestamp(System.currentTimeMillis()).getDate().equals(new DayTimestamp(timestamp).getDate())
        ? 2131821378
        : 2131821013;
    // The host turns the chosen pattern string into a formatter, which is then applied to the
    // millisecond time.
    String text = host.createDateFormat(host.context.getResources().getString(title))
        .format(new Date(timestamp));
    timeView.setText(text);
  }

  public interface OnNotificationClickListener {
    void onNotificationClick(AssistantNotification content);
  }
}
