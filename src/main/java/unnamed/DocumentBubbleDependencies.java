/*
 * An immutable bundle of the Android Context, statistics client and SilentDownloader that document
 * bubbles need; it only stores the three references it is given.
 */
package unnamed;

import android.content.Context;

public final class DocumentBubbleDependencies {
  public final Context context;
  public final SupportChatMediaBubbleStatisticsClient statisticsClient;
  public final SilentDownloader fileDownloader;

  public DocumentBubbleDependencies(
      Context context,
      SupportChatMediaBubbleStatisticsClient statisticsClient,
      SilentDownloader fileDownloader) {
    this.context = context;
    this.statisticsClient = statisticsClient;
    this.fileDownloader = fileDownloader;
  }
}
