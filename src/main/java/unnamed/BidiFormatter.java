/*
 * Wraps text in Unicode directional marks so that it displays correctly inside a surrounding
 * paragraph of either direction. getInstance picks a shared formatter for the default locale's
 * direction. unicodeWrap asks the text direction heuristic for the text's overall direction, then
 * uses DirectionalityEstimator to read how the text starts and ends, and adds a leading mark, a
 * trailing mark and an embedding where needed. Each estimator owns a cursor over one CharSequence,
 * so a fresh one is built for every scan and none is shared between calls.
 */
package unnamed;

import io.reactivex.ObservableOnSubscribe;

import android.text.SpannableStringBuilder;

import androidx.core.text.TextUtilsCompat;

import java.util.Locale;

public final class BidiFormatter {
    static final TextDirectionHeuristic DEFAULT_HEURISTIC = TextDirectionHeuristics.FIRSTSTRONG_LTR;
    /**
     * 8206 and 8207 are the Unicode left-to-right mark and right-to-left mark, placed before or
     * after wrapped text to reset the direction of the text around it.
     */
    private static final String LRM_STRING = Character.toString((char) 8206);
    private static final String RLM_STRING = Character.toString((char) 8207);
    /**
     * Shared formatters for LTR and RTL contexts, both with flag 2, which makes unicodeWrap emit
     * the leading mark; getInstance hands these out instead of allocating new ones.
     */
    static final BidiFormatter LTR_INSTANCE = new BidiFormatter(false, 2, DEFAULT_HEURISTIC);
    static final BidiFormatter RTL_INSTANCE = new BidiFormatter(true, 2, DEFAULT_HEURISTIC);
    /**
     * Direction of the surrounding text; unicodeWrap compares the text's own direction against it
     * to decide on the embedding and on which mark to add.
     */
    private final boolean isRtlContext;
    /**
     * Only bit 2 is read, in unicodeWrap, where it enables the leading mark.
     */
    private final int flags;
    private final TextDirectionHeuristic heuristic;

    /**
     * Defaults read by getInstance straight after construction: the default locale's direction,
     * the first-strong-LTR heuristic and flag 2.
     */
    public static final class Builder {
        boolean isRtl = BidiFormatter.isRtlLocale(Locale.getDefault());
        TextDirectionHeuristic heuristic = BidiFormatter.DEFAULT_HEURISTIC;
        int flags = 2;
    }

    // Estimates the direction of text at its start or end, following embedding and override marks.
    static final class DirectionalityEstimator {
        /**
         * Directionality of every char below 1792, computed once so that common characters avoid a
         * Character.getDirectionality call each time.
         */
        private static final byte[] DIR_TYPE_CACHE = new byte[1792];
        /**
         * Cursor shared by all scanning methods; entryDirection and exitDirection reset it before
         * each scan.
         */
        private int charIndex;
        private final int length;
        /**
         * Last char read by a scan; the tag and entity skippers restore it when they backtrack.
         */
        private char lastChar;
        private final CharSequence text;
        /**
         * When true, tags and entities are read as neutral while scanning; here it is fixed false.
         */
        private final boolean isHtml = false;

        static {
            for (int i = 0; i < 1792; i++) {
                DIR_TYPE_CACHE[i] = Character.getDirectionality(i);
            }
        }

        DirectionalityEstimator(CharSequence charSequence) {
            this.text = charSequence;
            this.length = charSequence.length();
        }

