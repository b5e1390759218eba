/*
 * An immutable bundle of the Context and statistics client that GIF bubbles need.
 */
package unnamed;

import android.content.Context;

public final class GifBubbleDependencies {
  public final Context context;
  public final SupportChatMediaBubbleStatisticsClient statisticsClient;

  public GifBubbleDependencies(Context context,
      SupportChatMediaBubbleStatisticsClient statisticsClient) {
    this.context = context;
    this.statisticsClient = statisticsClient;
  }
}
