/*
 * Clickable, underlined, fake-bold span that hands a normalized link to a UriDispatcher when
 * tapped, unless the tapped view is flagged through a tag.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.elrefen.messenger.R;

public class LinkSpan extends ClickableSpan {
    private String url;
    private final UriDispatcher listener;

    LinkSpan(String str, UriDispatcher uriDispatcher) {
        this.url = "";
        this.listener = uriDispatcher;
        if (StringUtils2.isNotEmpty(str)) {
            this.url = str.substring(0, Math.min(4, str.length())).toLowerCase() + str.substring(Math.min(4, str.length()));
        }
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(true);
        textPaint.setFakeBoldText(true);
    }

    @Override
    public void onClick(View view) {
        Boolean bool = (Boolean) view.getTag(R.id.action_bar);
        // A missing tag counts as not set, so the link still dispatches.
        if (!Boolean.TRUE.equals(bool)) {
            this.listener.dispatchUri(this.url);
        }
    }
}
