/*
 * Watches RecyclerView children and keeps a reference to the last video message renderer seen
 * attaching or detaching. When an unfocused video bubble leaves the window, its player layout is
 * looked up and reset. Both callbacks assume every child's view holder is a RendererViewHolder;
 * any other holder type fails the cast.
 */
package unnamed;

import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererViewHolder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.view.VideoPlayerBubbleLayout;

public final class VideoBubbleAttachListener implements RecyclerView.OnChildAttachStateChangeListener {

  public VideoPlayerMessageRenderer videoBubble;
  private final RecyclerView recyclerView;

  public VideoBubbleAttachListener(RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }

  @Override
  public void onChildViewAttachedToWindow(View view) {
    Renderer bubbleViewHolder = ((RendererViewHolder) recyclerView.getChildViewHolder(view)).getRenderer();
    if (bubbleViewHolder instanceof VideoPlayerMessageRenderer) {
      // Overwritten on each attach of a video renderer, so it points at the most recent one.
      videoBubble = (VideoPlayerMessageRenderer) bubbleViewHolder;
    }
  }

  @Override
  public void onChildViewDetachedFromWindow(View view) {
    Renderer bubbleViewHolder = ((RendererViewHolder) recyclerView.getChildViewHolder(view)).getRenderer();
    if (bubbleViewHolder instanceof VideoPlayerMessageRenderer) {
      // A focused bubble is left untouched on detach and keeps its player state.
      if(!view.isFocused()) {
        videoBubble = (VideoPlayerMessageRenderer) bubbleViewHolder;
        // The layout reference is refreshed from the detached view before reset, so reset acts on
        // that view's player.
        videoBubble.videoPlayerBubbleLayout = (VideoPlayerBubbleLayout) view.findViewById(R.id.conversation_video_message_layout);
        videoBubble.videoPlayerBubbleLayout.reset();
      }
    }
  }
}
