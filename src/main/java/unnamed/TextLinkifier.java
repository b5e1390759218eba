/*
 * Finds web addresses and phone numbers in a Spannable and turns each one into a colored link.
 * linkify first removes earlier LinkSpan objects. It then collects matches of Patterns.WEB_URL and
 * Patterns.PHONE through a filter and URL rewrite for each pattern, and normalizes or adds a
 * scheme. Finally it sorts the matches and drops overlaps before spanning what remains.
 * enableLinkClicks installs a LinkMovementMethod so the TextView passes taps to the spans.
 */
package unnamed;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Patterns;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TextLinkifier {
    private static final TextLinkifier.MatchFilter phoneFilter = (spannable, start, end) -> hasEnoughDigits(spannable, start, end);

    private static final TextLinkifier.UrlTransformer phoneNumberTransform = (matcher, url) -> extractPhoneNumber(matcher, url);

    private final LinkSpanFactory linkSpanFactory;

    private static final TextLinkifier.MatchFilter notMentionFilter = (spannable, start, end) -> isNotMention(spannable, start, end);

    /**
     * Rejects a URL match directly preceded by '@', so text right after an '@' is not linked; a
     * match at offset 0 is always kept.
     */
    private static boolean isNotMention(final CharSequence charSequence, final int n, final int n2) {
        return n == 0 || charSequence.charAt(n - 1) != '@';
    }

    /**
     * Accepts a phone match once five digits are seen, ignoring separators: 555-12 passes, while
     * 12-34 with four digits is rejected.
     */
    private static boolean hasEnoughDigits(final CharSequence charSequence, int start, final int end) {
        int n = 0;
        while (start < end) {
            if (Character.isDigit(charSequence.charAt(start)) && ++n >= 5) {
                return true;
            }
            ++start;
        }
        return false;
    }

    /**
     * Keeps only digits and '+', so 555-1234 becomes 5551234 before tel: is prepended.
     */
    private static String extractPhoneNumber(final Matcher matcher, final String s) {
        return Patterns.digitsAndPlusOnly(matcher);
    }

    public boolean linkify(final Spannable spannable) {
        // Earlier links are removed first so that running again on the same text does not stack
        // link spans.
        final LinkSpan[] array = spannable.getSpans(0, spannable.length(), LinkSpan.class);
        for (int i = array.length - 1; i >= 0; --i) {
            spannable.removeSpan(array[i]);
        }
        final List<UrlMatch> urlMatches = new ArrayList<>();
        collectMatches(urlMatches, spannable, Patterns.WEB_URL, new String[]{"http://", "https://", "rtsp://"}, TextLinkifier.notMentionFilter, null);
        collectMatches(urlMatches, spannable, Patterns.PHONE, new String[]{"tel:"}, TextLinkifier.phoneFilter, TextLinkifier.phoneNumberTransform);
        sortAndRemoveOverlaps(urlMatches);
        // false means no match survived, although earlier LinkSpans have already been removed.
        if (urlMatches.size() == 0) {
            return false;
        }
        for (final UrlMatch urlMatch : urlMatches) {
            this.applySpan(urlMatch.url, urlMatch.start, urlMatch.end, spannable);
        }
        return true;
    }

    /**
     * Leaves an existing LinkMovementMethod alone and does nothing when the view's linksClickable
     * flag is off.
     */
    public static void enableLinkClicks(final TextView textView) {
        if (!(textView.getMovementMethod() instanceof LinkMovementMethod)) {
            if (textView.getLinksClickable()) {
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    private void applySpan(final String s, final int n, final int n2, final Spannable spannable) {
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge does not
        // extend the link. The color span covers exactly the same range, with the color read
        // through the application context held by AppComponent.
        spannable.setSpan(this.linkSpanFactory.createLinkSpan(s), n, n2, 33);
        spannable.setSpan(new ForegroundColorSpan(AppComponent.instance.graph.application.context.getResources().getColor(2131100019)), n, n2, 33);
    }

    public TextLinkifier(final LinkSpanFactory linkSpanFactory) {
        super();
        this.linkSpanFactory = linkSpanFactory;
    }

    private static void collectMatches(final List<UrlMatch> list, final Spannable spannable,
                                       final Pattern pattern, final String[] array, final MatchFilter matchFilter,
                                       final UrlTransformer urlTransformer) {
        // The Spannable is matched directly, so start and end are offsets into it and stay
        // unchanged even when the url text is rewritten.
        final Matcher matcher = pattern.matcher(spannable);
        while (matcher.find()) {
            final int start = matcher.start();
            final int end = matcher.end();
            if (matchFilter != null && !matchFilter.acceptMatch(spannable, start, end)) {
                continue;
            }
            final UrlMatch urlMatch = new UrlMatch();
            String url = matcher.group(0);
            if (urlTransformer != null) {
                url = urlTransformer.transformUrl(matcher, url);
            }
            boolean scheme = false;
            for (final String prefix : array) {
                if (url.regionMatches(true, 0, prefix, 0, prefix.length())) {
                    scheme = true;
                    if (!url.regionMatches(false, 0, prefix, 0, prefix.length())) {
                        url = prefix + url.substring(prefix.length());
                        break;
                    }
                    break;
                }
            }
            if (!scheme) {
                url = array[0] + url;
            }
            urlMatch.url = url;
            urlMatch.start = start;
            urlMatch.end = end;
            list.add(urlMatch);
        }
    }

    private static void sortAndRemoveOverlaps(final List<UrlMatch> list) {
        // Sorts by start and, for equal starts, puts the longer match first, so a match containing
        // the next one always comes before it.
        Collections.sort(list, (urlMatch, urlMatch2) -> compareMatches(urlMatch, urlMatch2));
        int size = list.size();
        int i = 0;
        while (i < size - 1) {
            final UrlMatch urlMatch4 = list.get(i);
            final UrlMatch urlMatch5 = list.get(i + 1);
            // For overlapping neighbours, the second is dropped when it lies inside the first or
            // is shorter, and the first is dropped when it is shorter. Equal lengths keep both and
            // move on. Examples: [0,10) and [5,12) drop the second, [0,4) and [2,12) drop the
            // first, and [0,5) and [3,8) keep both.
            if (urlMatch4.start <= urlMatch5.start && urlMatch4.end > urlMatch5.start) {
                final int n = -1;
                int n2;
                if (urlMatch5.end <= urlMatch4.end
                        || urlMatch4.end - urlMatch4.start > urlMatch5.end - urlMatch5.start) {
                    n2 = i + 1;
                }
                else {
                    if (urlMatch4.end - urlMatch4.start < urlMatch5.end - urlMatch5.start) {
                        n2 = i;
                    }
                    else {
                        n2 = n;
                    }
                }
                if (n2 != -1) {
                    list.remove(n2);
                    --size;
                    // Compare the same index again against its new neighbour
                    continue;
                }
            }
            ++i;
        }
    }

    /**
     * Orders by ascending start, then by descending end.
     */
    private static int compareMatches(final UrlMatch urlMatch, final UrlMatch urlMatch2) {
        if (urlMatch.start < urlMatch2.start) {
            return -1;
        }
        if (urlMatch.start > urlMatch2.start) {
            return 1;
        }
        if (urlMatch.end < urlMatch2.end) {
            return 1;
        }
        if (urlMatch.end > urlMatch2.end) {
            return -1;
        }
        return 0;
    }

    /**
     * Decides from the text and the match's start and end offsets whether a match becomes a link.
     */
    interface MatchFilter {
        boolean acceptMatch(final CharSequence charSequence, final int n, final int n2);
    }

    /**
     * Rewrites the matched text into the link target, with the live matcher available for group
     * access.
     */
    interface UrlTransformer {
        String transformUrl(final Matcher matcher, final String s);
    }
}
