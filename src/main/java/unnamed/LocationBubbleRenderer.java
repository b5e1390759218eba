/*
 * The bubble for a shared location: a map image, a link-enabled address, a location label, a
 * timestamp and an optional forward button. It extends BaseBubbleRenderer directly, keeps its own
 * view fields and sets the two inherited feedback fields itself in findViews. Taps on the map go
 * through the base selection, retry and action logic. The forward button runs the content's own
 * action, which is separate from the message's actionCommand. bind resets the label and the
 * forward button before filling them from optional content.
 */
package unnamed;

import android.text.method.LinkMovementMethod;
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

public final class LocationBubbleRenderer
    extends BaseBubbleRenderer {
    private final AuthorBinder statusRenderer;
    private final AvatarBinder authorRenderer;
    private final MessageStateRenderer stateRenderer;
    private final ImageLoader imageLoader;
    private final MarkdownRenderer addressRenderer;
    private ConstraintLayout bubbleLayout;
    private ImageView avatarView;
    private TextView authorView;
    private View forwardView;
    private TextView timestampView;
    private TextView locationView;
    private ImageView mapView;
    private TextView addressView;
    
    public LocationBubbleRenderer(final AuthorBinder statusRenderer, final AvatarBinder authorRenderer, final ImageLoader imageLoader, final MarkdownRenderer addressRenderer, final ConversationSelection conversationSelection, final MessageStateRenderer messageStateRenderer) {
        super(conversationSelection, messageStateRenderer);
        this.statusRenderer = statusRenderer;
        this.authorRenderer = authorRenderer;
        this.stateRenderer = messageStateRenderer;
        this.imageLoader = imageLoader;
        this.addressRenderer = addressRenderer;
    }
    
    @Override
    public final void findViews(final View view) {
        this.bubbleLayout = (ConstraintLayout)view.findViewById(R.id.conversation_message_view);
        this.mapView = (ImageView)view.findViewById(R.id.conversation_location_message_map);
        this.addressView = (TextView)view.findViewById(R.id.conversation_location_message_address);
        this.timestampView = (TextView)view.findViewById(R.id.conversation_location_message_timestamp);
        this.forwardView = view.findViewById(R.id.conversation_location_message_forward);
        this.avatarView = (ImageView)view.findViewById(R.id.iv_avatar);
        this.authorView = (TextView)view.findViewById(R.id.author);
        this.locationView = (TextView)view.findViewById(R.id.conversation_location_message_location);
        this.stateFeedbackView = (ImageView)view.findViewById(R.id.state_feedback);
        this.errorAlphaView = view.findViewById(R.id.error_alpha);
        // LinkMovementMethod makes links in the rendered address clickable.
        this.addressView.setMovementMethod(LinkMovementMethod.getInstance());
    }
    
    @Override
    protected final Optional<View> findClickTarget() {
        // The map image is the content tap target for selection, retry and the message action.
        return Optional.ofNullable(this.mapView);
    }
    
    @Override
    protected final void onContentClick() {
        ((ConversationMessage)this.model).actionCommand.ifPresent(ActionCommand::execute);
    }
    
    @Override
    public final void setListeners(final View view) {
        // Base listeners are attached first and the forward button is added on top. Its handler is
        // a private method with the same name as the base class's private one; private methods are
        // not overridden, so each class calls its own.
        super.setListeners(view);
        this.forwardView.setOnClickListener(o -> this.onStateFeedbackClicked(o));
    }
    
    /**
     * Runs content.getAction(), not the message's actionCommand that onContentClick uses.
     */
    private void onStateFeedbackClicked(final View view) {
        ((ConversationMessage)this.model).content.getAction().ifPresent(ActionCommand::execute);
    }
    
    @Override
    public final void bind() {
        super.bind();
        final ConversationMessage conversationMessage = this.model;
        // The placeholder drawable differs for outgoing and incoming messages.
        final int placeholder = conversationMessage.isOutgoing() ? 2131230839 : 2131230838;
        conversationMessage.content.getContentUrl().ifPresent(url -> this.loadMap(placeholder, url));
        // Hidden unless the content has an action; showForwardButton only makes it visible again.
        this.forwardView.setVisibility(View.GONE);
        conversationMessage.content.getAction().ifPresent(a -> this.showForwardButton(a));
        // When the internal detail is present, it is rendered as the address together with the
        // message metadata.
        conversationMessage.content.getInternalDetail().ifPresent(location -> this.showAddress(location));
        // The default label comes from a string resource and is replaced when the bottom content
        // has a subtitle.
        this.locationView.setText(R.string.location_chat);
        conversationMessage.content.getBottomContent().subtitle.ifPresent(location2 -> this.showLocation(location2));
        final String timestamp = conversationMessage.content.getBottomContent().timestamp;
        this.timestampView.setText((CharSequence)timestamp);
        this.authorRenderer.bindAvatar(((ConversationMessage)this.model).source, this.rootView, this.avatarView, this.authorView);
        // The state icon is aligned to the location border view for the sending and error states,
        // not to the content background that chat bubbles use.
        MessageStateRenderer.applyState(((ConversationMessage)this.model).state, this.stateFeedbackView, this.bubbleLayout, R.id.conversation_location_message_border);
        AuthorBinder.applyDirection(this.rootView, conversationMessage.direction);
    }
    
    private void showForwardButton(final ActionCommand actionCommand) {
        this.forwardView.setVisibility(View.VISIBLE);
    }
    
    private void showAddress(final String address) {
        this.addressRenderer.renderInto(((ConversationMessage)this.model).metadata, address, this.addressView);
    }
    
    private void showLocation(final String text) {
        this.locationView.setText((CharSequence)text);
    }
    
    @Override
    public final View createView(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        return layoutInflater.inflate(2131492994, viewGroup, false);
    }
    
    /**
     * n is the placeholder resource; the map is center-cropped and drawn through
     * CircleCropTransformation.
     */
    private void loadMap(final int n, final String s) {
        this.imageLoader.loadDrawable(s).centerCrop().placeholder(n).transform(new CircleCropTransformation()).into(this.mapView);
    }
}