        /**
         * Returns -1 if the text starts LTR, 1 if it starts RTL and 0 if unknown. Neutrals at the
         * top level are skipped, and the first strong char at level 0 decides at once. Embedding
         * and override marks push a level and PDF pops one. The first content found inside an
         * embedding ends the scan; the direction of the last unclosed mark is then returned, or,
         * if a PDF cleared it, a backward scan finds the mark that opened that level.
         */
        final int entryDirection() {
            this.charIndex = 0;
            int firstNonEmptyLevel = 0;
            int embeddingDirection = 0;
            int embeddingLevel = 0;
            while (this.charIndex < this.length && firstNonEmptyLevel == 0) {
                byte directionality = nextDirectionality();
                // Values are Character.getDirectionality constants: 9 (boundary neutral) is
                // skipped, 0 is strong LTR, and 1 and 2 are strong RTL and Arabic RTL.
                if (directionality != 9) {
                    switch (directionality) {
                        case 0:
                            if (embeddingLevel == 0) {
                                return -1;
                            }
                            break;
                        case 1:
                        case 2:
                            if (embeddingLevel == 0) {
                                return 1;
                            }
                            break;
                        default:
                            switch (directionality) {
                                // 14 and 15 are LRE and LRO, 16 and 17 are RLE and RLO, and 18 is
                                // PDF; continue skips the assignment below, so a mark never ends
                                // the scan.
                                case 14:
                                case 15:
                                    embeddingLevel++;
                                    embeddingDirection = -1;
                                    continue;
                                case 16:
                                case 17:
                                    embeddingLevel++;
                                    embeddingDirection = 1;
                                    continue;
                                case 18:
                                    embeddingLevel--;
                                    embeddingDirection = 0;
                                    continue;
                                default:
                                    break;
                            }
                            break;
                    }
                    // Reached by any char that is not a mark: at level 0 the value stays 0 and
                    // scanning goes on, while inside an embedding it records the depth and ends
                    // the loop.
                    firstNonEmptyLevel = embeddingLevel;
                }
            }
            if (firstNonEmptyLevel == 0) {
                return 0;
            }
            // This is non-zero only when the last mark read opened a level, so that mark's
            // direction applies to the content found.
            if (embeddingDirection != 0) {
                return embeddingDirection;
            }
            // Example: for LRE, RLE, PDF, 'x' the first loop ends with firstNonEmptyLevel 1 and
            // direction 0. Walking back, PDF raises the level to 2, RLE lowers it to 1 without
            // matching, then LRE matches level 1 and -1 is returned.
            while (this.charIndex > 0) {
                switch (prevDirectionality()) {
                    case 14:
                    case 15:
                        if (firstNonEmptyLevel == embeddingLevel) {
                            return -1;
                        }
                        embeddingLevel--;
                        continue;
                    case 16:
                    case 17:
                        if (firstNonEmptyLevel == embeddingLevel) {
                            return 1;
                        }
                        embeddingLevel--;
                        continue;
                    case 18:
                        embeddingLevel++;
                        continue;
                    default:
                        continue;
                }
            }
            return 0;
        }

        /**
         * Mirror of entryDirection from the end: returns -1 or 1 for the direction the text ends
         * in, or 0 if unknown. Walking backward, PDF opens a level and an embedding or override
         * mark closes one. A strong char at level 0 decides at once; otherwise the first
         * non-neutral content inside an embedding sets lastNonEmptyLevel, and the mark opening
         * that level gives the answer. Example: for RLE, 'x', PDF, the PDF lifts the level to 1,
         * 'x' records 1, and RLE then matches and returns 1.
         */
        final int exitDirection() {
            this.charIndex = this.length;
            int lastNonEmptyLevel = 0;
            int embeddingLevel = 0;
            while (this.charIndex > 0) {
                byte directionality = prevDirectionality();
                if (directionality != 9) {
                    switch (directionality) {
                        case 0:
                            if (embeddingLevel == 0) {
                                return -1;
                            }
                            // The break falls through to record the depth only the first time;
                            // after that, content is passed over until the opening mark is
                            // reached.
                            if (lastNonEmptyLevel == 0) {
                                break;
                            }
                            continue;
                        case 1:
                        case 2:
                            if (embeddingLevel == 0) {
                                return 1;
                            }
                            if (lastNonEmptyLevel == 0) {
                                break;
                            }
                            continue;
                        default:
                            switch (directionality) {
                                case 14:
                                case 15:
                                    if (lastNonEmptyLevel == embeddingLevel) {
                                        return -1;
                                    }
                                    embeddingLevel--;
                                    continue;
                                case 16:
                                case 17:
                                    if (lastNonEmptyLevel == embeddingLevel) {
                                        return 1;
                                    }
                                    embeddingLevel--;
                                    continue;
                                case 18:
                                    embeddingLevel++;
                                    continue;
                                default:
                                    if (lastNonEmptyLevel == 0) {
                                        break;
                                    }
                                    continue;
                            }
                            break;
                    }
                    // Only the first non-empty depth ObservableOnSubscribe from the end is kept. Later content at
                    // any depth is skipped.
                    lastNonEmptyLevel = embeddingLevel;
                }
            }
            return 0;
        }

