/*
 * Renders a message as an in-bubble video player, with the author's avatar and name and the
 * message state. setUpView caches the bubble's child views, including the state-feedback and
 * error-alpha views. render builds a fresh presenter for the bound message, hands it to the player
 * layout, and then applies direction, author and state styling. render reads every view from those
 * cached fields, so setUpView must have run on the inflated view first.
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
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.view.VideoPlayerBubbleLayout;

public class VideoPlayerMessageRenderer extends BaseBubbleRenderer {

    private final AuthorBinder authorBinder;
    /**
     * Holds the context, player, resources, time formatter, image loader and playback tracker that
     * render passes into each new presenter.
     */
    private final VoicePresenterDependencies videoRendererDependencies;
    private final AvatarBinder groupedMessageHeaderRenderer;
    private final MessageStateRenderer stateFeedbackRenderer;

    private ConstraintLayout conversationMessageView;
    /**
     * Holds the player layout, which receives the presenter and serves as the click target.
     */
    public VideoPlayerBubbleLayout videoPlayerBubbleLayout;
    private ImageView avatarView;
    private TextView authorView;

    public VideoPlayerMessageRenderer(
            AuthorBinder authorBinder,
            VoicePresenterDependencies videoRendererDependencies,
            AvatarBinder groupedMessageHeaderRenderer,
            ConversationSelection conversationSelection,
            MessageStateRenderer stateFeedbackRenderer) {
        super(conversationSelection, stateFeedbackRenderer);
        this.authorBinder = authorBinder;
        this.videoRendererDependencies = videoRendererDependencies;
        this.groupedMessageHeaderRenderer = groupedMessageHeaderRenderer;
        this.stateFeedbackRenderer = stateFeedbackRenderer;
    }

    @Override
    public final View inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(2131493009, parent, false);
    }

    @Override
    public final void setUpView(View rootView) {
        ConstraintLayout conversationMessageView = rootView.findViewById(R.id.conversation_message_view);

        VideoPlayerBubbleLayout videoPlayerBubbleLayout = rootView.findViewById(R.id.conversation_video_message_layout);

        ImageView avatarView = rootView.findViewById(R.id.iv_avatar);
        TextView authorView = rootView.findViewById(R.id.author);

        ImageView stateFeedbackView = rootView.findViewById(R.id.state_feedback);
        View errorAlphaView = rootView.findViewById(R.id.error_alpha);

        this.conversationMessageView = conversationMessageView;
        this.videoPlayerBubbleLayout = videoPlayerBubbleLayout;
        this.avatarView = avatarView;
        this.authorView = authorView;
        this.stateFeedbackView = stateFeedbackView;
        this.errorAlphaView = errorAlphaView;
    }

    @Override
    public final void render() {
        super.render();

        // Player setup
        VoicePresenterDependencies opts = videoRendererDependencies;
        ConversationMessage m = content;
        // A new presenter is built on every render and tied to message m, so rebinding the view to
        // another message swaps in a presenter for that message.
        VoiceMessagePresenter messagePresenter =
                new VoiceMessagePresenter(
                        opts.context,
                        opts.player,
                        opts.resources,
                        opts.timeFormatter,
                        m,
                        opts.imageLoader,
                        opts.playbackTracker
                );

        VideoPlayerBubbleLayout layout = videoPlayerBubbleLayout;
        // Replaces any presenter the layout held from an earlier render. The presenter is stored
        // before attach connects it to the layout's listener and surface holder, and before the
        // click listeners are set up.
        layout.presenter = Optional.of(messagePresenter);
        layout.videoContainer.setBackgroundResource(2131231516);
        messagePresenter.attach(layout.viewListener, layout.videoSurface.getHolder());
        layout.setUpClickListeners();

        // Details setup
        AuthorBinder.applyDirection(rootView, m.direction);
        // The direction is applied to the root view, and the avatar and name are bound from the
        // message source. The state is then applied to the state-feedback view and the container,
        // using the ID of the player layout.
        groupedMessageHeaderRenderer.bindAvatar(m.source, rootView, avatarView, authorView);

        // Message state setup
        MessageStateRenderer.applyState(
                m.state,
                stateFeedbackView,
                conversationMessageView,
                R.id.conversation_video_message_layout
        );
    }

    @Override
    protected final Optional<View> findClickTarget() {
        // Empty until setUpView has found the player layout.
        return Optional.ofNullable(videoPlayerBubbleLayout);
    }
}
