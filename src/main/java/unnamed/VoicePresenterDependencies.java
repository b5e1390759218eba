/*
 * Holds, as public final fields, every VoiceMessagePresenter constructor argument except the
 * ConversationMessage, with matching types. A presenter can be built from one of these holders
 * plus a message.
 */
package unnamed;

import android.content.Context;

public final class VoicePresenterDependencies {

  public final Context context;
  public final VideoPlayer player;
  public final ResourceWrapper resources;
  public final TimeFormatter timeFormatter;
  public final ImageLoader imageLoader;
  public final SupportChatMediaBubbleStatisticsClient playbackTracker;

  public VoicePresenterDependencies(Context context,
      VideoPlayer player, ResourceWrapper resources, TimeFormatter timeFormatter,
      ImageLoader imageLoader, SupportChatMediaBubbleStatisticsClient playbackTracker) {
    this.context = context;
    this.player = player;
    this.resources = resources;
    this.timeFormatter = timeFormatter;
    this.imageLoader = imageLoader;
    this.playbackTracker = playbackTracker;
  }
}
