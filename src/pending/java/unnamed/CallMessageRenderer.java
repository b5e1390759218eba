/*
 * Renders a call message: a background chosen by direction, top and bottom text lines, a time, an
 * optional voice player for an audio attachment, and the author's avatar and name. setUpView
 * caches the child views, and bindItem resets the player whenever a new message is bound. render
 * then fills the cached views from the bound message, and getBackgroundView returns the call
 * background.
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

public class CallMessageRenderer extends MessageRenderer {
    private final AuthorBinder authorBinder;
    private final AvatarBinder groupedMessageHeaderRenderer;
    /**
     * Creates a VoiceMessagePlayer for the audio attachment each time render finds one.
     */
    private final VoiceMessagePlayerFactory playerItemProvider;

    private ImageView avatarView;
    private TextView authorView;
    private View callBackgroundView;
    private TextView topContentView;
    private TextView bottomContentView;
    private TextView timeView;
    private PlayerLayout playerView;

    public CallMessageRenderer(
            AuthorBinder authorBinder,
            AvatarBinder groupedMessageHeaderRenderer,
            VoiceMessagePlayerFactory playerItemProvider,
            ConversationSelection conversationSelection,
            MessageStateRenderer stateFeedbackRenderer) {
        super(conversationSelection, stateFeedbackRenderer);
        this.authorBinder = authorBinder;
        this.groupedMessageHeaderRenderer = groupedMessageHeaderRenderer;
        this.playerItemProvider = playerItemProvider;
    }

    @Override
    public final View inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(2131493010, parent, false);
    }

    @Override
    public final void setUpView(View rootView) {
        ImageView avatarView = rootView.findViewById(R.id.iv_avatar);
        TextView authorView = rootView.findViewById(R.id.author);

        View callBackground = rootView.findViewById(R.id.conversation_call_message_background_view);
        TextView topContentView = rootView.findViewById(R.id.top_content);
        TextView bottomContentView = rootView.findViewById(R.id.bottom_content);
        TextView timeView = rootView.findViewById(R.id.time_text);
        PlayerLayout playerView = rootView.findViewById(R.id.player_view);
        View errorAlphaView = rootView.findViewById(R.id.error_alpha);

        this.avatarView = avatarView;
        this.authorView = authorView;
        this.callBackgroundView = callBackground;
        this.topContentView = topContentView;
        this.bottomContentView = bottomContentView;
        this.timeView = timeView;
        this.playerView = playerView;
        this.errorAlphaView = errorAlphaView;
    }

    @Override
    protected final Optional<View> getBackgroundView() {
        // Empty when setUpView did not find the background view.
        return Optional.ofNullable(callBackgroundView);
    }

    @Override
    public final void bindItem(ConversationMessage item) {
        // super.bindItem runs first. The player is then reset so that playback state from the
        // previously bound message does not show on this one.
        super.bindItem(item);
        playerView.reset();
    }

    @Override
    public final void render() {
        super.render();
        ConversationMessage content = this.content;

        // isOutgoing true picks the first drawable and false picks the second, so every message
        // gets exactly one of the two backgrounds.
        if (content.isOutgoing()) {
            callBackgroundView.setBackgroundResource(2131230851);
        } else {
            callBackgroundView.setBackgroundResource(2131230844);
        }

        // The top-content value's a method receives setTopContent as its callback.
        content.content.getTopContent().a(this::setTopContent);
        MessageBottomContent bottomContentModel = content.content.getBottomContent();
        // The text is cleared first, so a message with no subtitle shows an empty line rather than
        // the subtitle of the message shown before.
        bottomContentView.setText(null);
        bottomContentModel.subtitle.ifPresent(this::setBottomContent);
        timeView.setText(bottomContentModel.timestamp);

        Optional<AudioFeatureInfo> attachment = content.attachment;
        // With an attachment, each render creates a new player, keyed by a fixed string, and shows
        // the player view. Without one, the view is GONE and takes no layout space.
        if (attachment.isPresent()) {
            VoiceMessagePlayer voiceMessagePlayer = playerItemProvider.create(attachment.get(), "dummyKey");
            playerView.bindPlayer(voiceMessagePlayer);
            playerView.setVisibility(View.VISIBLE);
        } else {
            playerView.setVisibility(View.GONE);
        }

        // Avatar and name come from the message source, and then the direction is applied to the
        // whole root view.
        groupedMessageHeaderRenderer.bindAvatar(content.source, rootView, avatarView, authorView);
        AuthorBinder.applyDirection(rootView, content.direction);
    }

    private void setTopContent(CharSequence topContent) {
        topContentView.setText(topContent);
    }

    private void setBottomContent(String bottomContent) {
        bottomContentView.setText(bottomContent);
    }
}
