/*
 * Holds the single provider of location bubbles, chosen once at construction by asking DeviceInfo
 * whether the context supports maps. Later changes in map support are not seen, and holders are
 * created only when bubbleProvider.get() is called.
 */
package unnamed;

import javax.inject.Provider;

import android.content.Context;

import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationMessage;

public final class MessageBubbleProvider
    {
  public final Provider<? extends BaseRenderer<ConversationMessage>> bubbleProvider;

  public MessageBubbleProvider(Context context,
      Provider<LocationBubbleHolder> locationHolderProvider,
      Provider<LocationBubbleRenderer> fallbackHolderProvider) {
    // The map-based location bubble is used only where maps are supported.
    bubbleProvider =
        DeviceInfo.supportsMaps(context) ? locationHolderProvider
            : fallbackHolderProvider;
  }

}
