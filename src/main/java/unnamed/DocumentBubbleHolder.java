/*
 * Shows a document message as a bubble with a round-cropped preview, header, subheader, size line
 * and time, plus the shared avatar, state and direction styling. bind clears the text fields and
 * fills those the message supplies. It then loads the preview, and the load callback decides
 * whether the header and errorAlphaView are shown. A click on the preview runs the message's
 * action as an OpenDocumentCommand with this holder as its callback, and the progress bar stays
 * visible until onDownloadFinished hides it.
 */
package unnamed;

import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.annimon.stream.Optional;
import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationMessage;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public class DocumentBubbleHolder extends BaseBubbleRenderer
    implements OpenDocumentCommand.OpenDocumentCallback {

  private final AuthorBinder messageBinder;
  private final ImageLoader imageLoader;
  private final AvatarBinder avatarBinder;
  private final MessageStateRenderer bubbleStyler;
  TextView headerView;
  private ImageView previewView;
  private TextView subheaderView;
  private TextView infoView;
  private TextView timeView;
  private ProgressBar progressBar;
  private ImageView avatarView;
  private TextView authorView;
  private ConstraintLayout messageLayout;

  public DocumentBubbleHolder(
      AuthorBinder messageBinder,
      ImageLoader imageLoader,
      AvatarBinder avatarBinder,
      ConversationSelection context,
      MessageStateRenderer bubbleStyler) {
    super(context, bubbleStyler);
    this.messageBinder = messageBinder;
    this.imageLoader = imageLoader;
    this.avatarBinder = avatarBinder;
    this.bubbleStyler = bubbleStyler;
  }

  @Override
  public final View createView(final LayoutInflater inflater, final ViewGroup parent) {
    return inflater.inflate(R.layout.conversation_document_message_view, parent, false);
  }

  /**
   * stateFeedbackView and errorAlphaView are not declared in this class but are filled here along
   * with this holder's own views.
   */
  @Override public final void bindViews(final View view) {
    messageLayout = view.findViewById(R.id.conversation_message_view);
    previewView = view.findViewById(R.id.document_preview);
    headerView = view.findViewById(R.id.document_header);
    subheaderView = view.findViewById(R.id.document_subheader);
    infoView = view.findViewById(R.id.document_info);
    timeView = view.findViewById(R.id.time_text);
    progressBar = view.findViewById(R.id.document_progress);
    avatarView = view.findViewById(R.id.iv_avatar);
    authorView = view.findViewById(R.id.author);
    stateFeedbackView = view.findViewById(R.id.state_feedback);
    errorAlphaView = view.findViewById(R.id.error_alpha);
  }

  @Override protected final Optional<View> findClickTarget() {
    return Optional.ofNullable(previewView);
  }

  @Override protected final void onContentClick() {
    content.actionCommand.ifPresent(this::executeDownload);
  }

  private void executeDownload(final ActionCommand actionCommand) {
    // The cast throws ClassCastException unless the message's command is an OpenDocumentCommand.
    final OpenDocumentCommand openDocumentCommand = (OpenDocumentCommand) actionCommand;
    // The callback and progress bar are set before execute(), so even a command that completes at
    // once can reach onDownloadFinished and hide the bar.
    openDocumentCommand.callback = this;
    progressBar.setVisibility(View.VISIBLE);
    actionCommand.execute();
  }

  @Override public final void bind() {
    super.bind();
    final ConversationMessage message = content;
    final Optional<CharSequence> header = message.content.getHeader();
    final Optional<String> subheader = message.content.getDescription();
    // Header and errorAlphaView start hidden and become visible only when the preview loads. The
    // text fields are cleared so an absent value leaves the field empty instead of keeping earlier
    // text.
    errorAlphaView.setVisibility(View.INVISIBLE);
    headerView.setVisibility(View.INVISIBLE);
    headerView.setText(null);
    subheaderView.setText(null);
    infoView.setText(null);
    header.ifPresent(this::setHeader);
    subheader.ifPresent(this::setSubheader);
    message.content.getBottomContent().subtitle.ifPresent(this::setFileSize);

    final String timestamp = message.content.getBottomContent().timestamp;
    timeView.setText(timestamp);

    final Optional<String> previewUrl = message.content.getContentUrl();
    final int placeholder = R.drawable.ic_document_load;
    // onError hides the same two views, so after a failed preview only the error drawable shows,
    // without the header.
    final ImageCallback imageLoadListener = new ImageCallback() {
      @Override public void onSuccess() {
        errorAlphaView.setVisibility(View.VISIBLE);
        headerView.setVisibility(View.VISIBLE);
      }

      @Override public void onError() {
        headerView.setVisibility(View.INVISIBLE);
        errorAlphaView.setVisibility(View.INVISIBLE);
      }
    };

    // Without a content URL no load starts and the header stays hidden.
    previewUrl.ifPresent(url -> loadPreview(placeholder, imageLoadListener, url));

    avatarBinder.bindAvatar(content.source, rootView, avatarView, authorView);
    MessageStateRenderer.applyState(content.state, stateFeedbackView, messageLayout, R.id.border_bg);
    AuthorBinder.applyDirection(rootView, content.direction);
  }

  private void loadPreview(
      int placeholder, ImageCallback imageLoadListener, String url) {
    // The same document drawable serves as the placeholder while loading and as the error image;
    // the result is center-cropped, then circle-cropped.
    imageLoader.loadDrawable(url)
        .centerCrop()
        .placeholder(placeholder)
        .error(placeholder)
        .transform(new CircleCropTransformation())
        .loadInto(previewView, imageLoadListener);
  }

  private void setHeader(CharSequence header) {
    headerView.setText(header);
  }

  private void setSubheader(String subheader) {
    subheaderView.setText(subheader);
  }

  private void setFileSize(String sizeInBytes) {
    // Long.parseLong throws NumberFormatException unless the subtitle is plain decimal digits. The
    // byte count is then turned into a short human-readable size by Formatter.formatFileSize and
    // prefixed with the fixed label.
    long size = Long.parseLong(sizeInBytes);
    String info =
        "PDF - " + Formatter.formatFileSize(getContext(), size);
    infoView.setText(info);
  }

  @Override public final void onDownloadFinished() {
    // Called back by the OpenDocumentCommand set up in executeDownload; GONE removes the bar
    // without keeping its space.
    progressBar.setVisibility(View.GONE);
  }
}
