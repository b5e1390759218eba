/*
 * Renders a photo chunk as a photo icon followed by green clickable text, by default View photo,
 * that opens the photo viewer. Each render builds a new Moment from the chunk's fields and stores
 * it in a new PhotoSpan, so the span keeps the values the chunk had at render time.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;

import com.elrefen.messenger.R;
import com.elrefen.messenger.datamodel.db.version.Moment;
import com.elrefen.messenger.datamodel.db.version.MomentPhoto;
import com.elrefen.messenger.richmedia.RichMediaPhotoMomentChunk;
import com.elrefen.messenger.ui.component.view.actions.models.OpenPhotoViewActionData;
import com.elrefen.messenger.ui.component.view.actions.models.OpenPhotoViewActionDataBuilder;

public final class RichMediaPhotoRenderer extends RichMediaRenderer {
    private final RichMediaPhotoMomentChunk chunk;
    private final Context context;

    /**
     * Holds the Moment to open; on click it builds the viewer action data with setCaption and runs
     * the action with the view's Context.
     */
    public static final class PhotoSpan extends ClickableSpanBase {
        private final Moment moment;

        public PhotoSpan(Moment moment) {
            this.moment = moment;
        }

        @Override
        public final void updateDrawState(TextPaint textPaint) {
            super.updateDrawState(textPaint);
            textPaint.setUnderlineText(false);
            textPaint.setFakeBoldText(true);
        }

        @Override
        public final void onSpanClick(View view) {
            OpenPhotoViewActionData actionData = new OpenPhotoViewActionDataBuilder(this.moment).setCaption("richmedia_photo").data;
            new OpenPhotoViewAction(view.getContext(), actionData).execute();
        }
    }

    public RichMediaPhotoRenderer(RichMediaPhotoMomentChunk richMediaPhotoMomentChunk, Context context) {
        this.chunk = richMediaPhotoMomentChunk;
        this.context = context;
    }

    private Moment buildMoment() {
        Moment moment = new Moment();
        moment.setItemKey(this.chunk.itemKey);
        // A null shareId falls back to itemKey, so the moment gets a share id whenever itemKey is
        // set.
        if (this.chunk.shareId != null) {
            moment.setShareId(this.chunk.shareId);
        } else {
            moment.setShareId(this.chunk.itemKey);
        }
        moment.canLike = this.chunk.canLike;
        moment.canComment = this.chunk.canComment;
        moment.canDelete = this.chunk.canDelete;
        moment.timestamp = this.chunk.timestamp;
        moment.setAuthorId(this.chunk.authorId);
        // A null url or thumbUrl becomes an empty string; an empty one stays empty.
        MomentPhoto photo = new MomentPhoto((this.chunk.url != null && !"".equals(this.chunk.url)) ? this.chunk.url : "",
                (this.chunk.thumbUrl != null && !"".equals(this.chunk.thumbUrl)) ? this.chunk.thumbUrl : "");
        photo.authorId = this.chunk.authorId;
        moment.setPhoto(photo);
        return moment;
    }

    @Override
    public final int applyTo(SpannableStringBuilder spannableStringBuilder) {
        return render(spannableStringBuilder);
    }

    @Override
    public final int render(SpannableStringBuilder spannableStringBuilder) {
        String textOrDefault = textOrDefault(this.chunk.text);
        int length = spannableStringBuilder.length();
        // Layout from start L: the icon covers only the first space, L to L+1, and the second
        // space separates it from the text.
        spannableStringBuilder.append("  ");
        spannableStringBuilder.append(textOrDefault);
        spannableStringBuilder.setSpan(new ImageSpan(this.context, R.drawable.photo, 0), length, 1 + length, 33);
        // The click and colour spans cover exactly the text, measured back from the end.
        spannableStringBuilder.setSpan(new PhotoSpan(buildMoment()), spannableStringBuilder.length() - textOrDefault.length(), spannableStringBuilder.length(), 33);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(this.context.getResources().getColor(R.color.app_green_color)), spannableStringBuilder.length() - textOrDefault.length(), spannableStringBuilder.length(), 33);
        // The trailing space is appended after the spans are set; with SPAN_EXCLUSIVE_EXCLUSIVE
        // (33) they do not grow over it.
        spannableStringBuilder.append(" ");
        // Counts only the text: with no text the builder grows by 13, two spaces plus View photo
        // plus one space, and 10 is returned.
        return textOrDefault.length();
    }

    @Override
    public final String getString() {
        return textOrDefault(this.chunk.text);
    }

    @Override
    public final String toString() {
        // Returns the raw text, which may be null, while getString substitutes the default.
        return this.chunk.text;
    }

    private static String textOrDefault(String str) {
        if (!StringUtils2.hasText(str)) {
            str = "View photo";
        }
        return str;
    }
}
