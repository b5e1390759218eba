/*
 * Supplies a voicemail bubble's parts: a header label read from resources, and bottom content
 * typed VOICEMAIL with the given subtitle.
 */
package unnamed;

import android.content.Context;

import com.annimon.stream.Optional;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.MessageBottomContent;

public final class VoicemailContent extends MessageContent.Default {

  private final CharSequence label;
  private final MessageBottomContent bottomContent;

  public VoicemailContent(Context context, String subtitle, String bottomText) {
    // The label is read once, at construction, in the context's current configuration, so a later
    // locale change does not alter it.
    label = context.getString(R.string.message_voicemail_label);
    bottomContent = new MessageBottomContent.Builder(bottomText)
        .setType(MessageBottomContent.Type.VOICEMAIL)
        .setSubtitle(subtitle)
        .build();
  }

  @Override public final Optional<CharSequence> getHeader() {
    return Optional.of(label);
  }

  @Override public final MessageBottomContent getBottomContent() {
    return bottomContent;
  }
}
