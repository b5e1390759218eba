/*
 * Renders a sound-sticker bubble made of a sticker image, a timestamp, an avatar and an inline
 * audio player. findViews must run before bind or bindData, because both dereference the view
 * fields it sets. bindData first lets the base class bind, then loads the sticker image and binds
 * a player built from the message attachment. It then applies the avatar, the message state and
 * the direction. bind runs the base bind and then resets the player, so leftover playback state is
 * cleared after the base work.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.annimon.stream.Optional;
import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationMessage;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.view.SoundStickerPlayerLayout;

public class SoundStickerViewHolder extends BaseBubbleRenderer {

  private final AuthorBinder messageStatusBinder;

  private final AvatarBinder avatarBinder;

  private final MessageStateRenderer stateFeedbackBinder;

  private final VoiceMessagePlayerFactory playerPresenterFactory;

  private final ImageLoader imageLoader;

  private ConstraintLayout messageLayout;

  private ImageView avatarView;

  private TextView authorView;

  private ImageView stateIcon;

  private TextView timestampView;

  private SoundStickerPlayerLayout playerLayout;

  @Override
  public final void bind() {
    super.bind();
    // The reset comes after the base bind, so whatever the base does runs before the player state
    // is cleared.
    playerLayout.reset();
  }

  public SoundStickerViewHolder(
      AuthorBinder messageStatusBinder,
      AvatarBinder avatarBinder,
      VoiceMessagePlayerFactory playerPresenterFactory,
      ConversationSelection rowDecorator,
      MessageStateRenderer stateFeedbackBinder,
      ImageLoader imageLoader) {
    super(rowDecorator, stateFeedbackBinder);
    this.messageStatusBinder = messageStatusBinder;
    this.avatarBinder = avatarBinder;
    this.stateFeedbackBinder = stateFeedbackBinder;
    this.playerPresenterFactory = playerPresenterFactory;
    this.imageLoader = imageLoader;
  }

  @Override
  public final void findViews(View parentView) {
    this.messageLayout = parentView.findViewById(R.id.conversation_message_view);
    this.avatarView = parentView.findViewById(R.id.iv_avatar);
    this.authorView = parentView.findViewById(R.id.author);
    this.timestampView = parentView.findViewById(R.id.conversation_sound_sticker_time_text);

    // Base-class fields are set here because bindData passes stateFeedbackView to applyState.
    this.stateFeedbackView = parentView.findViewById(R.id.state_feedback);
    this.stateIcon = parentView.findViewById(R.id.conversation_sound_sticker_message_icon);
    this.errorAlphaView = (View) parentView.findViewById(R.id.error_alpha);

    this.playerLayout = parentView.findViewById(R.id.conversation_sound_sticker_player_view);
  }

  @Override
  public final void bindData() {
    super.bindData();
    final Optional<String> contentUrl = message.content.getContentUrl();
    final ImageView view = stateIcon;
    // Fallback drawable for outgoing / incoming stickers
    final int errorDrawable =
        message.isOutgoing()
            ? 2131231479
            : 2131231478;
    // Exactly one of these two calls runs. With a content URL the sticker loads from it and falls
    // back to the direction-specific drawable on error. Without a URL the fallback drawable itself
    // is loaded.
    contentUrl.ifPresent(url -> loadStickerUrl(errorDrawable, view, url));
    contentUrl.executeIfAbsent(() -> loadStickerResource(errorDrawable, view));
    final String timestamp = message.content.getBottomContent().timestamp;
    timestampView.setText(timestamp);
    message.attachment.ifPresent(audioData -> this.bindPlayer(audioData));

    final Optional<OptionalAvatarResult> optionalAvatarResult = message.source;
    avatarBinder.bindAvatar(optionalAvatarResult, rootView, avatarView, authorView);
    // The sticker icon id is passed as the anchor for state feedback. In the push-to-talk bubble
    // the background view fills that role.
    MessageStateRenderer.applyState(
        message.state, stateFeedbackView, messageLayout, R.id.conversation_sound_sticker_message_icon);
    // The player state is refreshed after bindPlayer, which only runs when the message has an
    // attachment.
    playerLayout.refreshState();
    AuthorBinder.applyDirection(rootView, message.direction);
  }

  /**
   * The error resource is shown in place of the sticker if loading the URL fails.
   */
  private void loadStickerUrl(int errorResource, ImageView view, String url) {
    imageLoader.loadDrawable(url).withError(errorResource).build().into(view);
  }

  /**
   * The same drawable is used as both source and error, so the view shows it whichever way the
   * load ends.
   */
  private void loadStickerResource(int errorResource, ImageView view) {
    imageLoader.loadResource(errorResource).withError(errorResource).build().into(view);
  }

  private void bindPlayer(AudioFeatureInfo audioData) {
    final VoiceMessagePlayer playerPresenter =
        playerPresenterFactory.create(audioData, message.timestamp);
    playerLayout.bind(playerPresenter);
  }

  @Override
  protected final Optional<View> findClickTarget() {
    // Returns empty, so this bubble offers no view as its click target.
    return Optional.empty();
  }

  @Override
  public final View createView(LayoutInflater inflater, ViewGroup parent) {
    return inflater.inflate(2131493003, parent, false);
  }
}
