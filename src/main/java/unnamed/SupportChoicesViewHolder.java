/*
 * Renders a support bubble that has a subtitle, a timestamp, an avatar and up to five reply-choice
 * buttons. findViews collects the fixed set of buttons. bind then fills the bubble background,
 * subtitle and timestamp, avatar and choices. Finally it applies the direction and rewrites the
 * bubble's horizontal margins through a ConstraintSet. Each choice button either shows an option
 * and runs that option's command when tapped, or is hidden with its text and listener cleared.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.annimon.stream.Optional;
import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationMessage;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.MessageBottomContent;
import com.elrefen.messenger.ui.component.view.EndPaddingTextView;

import java.util.List;

public class SupportChoicesViewHolder extends BaseBubbleRenderer {

  private final AuthorBinder messageStatusBinder;

  private final AvatarBinder avatarBinder;

  private final ChainableRenderer bottomContentBinder;

  private final MarkdownRenderer textBinder;

  /**
   * Always holds exactly five buttons, so a message never shows more than five choices.
   */
  private Button[] supportChoiceButtons;

  private ConstraintLayout messageLayout;

  private EndPaddingTextView bottomContentView;

  private ImageView avatarView;

  private TextView authorView;

  private TextView timestampView;

  public SupportChoicesViewHolder(
      AuthorBinder messageStatusBinder,
      AvatarBinder avatarBinder,
      ChainableRenderer bottomContentBinder,
      ConversationSelection selection,
      MessageStateRenderer stateFeedbackBinder,
      MarkdownRenderer textBinder) {
    super(selection, stateFeedbackBinder);
    this.messageStatusBinder = messageStatusBinder;
    this.avatarBinder = avatarBinder;
    this.bottomContentBinder = bottomContentBinder;
    this.textBinder = textBinder;
  }

  @Override
  public final void findViews(View parentView) {
    this.avatarView = parentView.findViewById(R.id.iv_avatar);
    this.authorView = parentView.findViewById(R.id.author);
    this.messageLayout = parentView.findViewById(R.id.conversation_message_view);
    this.bottomContentView = parentView.findViewById(R.id.bottom_content_text);
    this.timestampView = parentView.findViewById(R.id.time_text);
    this.supportChoiceButtons =
        new Button[] {
          parentView.findViewById(R.id.support_choice_1),
          parentView.findViewById(R.id.support_choice_2),
          parentView.findViewById(R.id.support_choice_3),
          parentView.findViewById(R.id.support_choice_4),
          parentView.findViewById(R.id.support_choice_5)
        };
  }

  @Override
  public final void bind() {
    super.bind();
    // Bubble background drawable for outgoing / incoming messages
    final int backgroundResource =
        message.isOutgoing()
            ? 2131230847
            : 2131230841;
    bottomContentView.setBackgroundResource(backgroundResource);

    final MessageBottomContent bottomContent = message.content.getBottomContent();
    final Optional<String> subtitle = bottomContent.subtitle;
    final String timestamp = bottomContent.timestamp;

    // bindTimestamp runs only when a subtitle exists. When there is none, this method sets neither
    // the bottom text nor the timestamp view.
    subtitle.ifPresent(text -> this.bindTimestamp(timestamp, text));

    final Optional<OptionalAvatarResult> optionalAvatarResult = message.source;
    avatarBinder.bindAvatar(optionalAvatarResult, rootView, avatarView, authorView);
    // When an options list is present it is laid onto the buttons; when it is absent, every button
    // is hidden.
    message.content.getOptions().ifPresentOrElse(this::showChoices, this::hideChoices);

    AuthorBinder.applyDirection(this.rootView, this.message.direction);
    // Horizontal margins of the message bubble depend on its direction
    int messageMenuEndMargin =
        ConversationMessage.Direction.INCOMING == message.direction
            ? messageLayout
                .getResources()
                .getDimensionPixelSize(2131165357)
            : messageLayout
                .getResources()
                .getDimensionPixelSize(2131165354);
    // The start margin is chosen by direction in the same way as the end margin, from a separate
    // pair of dimensions.
    int messageMenuStartMargin =
        ConversationMessage.Direction.INCOMING == message.direction
            ? messageLayout
                .getResources()
                .getDimensionPixelSize(2131165356)
            : messageLayout
                .getResources()
                .getDimensionPixelSize(2131165353);
    // Cloning copies the layout's current constraints, so only the margins of border_bg change
    // when the set is applied back. LEFT/START and RIGHT/END are both set so that either kind of
    // anchor gets the same value.
    ConstraintSet messageConstraints = new ConstraintSet();
    messageConstraints.clone(messageLayout);
    messageConstraints.setMargin(R.id.border_bg, ConstraintSet.LEFT, messageMenuStartMargin);
    messageConstraints.setMargin(R.id.border_bg, ConstraintSet.START, messageMenuStartMargin);
    messageConstraints.setMargin(R.id.border_bg, ConstraintSet.RIGHT, messageMenuEndMargin);
    messageConstraints.setMargin(R.id.border_bg, ConstraintSet.END, messageMenuEndMargin);
    messageConstraints.applyTo(messageLayout);
  }

  private void showChoices(List<ReplyButton> options) {
    // Buttons with an index below the option count are shown, and the rest are hidden. With three
    // options, buttons 0 to 2 show and 3 to 4 hide. With seven options, only the first five show.
    final int length = options.size();
    for (int i = 0; i < supportChoiceButtons.length; i++) {
      if (i < length) {
        final ReplyButton option = options.get(i);
        final Button button = supportChoiceButtons[i];
        button.setVisibility(View.VISIBLE);
        button.setText(option.text);
        // Each listener captures its own option, so tapping a button runs the command of the
        // option at that index.
        button.setOnClickListener(view -> onChoiceClicked(option, view));
      } else {
        hideButton(supportChoiceButtons[i]);
      }
    }
  }

  /**
   * The clicked view is ignored; only the option's command matters.
   */
  private static void onChoiceClicked(ReplyButton option, View view) {
    option.command.execute();
  }

  private void hideChoices() {
    for (Button button : supportChoiceButtons) {
      hideButton(button);
    }
  }

  /**
   * Clearing the text and listener as well as the visibility leaves a hidden button with no click
   * action from an earlier bind.
   */
  private static void hideButton(Button button) {
    button.setVisibility(View.GONE);
    button.setText("");
    button.setOnClickListener(null);
  }

  @Override
  protected final Optional<View> findClickTarget() {
    return Optional.empty();
  }

  @Override
  public final View createView(LayoutInflater inflater, ViewGroup parent) {
    return inflater.inflate(2131493002, parent, false);
  }

  /**
   * Renders the subtitle as markdown into the bottom text view, then reserves room for the
   * timestamp. The reserved width is the measured timestamp text plus the time view's left
   * padding; for example, 40 px of text and 8 px of padding give 48. That width goes to both the
   * badge call and the bottom-content binder.
   */
  private void bindTimestamp(String bottomContentTimestamp, String subtitle) {
    textBinder.renderInto(message.metadata, subtitle, bottomContentView);
    final TextView timeTextView = this.timestampView;
    final int timerWidth =
        (int) timeTextView.getPaint().measureText(bottomContentTimestamp)
            + timeTextView.getPaddingLeft();
    // Sets the just-rendered text again together with the reserved width, so the text leaves space
    // for the timestamp.
    bottomContentView.setTextWithBadge(bottomContentView.getText(), timerWidth);
    bottomContentBinder.bindText(
        bottomContentView,
        timerWidth,
        message.content.getBottomContent().subtitle.orElse(""));
    // The timestamp text is set last, after its width has already been used for the layout above.
    this.timestampView.setText(bottomContentTimestamp);
  }
}