        /**
         * Chars below 1792 come from the table; all others are computed on each call.
         */
        private static byte getCachedDirectionality(char c) {
            return c < 1792 ? DIR_TYPE_CACHE[c] : Character.getDirectionality(c);
        }

        /**
         * Reads the char at charIndex and advances past it; a high surrogate is read as a whole
         * code point, moving past all of it and bypassing the cache, which is keyed by single
         * chars.
         */
        private byte nextDirectionality() {
            this.lastChar = this.text.charAt(this.charIndex);
            if (Character.isHighSurrogate(this.lastChar)) {
                int codePointAt = Character.codePointAt(this.text, this.charIndex);
                this.charIndex += Character.charCount(codePointAt);
                return Character.getDirectionality(codePointAt);
            }
            this.charIndex++;
            byte directionality = getCachedDirectionality(this.lastChar);
            if (this.isHtml) {
                if (this.lastChar == '<') {
                    directionality = skipTagForward();
                } else if (this.lastChar == '&') {
                    directionality = skipEntityForward();
                }
            }
            return directionality;
        }

        /**
         * Backward twin of nextDirectionality: steps charIndex back by one char or one surrogate
         * pair and returns that character's directionality.
         */
        private byte prevDirectionality() {
            this.lastChar = this.text.charAt(this.charIndex - 1);
            if (Character.isLowSurrogate(this.lastChar)) {
                int codePointBefore = Character.codePointBefore(this.text, this.charIndex);
                this.charIndex -= Character.charCount(codePointBefore);
                return Character.getDirectionality(codePointBefore);
            }
            this.charIndex--;
            byte cachedDirectionality = getCachedDirectionality(this.lastChar);
            if (this.isHtml) {
                if (this.lastChar == '>') {
                    return skipTagBackward();
                }
                if (this.lastChar == ';') {
                    return skipEntityBackward();
                }
            }
            return cachedDirectionality;
        }

        /**
         * Called just after '<': skips to the closing '>', ignoring any '>' inside quoted values,
         * and reports the tag as whitespace (12). If no '>' follows, the cursor returns to just
         * after '<' and the '<' counts as other neutral (13).
         */
        private byte skipTagForward() {
            int start = this.charIndex;
            while (this.charIndex < this.length) {
                this.lastChar = this.text.charAt(this.charIndex++);
                if (this.lastChar == '>') {
                    return (byte) 12;
                }
                if (this.lastChar == '\"' || this.lastChar == '\'') {
                    char quote = this.lastChar;
                    while (this.charIndex < this.length && (this.lastChar = this.text.charAt(this.charIndex++)) != quote) {
                    }
                }
            }
            this.charIndex = start;
            this.lastChar = '<';
            return (byte) 13;
        }

        /**
         * Called just before '>': walks back to '<' and reports whitespace (12). Reaching another
         * '>' first, or the start of the text, means there is no tag, so the cursor and lastChar
         * are restored and 13 is returned.
         */
        private byte skipTagBackward() {
            int start = this.charIndex;
            while (this.charIndex > 0) {
                this.lastChar = this.text.charAt(--this.charIndex);
                if (this.lastChar == '<') {
                    return (byte) 12;
                }
                if (this.lastChar == '>') {
                    break;
                }
                if (this.lastChar == '\"' || this.lastChar == '\'') {
                    char quote = this.lastChar;
                    while (this.charIndex > 0 && (this.lastChar = this.text.charAt(--this.charIndex)) != quote) {
                    }
                }
            }
            this.charIndex = start;
            this.lastChar = '>';
            return (byte) 13;
        }

        /**
         * Consumes up to and including the next ';', or to the end of the text, and always reports
         * whitespace (12).
         */
        private byte skipEntityForward() {
            while (this.charIndex < this.length && (this.lastChar = this.text.charAt(this.charIndex++)) != ';') {
            }
            return (byte) 12;
        }

