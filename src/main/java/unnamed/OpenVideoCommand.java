/*
 * Opens a video full screen: execute logs the open event, then starts VideoPlayerActivity with the
 * video URL and a seek position as intent extras.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.view.VideoPlayerActivity;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.statistics.clients.constants.SupportChatMediaBubbleConstants;

public final class OpenVideoCommand implements ActionCommand {
  private final Context context;
  private final SupportChatMediaBubbleStatisticsClient statisticsClient;
  private final String videoUrl;

  /**
   * Read only when execute runs, so a caller can set it first to resume playback; left at 0, the
   * player is asked to start from the beginning.
   */
  public int position = 0;

  public OpenVideoCommand(Context context, SupportChatMediaBubbleStatisticsClient statisticsClient, String videoUrl) {
    this.context = context;
    this.statisticsClient = statisticsClient;
    this.videoUrl = videoUrl;
  }

  @Override
  public void execute() {
    statisticsClient.trackBubbleEvent(SupportChatMediaBubbleConstants.Events.VIDEO_BUBBLE_OPEN_FULL_SCREEN);
    Intent intent = new Intent(context, VideoPlayerActivity.class);
    intent.putExtra("extra_video_url", videoUrl);
    intent.putExtra("extra_seek_position", position);
    context.startActivity(intent);
  }
}
