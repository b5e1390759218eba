/*
 * Gathers type, text and channel data for an outgoing activity and builds an Activity with the
 * given account as sender.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.directline.model.channeldata.response.CardActionValue;

public final class MessageBuilder {
    private ChannelAccount account;
    private CardActionValue actionValue;
    private Optional<DialogContextHolder> attachment = Optional.empty();
    public String text;
    public String type;

    public MessageBuilder(ChannelAccount account) {
        this.account = account;
    }

    public final MessageBuilder setAttachment(DialogContextHolder dialogContextHolder) {
        // A null holder clears any earlier attachment.
        this.attachment = Optional.ofNullable(dialogContextHolder);
        return this;
    }

    public final Activity build() {
        Activity activity = new Activity();
        activity.from = this.account;
        activity.type = this.type;
        activity.text = this.text;
        activity.value = this.actionValue;
        // channelData is never null. orElse evaluates its argument first, so a default holder is
        // built on every call even when an attachment is present.
        activity.channelData = this.attachment.orElse(new DialogContextHolder('\0'));
        return activity;
    }
}
