/*
 * Works as an action command that records a support-option analytics event and then opens the
 * legacy ticket creation screen from the stored context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.elrefen.messenger.support.legacyticketing.ui.view.CreateLegacyTicketActivity;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public final class OpenCreateLegacyTicketFlow
    implements ActionCommand {

  public OpenCreateLegacyTicketFlow(Context context,
                                    SupportConversationAnalyticsTracker tracker) {
    this.context = context;
    this.tracker = tracker;
  }

  @Override public void execute() {
    // The event is tracked before the activity starts, so it is recorded even if starting the
    // screen fails.
    tracker.analytics.track(new AnalyticsEvent("support", "support_option_selected", "ticket", null, 8));
    context.startActivity(new Intent(context, CreateLegacyTicketActivity.class));
  }

  private final Context context;
  private final SupportConversationAnalyticsTracker tracker;
}
