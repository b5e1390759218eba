/*
 * Picks the font file that best fits a requested Typeface style and turns it into a Typeface. One
 * generic scorer, reached through a small accessor interface, ranks both content-resolver font
 * entries and resource font files by weight and italic. Stream and resource fonts are copied into
 * a temporary file and loaded with Typeface.createFromFile, and the file is deleted in a finally
 * block whether loading worked or not. An empty entry list, no temp file, a failed copy or a
 * RuntimeException while loading each give null.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import androidx.annotation.RestrictTo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
class FontLoader {

    /**
     * Lets selectBestMatch read weight and italic from unrelated entry types without a shared base
     * class.
     */
    interface FontEntryAccessor<T> {
        boolean isItalic(T entry);
        int getWeight(T entry);
    }

    // Weight distance counts double; an italic mismatch adds one.
    private static <T> T selectBestMatch(T[] entries, int style,
            FontEntryAccessor<T> accessor) {
        // Only the BOLD and ITALIC bits count: BOLD targets weight 700, otherwise 400.
        final int targetWeight = (style & Typeface.BOLD) == 0 ? 400 : 700;
        final boolean targetItalic = (style & Typeface.ITALIC) != 0;

        T best = null;
        int bestScore = Integer.MAX_VALUE;
        for (T entry : entries) {
            final int currScore = 2 * Math.abs(accessor.getWeight(entry) - targetWeight)
                    + (accessor.isItalic(entry) == targetItalic ? 0 : 1);
            // Example: for BOLD_ITALIC (700, italic), an entry of 600 italic scores 2*100+0=200
            // and one of 700 upright scores 0+1=1, so the upright 700 wins. Equal scores keep the
            // earlier entry because the test is strict, and an empty array returns null.
            if (best == null || bestScore > currScore) {
                best = entry;
                bestScore = currScore;
            }
        }
        return best;
    }

    protected final FontFetcher.FontFileEntry selectBestEntry(FontFetcher.FontFileEntry[] entries,
            int style) {
        return selectBestMatch(entries, style,
                new FontEntryAccessor<FontFetcher.FontFileEntry>() {

                    @Override
                    public boolean isItalic(FontFetcher.FontFileEntry entry) {
                        return entry.italic;
                    }

                    @Override
                    public int getWeight(FontFetcher.FontFileEntry entry) {
                        return entry.weight;
                    }
                });
    }

    protected static Typeface createFromStream(Context context, InputStream in) {
        final File file = TypefaceFileUtil.createTempFontFile(context);
        if (file == null) {
            return null;
        }

        try {
            if (TypefaceFileUtil.copyToFile(file, in)) {
                return Typeface.createFromFile(file.getPath());
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            file.delete();
        }
    }

    public Typeface createFromEntries(Context context, FontFetcher.FontFileEntry[] entries,
            int style) {
        // Needed because selectBestEntry returns null for an empty array, and bestEntry.mUri would
        // then throw.
        if (entries.length <= 0) {
            return null;
        }

        final FontFetcher.FontFileEntry bestEntry = selectBestEntry(entries, style);
        InputStream input = null;
        try {
            input = context.getContentResolver().openInputStream(bestEntry.mUri);
            // The stream is handed to createFromStream but closed here in the finally, also when
            // opening or loading fails.
            return createFromStream(context, input);
        } catch (IOException e) {
            return null;
        } finally {
            TypefaceFileUtil.closeQuietly(input);
        }
    }

    public Typeface createFromFamily(Context context,
            FontResourceParser.FontFamilyFilesResult entries, Resources resources, int style) {
        final FontResourceParser.FontFile bestEntry = selectBestMatch(entries.entries, style,
                new FontEntryAccessor<FontResourceParser.FontFile>() {

                    @Override
                    public boolean isItalic(FontResourceParser.FontFile entry) {
                        return entry.italic;
                    }

                    @Override
                    public int getWeight(FontResourceParser.FontFile entry) {
                        return entry.weight;
                    }
                });
        // Null when the family has no files, since selectBestMatch then found nothing.
        if (bestEntry == null) {
            return null;
        }
        return TypefaceCompat.createFromResourcesFontFile(
                context, resources, bestEntry.mResourceId, bestEntry.fileName, style);
    }

    public Typeface createFromResource(Context context, Resources resources, int id,
            String path, int style) {
        final File tmpFile = TypefaceFileUtil.createTempFontFile(context);
        if (tmpFile == null) {
            return null;
        }

        try {
            if (TypefaceFileUtil.copyResourceToFile(tmpFile, resources, id)) {
                return Typeface.createFromFile(tmpFile.getPath());
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            tmpFile.delete();
        }
    }

}
