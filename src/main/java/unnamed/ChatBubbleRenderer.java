/*
 * The base chat message bubble: image content over a background, a timestamp, the author's avatar
 * and name, and a send-state icon. findViews looks up views by id and stores them through
 * bindViews, which subclasses call with their own lookups. After the parent sets the overlay and
 * selection, bind enables the row only when the message has an action. It then applies the
 * timestamp, background, content image, author, state icon and layout direction. Subclasses
 * override applyBackground, createImageRenderer and createView to change the look without redoing
 * the binding.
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

public class ChatBubbleRenderer
    extends BaseBubbleRenderer {
    protected final AuthorBinder statusRenderer;
    protected final AvatarBinder authorRenderer;
    /**
     * Holds the same MessageStateRenderer that is passed to the superclass constructor.
     */
    protected final MessageStateRenderer stateRenderer;
    protected final ImageLoader imageLoader;
    protected ConstraintLayout bubbleLayout;
    protected ImageView avatarView;
    protected TextView authorView;
    protected ImageView contentBackgroundView;
    protected TextView timestampView;

    public ChatBubbleRenderer(AuthorBinder authorBinder, AvatarBinder avatarBinder, ImageLoader imageLoader, ConversationSelection conversationSelection, MessageStateRenderer messageStateRenderer) {
        super(conversationSelection, messageStateRenderer);
        this.statusRenderer = authorBinder;
        this.authorRenderer = avatarBinder;
        this.stateRenderer = messageStateRenderer;
        this.imageLoader = imageLoader;
    }

    /**
     * The single place that fills the view fields, including the two inherited ones, so a
     * subclass's findViews can supply views from its own layout; arguments map to fields in the
     * order listed.
     */
    public final void bindViews(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, ImageView imageView2, TextView textView2, ImageView imageView3, View view) {
        this.bubbleLayout = constraintLayout;
        this.avatarView = imageView;
        this.authorView = textView;
        this.contentBackgroundView = imageView2;
        this.timestampView = textView2;
        this.stateFeedbackView = imageView3;
        this.errorAlphaView = view;
    }

    @Override
    public void findViews(View view) {
        ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.conversation_message_view);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_avatar);
        TextView textView = (TextView) view.findViewById(R.id.author);
        ImageView imageView2 = (ImageView) view.findViewById(R.id.content_background);
        TextView textView2 = (TextView) view.findViewById(R.id.time_text);
        ImageView imageView3 = (ImageView) view.findViewById(R.id.state_feedback);
        this.bindViews(constraintLayout, imageView, textView, imageView2, textView2, imageView3, view.findViewById(R.id.error_alpha));
    }

    /**
     * The content background is the tap target, so taps on the image drive selection, retry or the
     * message action.
     */
    @Override
    protected final Optional<View> findClickTarget() {
        return Optional.ofNullable(this.contentBackgroundView);
    }

    /**
     * Runs the message's action if there is one; otherwise a tap on the content does nothing.
     */
    @Override
    protected final void onContentClick() {
        ((ConversationMessage)this.model).actionCommand.ifPresent(ActionCommand::execute);
    }

    @Override
    public void bind() {
        super.bind();
        final ConversationMessage conversationMessage = this.model;
        // Messages without an action get a disabled root view.
        this.setBubbleEnabled(conversationMessage.actionCommand.isPresent());
        this.setTimestamp(conversationMessage.content.getBottomContent().timestamp);
        this.applyBackground(conversationMessage.isOutgoing());
        this.loadContentImage(conversationMessage);
        this.bindAuthor();
        this.applyStateFeedback();
        AuthorBinder.applyDirection(this.rootView, ((ConversationMessage)this.model).direction);
    }

    protected final void applyStateFeedback() {
        // R.id.content_background is the view that the state icon is aligned to for the sending
        // and error states.
        MessageStateRenderer.applyState(((ConversationMessage)this.model).state, this.stateFeedbackView, this.bubbleLayout, R.id.content_background);
    }

    protected final void setBubbleEnabled(final boolean enabled) {
        this.rootView.setEnabled(enabled);
    }

    protected void applyBackground(final boolean b) {
        this.contentBackgroundView.setBackgroundResource(b ? 2131230858 : 2131230857);
    }

    /**
     * The transformation is created on every call, before it is known whether a content URL
     * exists; with no URL, nothing is loaded.
     */
    protected final void loadContentImage(final ConversationMessage conversationMessage) {
        final PhotoBubbleTransformation imageRenderer = this.createImageRenderer();
        final boolean outgoing = conversationMessage.isOutgoing();
        // Outgoing and incoming messages use different placeholder drawables while the image
        // loads.
        conversationMessage.content.getContentUrl().ifPresent(s -> this.loadImage(outgoing ? 2131231472 : 2131231471, imageRenderer, s));
    }

    private void loadImage(final int n, final PhotoBubbleTransformation photoBubbleTransformation, final String s) {
        // The request applies center-crop, then the placeholder, then the bubble transformation,
        // and loads into contentBackgroundView.
        this.imageLoader.loadDrawable(s).centerCrop().placeholder(n).transform(photoBubbleTransformation).into(this.contentBackgroundView);
    }

    /**
     * Overridable; BottomContentBubbleRenderer passes true as the last argument instead of false.
     */
    protected PhotoBubbleTransformation createImageRenderer() {
        return new PhotoBubbleTransformation(this.getContext(), 2131165783, false);
    }

    protected final void setTimestamp(final String text) {
        this.timestampView.setText((CharSequence)text);
    }

    /**
     * AvatarBinder receives the message source plus the root, avatar and author views.
     */
    protected final void bindAuthor() {
        this.authorRenderer.bindAvatar(((ConversationMessage)this.model).source, this.rootView, this.avatarView, this.authorView);
    }

    @Override
    public View createView(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        return layoutInflater.inflate(2131492997, viewGroup, false);
    }
}