        /**
         * Walks back to '&' and reports whitespace (12); a second ';' or the start of the text
         * restores the cursor and gives other neutral (13).
         */
        private byte skipEntityBackward() {
            int start = this.charIndex;
            while (this.charIndex > 0) {
                this.lastChar = this.text.charAt(--this.charIndex);
                if (this.lastChar == '&') {
                    return (byte) 12;
                }
                if (this.lastChar == ';') {
                    break;
                }
            }
            this.charIndex = start;
            this.lastChar = ';';
            return (byte) 13;
        }
    }

    /**
     * A new Builder still holds its defaults, so the test holds and the shared RTL or LTR instance
     * is chosen from the default locale.
     */
    public static BidiFormatter getInstance() {
        Builder builder = new Builder();
        return (builder.flags == 2 && builder.heuristic == DEFAULT_HEURISTIC) ? builder.isRtl ? RTL_INSTANCE : LTR_INSTANCE : new BidiFormatter(builder.isRtl, builder.flags, builder.heuristic);
    }

    private BidiFormatter(boolean z, int i, TextDirectionHeuristic textDirectionHeuristic) {
        this.isRtlContext = z;
        this.flags = i;
        this.heuristic = textDirectionHeuristic;
    }

    /**
     * Returns null for null input. Otherwise builds an optional leading mark, then the text
     * (wrapped in an embedding when its direction differs from the context), then a trailing mark.
     * Example: in an LTR context, text that the heuristic judges RTL and that starts and ends with
     * strong RTL letters becomes LRM, RLE, text, PDF, LRM.
     */
    public final CharSequence unicodeWrap(CharSequence charSequence) {
        TextDirectionHeuristic textDirectionHeuristic = this.heuristic;
        if (charSequence == null) {
            return null;
        }
        boolean isRtl = textDirectionHeuristic.isRtl(charSequence, charSequence.length());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Only the leading mark depends on the flag; the trailing mark below is always considered.
        if ((this.flags & 2) != 0) {
            boolean startIsRtl = (isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR).isRtl(charSequence, charSequence.length());
            // In an LTR context an LRM goes first when the text starts RTL, and in an RTL context
            // an RLM goes first when it starts LTR; getEntryDirection runs only if the first test
            // does not settle it.
            spannableStringBuilder.append(!this.isRtlContext && (startIsRtl || getEntryDirection(charSequence) == 1) ? LRM_STRING : this.isRtlContext && (!startIsRtl || getEntryDirection(charSequence) == -1) ? RLM_STRING : "");
        }
        // 8235 and 8234 are the Unicode RLE and LRE embeddings, and 8236 is PDF, which closes the
        // embedding so the text's direction does not carry over to what follows.
        if (isRtl != this.isRtlContext) {
            spannableStringBuilder.append(isRtl ? (char) 8235 : (char) 8234);
            spannableStringBuilder.append(charSequence);
            spannableStringBuilder.append((char) 8236);
        } else {
            spannableStringBuilder.append(charSequence);
        }
        boolean endIsRtl = (isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR).isRtl(charSequence, charSequence.length());
        // Same choice as the leading mark but based on getExitDirection, so text after the wrap is
        // laid out in the context's direction.
        spannableStringBuilder.append(!this.isRtlContext && (endIsRtl || getExitDirection(charSequence) == 1) ? LRM_STRING : this.isRtlContext && (!endIsRtl || getExitDirection(charSequence) == -1) ? RLM_STRING : "");
        return spannableStringBuilder;
    }

    /**
     * True when the locale's layout direction is RTL, for which getLayoutDirectionFromLocale
     * returns 1.
     */
    static boolean isRtlLocale(Locale locale) {
        return TextUtilsCompat.getLayoutDirectionFromLocale(locale) == 1;
    }

    private static int getExitDirection(CharSequence charSequence) {
        return new DirectionalityEstimator(charSequence).exitDirection();
    }

    private static int getEntryDirection(CharSequence charSequence) {
        return new DirectionalityEstimator(charSequence).entryDirection();
    }
}
