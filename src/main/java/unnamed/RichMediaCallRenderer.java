/*
 * Shared base for call chunk renderers: applyTo appends the subclass's getString and overlays an
 * icon for direction and outcome on its first character. Direction comes from comparing the
 * chunk's caller id with the current user through AppPreferences. Missed calls get fixed texts and
 * completed calls a text with the formatted duration; GsmCallRenderer builds its getString from
 * getCallText.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.elrefen.messenger.R;
import com.elrefen.messenger.richmedia.RichMediaBaseCallChunk;
import com.elrefen.messenger.voip.network.domain.ApiCallEndReason;

abstract class RichMediaCallRenderer extends RichMediaRenderer {
    private AppPreferences callSettings;
    protected RichMediaBaseCallChunk chunk;
    protected Context context;

    RichMediaCallRenderer(RichMediaBaseCallChunk richMediaBaseCallChunk, Context context, AppPreferences appPreferences) {
        this.chunk = richMediaBaseCallChunk;
        this.context = context;
        this.callSettings = appPreferences;
    }

    /**
     * Formats chunk.getDuration() through TimeFormatter.formatMinutesSeconds for the
     * completed-call texts.
     */
    private String formatDuration() {
        TimeFormatter.getInstance();
        return TimeFormatter.formatMinutesSeconds(this.chunk.getDuration());
    }

    public int getStringLength() {
        return getString().length();
    }

    /**
     * The icon span covers this chunk's own leading space, wherever the chunk starts in the
     * builder. Returns the full getString length,
     * leading spaces included.
     */
    @Override
    public int applyTo(SpannableStringBuilder spannableStringBuilder) {
        int stringLength = getStringLength();
        int start = spannableStringBuilder.length();
        spannableStringBuilder.append(getString());
        int iconRes;
        if (isOutgoingCall()) {
            // For outgoing calls each listed end reason is a failed attempt and gets the denied
            // icon; any other reason gets the plain outgoing icon.
            switch (ApiCallEndReason.fromValue(this.chunk.endReason)) {
                case NOT_ESTABLISHED:
                case CANCELLED:
                case NOT_ANSWERED:
                case BUSY:
                case GSM_PHONE_OFF:
                case CONTACT_UNREACHABLE:
                case DECLINED:
                    iconRes = R.drawable.ic_call_out_denied;
                    break;
                default:
                    iconRes = R.drawable.ic_call_out;
                    break;
            }
        } else {
            // Incoming calls ignore endReason and pick the icon only from the missed flag.
            iconRes = this.chunk.missed ? R.drawable.ic_call_denied_in : R.drawable.ic_call_in;
        }
        // The span needs a character at start, so getString must not be empty here.
        spannableStringBuilder.setSpan(new PaddedImageSpan(this.context, iconRes), start, start + 1, 33);
        return stringLength;
    }

    public boolean isOutgoingCall() {
        // callerId is turned into its string form before the user comparison.
        return this.callSettings.isCurrentUser(String.valueOf(this.chunk.callerId));
    }

    final String getCallText() {
        // Missed calls use fixed texts without a duration; the two format strings below take the
        // duration as their only argument.
        if (this.chunk.missed) {
            if (isOutgoingCall()) {
                return this.context.getString(R.string.call_text_american_outgoing);
            }
            return this.context.getString(R.string.call_text_american_incoming);
        } else if (isOutgoingCall()) {
            return String.format(this.context.getString(R.string.call_text_outgoing), new Object[]{formatDuration()});
        } else {
            return String.format(this.context.getString(R.string.call_text_incoming), new Object[]{formatDuration()});
        }
    }
}
