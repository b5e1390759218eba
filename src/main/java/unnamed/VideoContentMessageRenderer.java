/*
 * Shows a message whose content is a video card, with a cover image, a title, a date and the
 * author's avatar and name, and runs the message's action when the card is tapped. inflate builds
 * the bubble from a layout resource, and setUpView caches its child views in fields. render then
 * fills those views from the bound message after the base class has done its own rendering. render
 * and findClickTarget read the cached fields, so setUpView must run on the inflated view before
 * either of them.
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
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public final class VideoContentMessageRenderer extends BaseBubbleRenderer {

    private final ResourceProvider resourceProvider;
    private final ImageLoader imageLoader;
    /**
     * Binds the avatar and name of the message source into the two author views during render.
     */
    private final AvatarBinder groupedMessageHeaderRenderer;

    private ImageView coverView;
    private ImageView authorAvatarView;
    private TextView authorNameView;
    private TextView titleView;
    private TextView dateView;
    private ConstraintLayout videoBubbleContainer;

    public VideoContentMessageRenderer(
            ResourceProvider resourceProvider,
            ImageLoader imageLoader,
            AvatarBinder groupedMessageHeaderRenderer,
            ConversationSelection conversationSelection,
            MessageStateRenderer stateFeedbackRenderer) {
        super(conversationSelection, stateFeedbackRenderer);
        this.resourceProvider = resourceProvider;
        this.imageLoader = imageLoader;
        this.groupedMessageHeaderRenderer = groupedMessageHeaderRenderer;
    }

    @Override
    public final View inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false keeps the new view detached: parent only supplies layout parameters, and
        // the caller adds the view itself.
        return inflater.inflate(2131493008, parent, false);
    }

    @Override
    public final void render() {
        super.render();
        ConversationMessage content = getContent();
        // The cover loads only when the content has a URL. It is centre-cropped, then given
        // rounded corners using a value looked up through resourceProvider. With no URL, as with
        // no title below, the view keeps whatever it already shows.
        content.getContent()
                .getContentUrl()
                .ifPresent(
                        coverUrl -> imageLoader
                                .loadDrawable(coverUrl)
                                .centerCrop()
                                .transform(new RoundedCornersTransformation(
                                        resourceProvider.getStyleId(2131165604),
                                        true))
                                .into(coverView)
                );

        content.getContent()
                .getInternalDetail()
                .ifPresent(title -> titleView.setText(title));

        // The date is set on every render, so it never carries over from an earlier message.
        String dateText = content.getContent().getBottomContent().getTimestamp();
        dateView.setText(dateText);

        groupedMessageHeaderRenderer.bindAvatar(
                content.getSource(),
                getRootView(),
                authorAvatarView,
                authorNameView);
    }

    @Override
    public final void setUpView(View rootView) {
        authorAvatarView = rootView.findViewById(R.id.videoMessageAuthorAvatar);
        authorNameView = rootView.findViewById(R.id.videoMessageAuthor);
        coverView = rootView.findViewById(R.id.videoCover);
        titleView = rootView.findViewById(R.id.videoTitle);
        dateView = rootView.findViewById(R.id.videoInjectionDate);
        videoBubbleContainer = rootView.findViewById(R.id.videoBubbleContainer);
    }

    @Override
    protected final Optional<View> findClickTarget() {
        // Empty when the container was not found or setUpView has not run yet.
        return Optional.ofNullable(videoBubbleContainer);
    }

    @Override
    protected final void onContentClick() {
        // If the message has no action command, the tap does nothing.
        getContent().getActionCommand().ifPresent(ActionCommand::execute);
    }
}
