/*
 * A chat bubble variant that adds a text block under the image, laid out so the timestamp fits at
 * the end of its last line. It fills ChatBubbleRenderer's shared view fields through bindViews and
 * overrides bind to hide the text, showing it only when the bottom content has a subtitle. It
 * applies its own outgoing and incoming backgrounds to both the image and the text. Its image
 * transformation differs from the parent's only in the last constructor argument.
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
import com.elrefen.messenger.ui.component.view.EndPaddingTextView;

public class BottomContentBubbleRenderer
    extends ChatBubbleRenderer {
    /**
     * Receives the subtitle and the reserved width after the text has been rendered.
     */
    private final ChainableRenderer textLayoutHelper;
    private final MarkdownRenderer addressRenderer;
    /**
     * Hidden on each bind and shown only when a subtitle exists.
     */
    private EndPaddingTextView bottomContentTextView;
    
    public BottomContentBubbleRenderer(final AuthorBinder authorBinder, final AvatarBinder avatarBinder, final ImageLoader imageLoader, final ChainableRenderer textLayoutHelper, final MarkdownRenderer addressRenderer, final ConversationSelection conversationSelection, final MessageStateRenderer messageStateRenderer) {
        super(authorBinder, avatarBinder, imageLoader, conversationSelection, messageStateRenderer);
        this.textLayoutHelper = textLayoutHelper;
        this.addressRenderer = addressRenderer;
    }
    
    @Override
    public final void findViews(final View view) {
        // Uses the same ids as ChatBubbleRenderer.findViews, so the shared fields are filled the
        // same way.
        super.bindViews((ConstraintLayout)view.findViewById(R.id.conversation_message_view), (ImageView)view.findViewById(R.id.iv_avatar), (TextView)view.findViewById(R.id.author), (ImageView)view.findViewById(R.id.content_background), (TextView)view.findViewById(R.id.time_text), (ImageView)view.findViewById(R.id.state_feedback), view.findViewById(R.id.error_alpha));
        this.bottomContentTextView = (EndPaddingTextView)view.findViewById(R.id.bottom_content_text);
    }
    
    @Override
    public final void bind() {
        // The parent bind sets the error overlay and the selection before the bubble-specific
        // steps run.
        super.bind();
        final ConversationMessage conversationMessage = this.model;
        this.setBubbleEnabled(conversationMessage.actionCommand.isPresent());
        final Optional<String> text = conversationMessage.content.getBottomContent().subtitle;
        final String timestamp = conversationMessage.content.getBottomContent().timestamp;
        this.applyBackground(conversationMessage.isOutgoing());
        // Reset first so that a reused row whose previous model had a subtitle does not keep
        // showing it.
        this.bottomContentTextView.setVisibility(View.GONE);
        // The timestamp is passed along to size the reserved room; the text stays GONE when the
        // subtitle is empty.
        text.ifPresent(s -> this.showBottomContent(timestamp, s));
        this.setTimestamp(timestamp);
        this.loadContentImage(conversationMessage);
        this.bindAuthor();
        this.applyStateFeedback();
        AuthorBinder.applyDirection(this.rootView, ((ConversationMessage)this.model).direction);
    }
    
    @Override
    protected final PhotoBubbleTransformation createImageRenderer() {
        return new PhotoBubbleTransformation(this.getContext(), 2131165783, true);
    }
    
    @Override
    protected final void applyBackground(final boolean b) {
        // The text background is chosen from the model's own outgoing flag; when called from bind
        // this matches b.
        this.contentBackgroundView.setBackgroundResource(b ? 2131230861 : 2131230860);
        this.bottomContentTextView.setBackgroundResource(this.model.isOutgoing() ? 2131230868 : 2131230865);
    }
    
    @Override
    public final View createView(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        return layoutInflater.inflate(2131492998, viewGroup, false);
    }
    
    /**
     * s is the timestamp and s2 is the subtitle.
     */
    private void showBottomContent(final String s, final String s2) {
        // addressRenderer first renders the subtitle, together with the message metadata, into the
        // text view; the later steps read that rendered text back.
        this.addressRenderer.renderInto(((ConversationMessage)this.model).metadata, s2, (TextView)this.bottomContentTextView);
        // room reserved at the end of the text for the timestamp
        final int n = (int)this.timestampView.getPaint().measureText(s) + this.timestampView.getPaddingLeft();
        this.bottomContentTextView.setVisibility(View.VISIBLE);
        // The rendered text is reapplied with n pixels of room at the end. For example, a measured
        // width of 40.7 px truncates to 40, and adding 8 px of left padding gives n = 48.
        this.bottomContentTextView.setTextWithBadge(this.bottomContentTextView.getText(), n);
        // textLayoutHelper then gets the same width with the raw subtitle; the empty-string
        // fallback is never reached, because this method runs only from ifPresent.
        this.textLayoutHelper.bindText(this.bottomContentTextView, n, (String)((ConversationMessage)this.model).content.getBottomContent().subtitle.orElse(""));
    }
}
