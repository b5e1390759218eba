/*
 * Renders one conversation message as a call or audio bubble. createView inflates the layout,
 * bindViews caches its child views, and bindData fills them from the current ConversationMessage.
 * The background is chosen from two facts: whether an audio attachment is present and whether the
 * message is outgoing. With an attachment, a VoiceMessagePlayer is built through the injected
 * factory and bound to the PlayerLayout, which is otherwise hidden. setContent resets the
 * PlayerLayout before each new message is bound.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.annimon.stream.Optional;
import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationMessage;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.MessageBottomContent;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.view.PlayerLayout;

public class AudioMessageViewHolder extends BaseBubbleRenderer {

  private final AuthorBinder authorBinder;
  private final AvatarBinder avatarBinder;
  private final VoiceMessagePlayerFactory playerFactory;

  private ImageView avatarView;
  private TextView authorView;
  private View backgroundView;
  private TextView topContentView;
  private ImageView typeIcon;
  private TextView bottomContentView;
  private TextView timeText;
  private PlayerLayout playerLayout;

  /**
   * Must run after bindViews, since playerLayout stays null until bindViews assigns it.
   */
  @Override public void setContent(ConversationMessage model) {
    super.setContent(model);
    playerLayout.reset();
  }

  public AudioMessageViewHolder(AuthorBinder authorBinder,
      AvatarBinder avatarBinder,
      VoiceMessagePlayerFactory playerFactory,
      ConversationSelection conversationSelection,
      MessageStateRenderer messageStateRenderer) {
    super(conversationSelection, messageStateRenderer);
    this.authorBinder = authorBinder;
    this.avatarBinder = avatarBinder;
    this.playerFactory = playerFactory;
  }

  @Override public void bindViews(View view) {
    avatarView = (ImageView) view.findViewById(R.id.iv_avatar);
    authorView = (TextView) view.findViewById(R.id.author);
    backgroundView = view.findViewById(R.id.conversation_call_message_background_view);
    topContentView = (TextView) view.findViewById(R.id.top_content);
    typeIcon = (ImageView) view.findViewById(R.id.type);
    bottomContentView = (TextView) view.findViewById(R.id.bottom_content);
    timeText = (TextView) view.findViewById(R.id.time_text);
    playerLayout = (PlayerLayout) view.findViewById(R.id.player_view);
  }

  /**
   * Returns no view, so this bubble gives the base renderer no click target.
   */
  @Override protected Optional<View> findClickTarget() {
    return Optional.empty();
  }

  @Override public void bindData() {
    super.bindData();
    ConversationMessage message = this.content;
    boolean isOutgoing = message.isOutgoing();
    // Picks one of four backgrounds: attachment and outgoing, attachment and incoming, no
    // attachment and outgoing, or no attachment and incoming.
    int backgroundResId = message.attachment.isPresent()
        ? isOutgoing ? 2131230851 : 2131230844
        : isOutgoing ? 2131230847 : 2131230841;
    backgroundView.setBackgroundResource(backgroundResId);

    // Header, type icon and subtitle are only set when present. When one is absent, its view keeps
    // the text or image from an earlier bind.
    message.content.getHeader().ifPresent(this::setTopContent);
    MessageBottomContent bottomContent = message.content.getBottomContent();
    bottomContent.type.ifPresent(this::setTypeIcon);
    bottomContent.subtitle.ifPresent(this::setBottomContent);
    timeText.setText(bottomContent.timestamp);

    Optional<AudioFeatureInfo> optionalAttachment = message.attachment;
    // Hidden first, so a message without an attachment does not show a player left visible by an
    // earlier message. showPlayer makes it visible again.
    playerLayout.setVisibility(View.GONE);
    optionalAttachment.ifPresent(this::showPlayer);

    // Avatar and author come from the message source, and the root view's layout direction from
    // the message direction.
    this.avatarBinder.bindAvatar(this.content.source, rootView, this.avatarView, this.authorView);
    AuthorBinder.applyDirection(this.rootView, this.content.direction);
  }

  private void setTopContent(CharSequence topContent) {
    topContentView.setText(topContent);
  }

  /**
   * Maps the four call types to their own icons; any other type falls back to the default icon.
   */
  private void setTypeIcon(MessageBottomContent.Type type) {
    int iconResId;
    switch (type) {
      case INCOMING_CALL:
        iconResId = 2131231116;
        break;
      case INCOMING_CALL_MISSED:
        iconResId = 2131231117;
        break;
      case OUTGOING_CALL_MISSED:
        iconResId = 2131231119;
        break;
      case OUTGOING_CALL:
        iconResId = 2131231120;
        break;
      default:
        iconResId = 2131231114;
    }
    typeIcon.setImageResource(iconResId);
  }

  private void setBottomContent(String bottomContent) {
    bottomContentView.setText(bottomContent);
  }

  private void showPlayer(AudioFeatureInfo audioFeatureInfo) {
    // A new player is created on every bind. Each one gets the same key string, which
    // VoiceMessagePlayer uses to add and remove its listener on the shared AudioPlayer.
    VoiceMessagePlayer player = playerFactory.create(audioFeatureInfo, "dummyKey");
    playerLayout.setVisibility(View.VISIBLE);
    playerLayout.bind(player);
  }

  /**
   * With attachToRoot false, the container only supplies layout parameters; the caller attaches
   * the view.
   */
  @Override public View createView(LayoutInflater inflater, ViewGroup container) {
    return inflater.inflate(2131492987, container, false);
  }
}
