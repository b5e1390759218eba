/*
 * Shows a GIF message as a bubble whose background image is the animated content, with time,
 * avatar, state and direction styling. gifLoaded is cleared by each bind and set by the load
 * callback, and it gates clicks. A click runs the message's action only after the GIF has finished
 * loading; otherwise it starts the load again. The bubble background switches between two drawable
 * resources with the selection state.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.annimon.stream.Optional;
import com.elrefen.common.imageloader.interfaces.CacheStrategy;
import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationMessage;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public class GifBubbleHolder extends BaseBubbleRenderer {

  private final AuthorBinder messageBinder;
  private final AvatarBinder avatarBinder;
  private final MessageStateRenderer bubbleStyler;
  private final ImageLoader imageLoader;
  private ImageView contentBackgroundView;
  private FrameLayout gifLayout;
  private TextView timeView;
  private ImageView avatarView;
  private TextView authorView;
  private ConstraintLayout messageLayout;
  /**
   * True only after the latest load reported onFinished; onError and every bind reset it to false.
   */
  private boolean gifLoaded;

  public GifBubbleHolder(AuthorBinder messageBinder,
      AvatarBinder avatarBinder,
      MessageStateRenderer bubbleStyler,
      ConversationSelection context,
      ImageLoader imageLoader) {
    super(context, bubbleStyler);
    this.messageBinder = messageBinder;
    this.avatarBinder = avatarBinder;
    this.bubbleStyler = bubbleStyler;
    this.imageLoader = imageLoader;
  }

  @Override public final View createView(final LayoutInflater inflater, final ViewGroup parent) {
    return inflater.inflate(R.layout.conversation_gif_message_view, parent, false);
  }

  /**
   * stateFeedbackView and errorAlphaView are not declared in this class but are filled here too.
   */
  @Override public final void findViews(final View view) {
    messageLayout = view.findViewById(R.id.conversation_message_view);
    avatarView = view.findViewById(R.id.iv_avatar);
    authorView = view.findViewById(R.id.author);
    contentBackgroundView = view.findViewById(R.id.content_background);
    timeView = view.findViewById(R.id.time_text);
    gifLayout = view.findViewById(R.id.gif_layout);
    stateFeedbackView = view.findViewById(R.id.state_feedback);
    errorAlphaView = view.findViewById(R.id.error_alpha);
  }

  @Override protected final Optional<View> findClickTarget() {
    return Optional.ofNullable(gifLayout);
  }

  /**
   * With no action command, a click does nothing, not even a reload.
   */
  @Override protected final void onContentClick() {
    final ConversationMessage message = model;
    message.actionCommand.ifPresent(command -> onGifCommand(message, command));
  }

  // Runs the click action once the GIF has loaded; otherwise retries loading it.
  private void onGifCommand(final ConversationMessage message, final ActionCommand command) {
    if (gifLoaded) {
      command.execute();
    } else {
      loadGif(message);
    }
  }

  @Override public final void bind() {
    super.bind();
    final ConversationMessage message = model;
    final int backgroundResource = isSelected() ? 2131230858 : 2131230857;
    gifLayout.setBackgroundResource(backgroundResource);
    // Reset before loading so that a click during the new load retries instead of running the
    // action for a GIF not yet shown.
    gifLoaded = false;
    loadGif(message);

    final String timestamp = message.content.getBottomContent().timestamp;
    timeView.setText(timestamp);
    avatarBinder.bindAvatar(model.source, rootView, avatarView, authorView);
    MessageStateRenderer.applyState(model.state, stateFeedbackView, messageLayout, R.id.gif_layout);
    AuthorBinder.applyDirection(rootView, model.direction);
  }

  private void loadGif(final ConversationMessage message) {
    // The callback is created per load and only writes gifLoaded; the loader itself puts the image
    // in place.
    final ImageLoadCallback callback = new ImageLoadCallbackAdapter() {
      @Override public final void onError(final Exception e) {
        gifLoaded = false;
      }

      @Override public final void onFinished() {
        gifLoaded = true;
      }
    };
    // Without a content URL nothing loads and gifLoaded stays false, so every click only calls
    // this again.
    message.content.getContentUrl().ifPresent(url -> loadGifImage(
        callback, 2131231022, 2131231407, url)
    );
  }

  private void loadGifImage(ImageLoadCallback callback, int placeholderResource, int errorResource,
      String url) {
    // The image goes into contentBackgroundView, not gifLayout, which only takes clicks and the
    // background drawable.
    imageLoader.loadGif(url, callback)
        .placeholder(placeholderResource)
        .cacheStrategy(CacheStrategy.DATA)
        .error(errorResource)
        .into(contentBackgroundView);
  }
}
