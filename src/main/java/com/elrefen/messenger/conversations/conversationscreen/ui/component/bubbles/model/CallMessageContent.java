/*
 * Builds the header text and bottom content for a call message from its direction, status and
 * duration. The constructor picks a bottom-content call type and a description string, and for
 * successful calls it appends the formatted call time with its own typeface and size spans. Both
 * results are fixed at construction and returned by the getters.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.TypefaceSpan;

import com.annimon.stream.Optional;

import unnamed.MessageContent;
import unnamed.TimeFormatter;

public final class CallMessageContent extends MessageContent.Default {

    private final CharSequence text;
    private final MessageBottomContent bottomContent;

    @SuppressWarnings("WeakerAccess")
    public CallMessageContent(
            Context context,
            ConversationMessage.Direction direction,
            Status status,
            int callTime,
            String subtitle,
            String timestamp) {

        String descriptiveText;
        String timeText = null;

        // Missed and declined share one missed type per direction, and FAILED falls to CALL_FAILED
        // in both directions.
        MessageBottomContent.Type calltype;
        if (direction == ConversationMessage.Direction.OUTGOING) {
            switch (status) {
                case SUCCESSFUL:
                    calltype = MessageBottomContent.Type.OUTGOING_CALL;
                    break;
                case MISSED:
                case DECLINED:
                    calltype = MessageBottomContent.Type.OUTGOING_CALL_MISSED;
                    break;
                default:
                    calltype = MessageBottomContent.Type.CALL_FAILED;
            }
        } else {
            switch (status) {
                case SUCCESSFUL:
                    calltype = MessageBottomContent.Type.INCOMING_CALL;
                    break;
                case MISSED:
                case DECLINED:
                    calltype = MessageBottomContent.Type.INCOMING_CALL_MISSED;
                    break;
                default:
                    calltype = MessageBottomContent.Type.CALL_FAILED;
            }
        }

        final int stringResource;
        // DECLINED is checked before direction, so incoming and outgoing declined calls share one
        // text.
        if (status == Status.DECLINED) {
            stringResource = 2131820849;
        } else if (direction == ConversationMessage.Direction.INCOMING) {
            // Incoming missed and failed calls share one text; a successful call uses the same
            // text in both directions.
            stringResource =
                    status == Status.SUCCESSFUL ? 2131820850 : 2131820858;
        } else {
            if (status == Status.SUCCESSFUL) {
                stringResource = 2131820850;
            } else {
                // Outgoing missed and failed calls get separate texts.
                stringResource =
                        status == Status.MISSED ? 2131820859 : 2131820852;
            }
        }
        descriptiveText = context.getString(stringResource);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(descriptiveText);
        // Only successful calls show a duration; for any other status callTime is ignored and
        // timeText stays null.
        if (status == Status.SUCCESSFUL) {
            timeText =
                    TimeFormatter.formatMinutesSecondsWithPattern(
                            callTime, "%02d:%02d");

            final TypefaceSpan typeFaceSpan =
                    new TypefaceSpan(context.getString(2131821205));
            final AbsoluteSizeSpan absoluteSizeSpan =
                    new AbsoluteSizeSpan(
                            (int) context.getResources().getDimension(2131165555));

            // The spans cover the separator and the time but not the description: with a
            // 10-character description and a 5-character time text, start is 10 and end is 18.
            final int start = builder.length();
            builder.append(" - ");
            builder.append(timeText);
            final int end = builder.length();

            // Inclusive at both ends, so text inserted later at either boundary would also take on
            // the spans.
            int spanType = Spanned.SPAN_INCLUSIVE_INCLUSIVE;
            builder.setSpan(typeFaceSpan, start, end, spanType);
            builder.setSpan(absoluteSizeSpan, start, end, spanType);
        }

        text = SpannableString.valueOf(builder);
        bottomContent =
                new MessageBottomContent.Builder(timestamp).setType(calltype)
                        .setSubtitle(subtitle)
                        .build();
    }

    @Override
    public final Optional<CharSequence> getHeader() {
        return Optional.of(text);
    }

    @Override
    public final MessageBottomContent getBottomContent() {
        return bottomContent;
    }

    public enum Status {
        FAILED,
        MISSED,
        DECLINED,
        SUCCESSFUL
    }
}
