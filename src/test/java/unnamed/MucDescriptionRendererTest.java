package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.elrefen.messenger.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A group event's line: the names go into the description and keep their accent colour. */
@RunWith(RobolectricTestRunner.class)
public class MucDescriptionRendererTest {

    @Test
    public void namesAreFilledInAndColouredApartFromTheDescription() {
        Application app = RuntimeEnvironment.getApplication();
        String description = app.getString(R.string.user_other_left_group_muc_event_description);
        TextView view = new TextView(app);

        new MucDescriptionRenderer(new ResourcesWrapper(app))
                .render(description, new String[] {"Ana", "Friends"}).into(view);

        Spanned text = (Spanned) view.getText();
        assertEquals("Ana left Friends", text.toString());
        assertEquals(app.getColor(R.color.muc_event_accent_color), colourAt(text, 1));
        assertEquals(app.getColor(R.color.text_secondary), colourAt(text, 5));
    }

    /** The colour the reader sees at a position: that of the innermost (shortest) colour span. */
    private static int colourAt(Spanned text, int position) {
        int colour = 0;
        int length = Integer.MAX_VALUE;
        for (ForegroundColorSpan span : text.getSpans(position, position + 1, ForegroundColorSpan.class)) {
            int spanLength = text.getSpanEnd(span) - text.getSpanStart(span);
            if (spanLength < length) {
                length = spanLength;
                colour = span.getForegroundColor();
            }
        }
        return colour;
    }
}
