/*
 * An immutable bundle of the Context and statistics client that video bubbles need.
 */
package unnamed;

import android.content.Context;

public final class VideoBubbleDependencies {
  public final Context context;
  public final SupportChatMediaBubbleStatisticsClient statisticsClient;

  public VideoBubbleDependencies(Context context,
      SupportChatMediaBubbleStatisticsClient statisticsClient) {
    this.context = context;
    this.statisticsClient = statisticsClient;
  }
}
