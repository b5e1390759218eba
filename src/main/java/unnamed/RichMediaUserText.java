/*
 * Renders a user-mention chunk as the trimmed user name. The name is marked with a UserSpan
 * carrying the user key and raw name, and it is colored according to whether that key belongs to
 * the current user. applyTo appends the result to the shared builder and returns the appended
 * length.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.elrefen.messenger.richmedia.RichMediaUserChunk;

public final class RichMediaUserText extends RichMediaRenderer {
    private final RichMediaUserChunk chunk;
    private final AppPreferences contactLookup;

    /**
     * Mention span drawn bold and without underline; its click handler does nothing.
     */
    public static final class UserSpan extends ClickableSpanBase {
        private String userId;
        private String userName;

        @Override
        public final void onSpanClick(View view) {
        }

        @Override
        public final String toString() {
            return "UserId: " + this.userId + ", UserName: '" + this.userName + "'";
        }

        @Override
        public final void updateDrawState(TextPaint textPaint) {
            super.updateDrawState(textPaint);
            textPaint.setUnderlineText(false);
            textPaint.setFakeBoldText(true);
        }

        public UserSpan(String str, String str2) {
            this.userId = str;
            this.userName = str2;
        }
    }

    public RichMediaUserText(RichMediaUserChunk richMediaUserChunk, AppPreferences appPreferences) {
        this.chunk = richMediaUserChunk;
        this.contactLookup = appPreferences;
    }

    @Override
    public final String getString() {
        // Trimmed, so " Ann " renders as "Ann" with length 3.
        return StringUtils2.isNotEmpty(this.chunk.name) ? this.chunk.name.trim() : "";
    }

    @Override
    public final int applyTo(SpannableStringBuilder spannableStringBuilder) {
        String string = getString();
        // An empty name appends nothing and returns 0.
        if (string.length() <= 0) {
            return string.length();
        }
        int length = spannableStringBuilder.length();
        spannableStringBuilder.append(string);
        int length2 = spannableStringBuilder.length();
        String str = this.chunk.key;
        // The span keeps the untrimmed name while the text shows the trimmed one.
        String str2 = this.chunk.name;
        int color;
        // The current user's mention gets its own color resource; any other user gets the color
        // the link renderers also use.
        if (this.contactLookup.isCurrentUser(str)) {
            // The colors are read through the app-wide context held by AppComponent, since this
            // class receives no context.
            color = AppComponent.instance.component.module.context.getResources().getColor(2131100025);
        } else {
            color = AppComponent.instance.component.module.context.getResources().getColor(2131100019);
        }
        // 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so neither span grows when text is inserted at its
        // edges.
        spannableStringBuilder.setSpan(new UserSpan(str, str2), length, length2, 33);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(color), length, length2, 33);
        return string.length();
    }
}
