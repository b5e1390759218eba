/*
 * Opens a GIF full screen: execute logs the open event, then starts GifViewActivity with the GIF
 * URL as an intent extra.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.view.GifViewActivity;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.statistics.clients.constants.SupportChatMediaBubbleConstants;

public final class OpenGifCommand implements ActionCommand {
  private final Context context;
  private final String gifUrl;
  private final SupportChatMediaBubbleStatisticsClient statisticsClient;

  public OpenGifCommand(
      Context context, String gifUrl, SupportChatMediaBubbleStatisticsClient statisticsClient) {
    this.context = context;
    this.gifUrl = gifUrl;
    this.statisticsClient = statisticsClient;
  }

  @Override
  public void execute() {
    // Tracked before the activity starts, so the event is logged even if startActivity throws.
    statisticsClient.trackBubbleEvent(SupportChatMediaBubbleConstants.Events.GIF_BUBBLE_OPEN_FULL_SCREEN);
    Intent intent = new Intent(context, GifViewActivity.class);
    intent.putExtra("extra_data", gifUrl);
    context.startActivity(intent);
  }
}
