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
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.view.PlayerLayout;

/**
 * Renders a push-to-talk voice bubble with an inline player. Views are looked up once in findViews
 * and filled again on every bindData.
 */
public class PushToTalkViewHolder extends BaseBubbleRenderer {

  private final AuthorBinder messageStatusBinder;

  private final AvatarBinder avatarBinder;

  private final VoiceMessagePlayerFactory playerPresenterFactory;

  private final MessageStateRenderer stateFeedbackBinder;

  private ConstraintLayout messageLayout;

  private ImageView avatarView;

  private TextView authorView;

  private View highlightView;

  private TextView timestampView;

  private PlayerLayout playerLayout;

  public PushToTalkViewHolder(
      AuthorBinder messageStatusBinder,
      AvatarBinder avatarBinder,
      VoiceMessagePlayerFactory playerPresenterFactory,
      ConversationSelection selection,
      MessageStateRenderer stateFeedbackBinder) {
    super(selection, stateFeedbackBinder);
    this.messageStatusBinder = messageStatusBinder;
    this.avatarBinder = avatarBinder;
    this.stateFeedbackBinder = stateFeedbackBinder;
    this.playerPresenterFactory = playerPresenterFactory;
  }

  @Override
  public final void findViews(View parentView) {
    this.messageLayout = parentView.findViewById(R.id.conversation_message_view);
    this.avatarView = parentView.findViewById(R.id.iv_avatar);
    this.authorView = parentView.findViewById(R.id.author);
    this.highlightView =
        parentView.findViewById(R.id.conversation_push_to_talk_message_background_view);
    this.timestampView = parentView.findViewById(R.id.conversation_push_to_talk_time_text);
    this.playerLayout = parentView.findViewById(R.id.conversation_push_to_talk_player_view);
    // stateFeedbackView and errorAlphaView are base-class fields. They must be set here because
    // bindData passes stateFeedbackView to applyState.
    this.stateFeedbackView = parentView.findViewById(R.id.state_feedback);
    this.errorAlphaView = (View) parentView.findViewById(R.id.error_alpha);
  }

  @Override
  public final void bindData() {
    // The base bindData runs before any view of this bubble is filled.
    super.bindData();
    // Bubble background drawable for outgoing / incoming messages
    final int backgroundResource =
        message.isOutgoing()
            ? 2131230851
            : 2131230844;
    highlightView.setBackgroundResource(backgroundResource);
    final String timestamp = message.content.getBottomContent().timestamp;
    timestampView.setText(timestamp);
    message.attachment.ifPresent(audioData -> this.bindPlayer(audioData));
    final Optional<OptionalAvatarResult> optionalAvatarResult = message.source;
    avatarBinder.bindAvatar(optionalAvatarResult, rootView, avatarView, authorView);
    MessageStateRenderer.applyState(
        message.state,
        stateFeedbackView,
        messageLayout,
        R.id.conversation_push_to_talk_message_background_view);
    AuthorBinder.applyDirection(rootView, message.direction);
  }

  private void bindPlayer(AudioFeatureInfo audioData) {
    final VoiceMessagePlayer playerPresenter =
        playerPresenterFactory.create(audioData, "dummyKey");
    playerLayout.bind(playerPresenter);
  }

  @Override
  protected final Optional<View> findClickTarget() {
    // The highlight background is the click target. ofNullable yields empty if the inflated layout
    // has no such view.
    return Optional.ofNullable(highlightView);
  }

  @Override
  public final View createView(LayoutInflater inflater, ViewGroup parent) {
    // attachToRoot is false, so the view comes back unattached and parent only supplies layout
    // params.
    return inflater.inflate(2131492999, parent, false);
  }

  @Override
  public final void bind() {
    // The player is reset after the base bind, so a reused view drops the previous row's player
    // state.
    super.bind();
    playerLayout.reset();
  }
}
