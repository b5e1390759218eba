/*
 * Underlines the part of a display string that matches a search filter. The match is located in a
 * separate source string and then applied by position to the display string.
 */
package unnamed;

import android.text.SpannableString;
import android.text.style.UnderlineSpan;

public final class SearchTextHighlighter {

    public static SpannableString highlight(String textToHighlight, String textSource, String filter) {
        if (filter == null || textSource == null) {
            return new SpannableString(textToHighlight);
        }
        filter = filter.toLowerCase();
        Ranges.Range range = findRange(textSource, filter);
        return underlineRange(range, textToHighlight);
    }

    private static SpannableString underlineRange(Ranges.Range range, String textToHighlight) {
        SpannableString spannableString = new SpannableString(textToHighlight);
        int ini = range.getStart();
        int fin = range.getEnd();

        // Positions come from the source string, so the end is checked against the display
        // string's length; a miss yields -1 and leaves the text unstyled.
        if (ini != -1 && fin != -1 && fin <= textToHighlight.length()) {
            spannableString.setSpan(new UnderlineSpan(), ini, fin, 0);
        }

        return spannableString;
    }

    private static Ranges.Range findRange(String textToHighlight, String filter) {
        String escapeFilter = StringUtils2.normalize(filter);
        if (textToHighlight.startsWith(escapeFilter)) {
            return new Ranges.Range(0, escapeFilter.length());
        } else {
            int iIndex = textToHighlight.indexOf(" ".concat(escapeFilter));
            if (iIndex != -1) {
                // Skip the leading space of the match
                iIndex++;
                // Start skips the space, and the end uses the raw filter length. For example,
                // source "john smith" and filter "smi" normalizing to itself give indexOf 4 and a
                // range of 5 to 8.
                return new Ranges.Range(iIndex, filter.length() + iIndex);
            } else {
                return new Ranges.Range(iIndex, iIndex);
            }
        }
    }
}
