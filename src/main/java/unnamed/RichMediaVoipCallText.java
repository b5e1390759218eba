/*
 * Builds the text for a VoIP call chunk, always prefixed with two spaces. For outgoing calls, the
 * text is a string resource chosen by the call's end reason; incoming calls use the inherited call
 * text.
 */
package unnamed;

import android.content.Context;

import com.elrefen.messenger.richmedia.RichMediaVoipCallChunk;
import com.elrefen.messenger.voip.network.domain.ApiCallEndReason;

public final class RichMediaVoipCallText extends RichMediaCallRenderer {
    @Override
    public final String getString() {
        ApiCallEndReason fromValue = ApiCallEndReason.fromValue(this.chunk.endReason);
        String string;
        if (super.isOutgoingCall()) {
            // CONTACT_UNREACHABLE and GSM_PHONE_OFF share one string, and reasons not listed fall
            // back to the inherited call text.
            switch (fromValue) {
                case NOT_ESTABLISHED:
                    string = this.context.getString(2131820852);
                    break;
                case CANCELLED:
                    string = this.context.getString(2131820847);
                    break;
                case NOT_ANSWERED:
                    string = this.context.getString(2131820851);
                    break;
                case BUSY:
                    string = this.context.getString(2131820846);
                    break;
                case DECLINED:
                    string = this.context.getString(2131820849);
                    break;
                case CONTACT_UNREACHABLE:
                case GSM_PHONE_OFF:
                    string = this.context.getString(2131820848);
                    break;
                default:
                    string = super.getCallText();
                    break;
            }
        } else {
            string = super.getCallText();
        }
        // String.valueOf turns a null text into "null", and the two leading spaces count toward
        // the length.
        return "  " + String.valueOf(string);
    }

    @Override
    public final int getStringLength() {
        // Measured on the full string, so a call text of n characters gives n + 2.
        return getString().length();
    }

    public RichMediaVoipCallText(RichMediaVoipCallChunk richMediaVoipCallChunk, Context context, AppPreferences appPreferences) {
        // chunk and context used above come from RichMediaCallRenderer, which receives all three
        // arguments.
        super(richMediaVoipCallChunk, context, appPreferences);
    }
}
