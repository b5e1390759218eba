/*
 * Action that logs a forward tap and opens the forward-message screen for the set data.
 */
package unnamed;

import android.content.Context;

import com.elrefen.messenger.shareinchat.forwardmessage.model.ForwardMessageData;
import com.elrefen.messenger.shareinchat.forwardmessage.view.ForwardMessageActivity;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public final class ForwardMessageActionCommand implements ActionCommand {
  private final Context context;
  private final ForwardMessageStatisticsClient navigator;
  public ForwardMessageData forwardData;

  public ForwardMessageActionCommand(Context context, ForwardMessageStatisticsClient navigator) {
    this.context = context;
    this.navigator = navigator;
  }

  /**
   * Call before execute(); otherwise forwardData is null when the intent is built. Returns this
   * for chaining.
   */
  public final ForwardMessageActionCommand withForwardData(ForwardMessageData data) {
    forwardData = data;
    return this;
  }

  @Override public final void execute() {
    // Tracking runs first, so a tap is logged even if starting the activity throws.
    navigator.trackForwardTapped();
    context.startActivity(ForwardMessageActivity.createIntent(context, forwardData));
  }
}
