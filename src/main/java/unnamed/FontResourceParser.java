/*
 * Reads an XML font-family resource into one of two results: a provider request when the family
 * carries authority, package and query attributes, or a list of local font entries otherwise.
 * parse finds the root start tag and hands it to parseFontFamily. parseFontFamily reads the
 * family's attributes, then walks its children, calling parseFont for each font element and
 * skipElement for anything else. Each step must leave the parser on the end tag of the element it
 * consumed, so that the enclosing loop sees the next sibling. loadCertificates decodes the
 * provider's certificate arrays from Base64.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.Base64;
import android.util.TypedValue;
import android.util.Xml;

import androidx.annotation.RestrictTo;
import androidx.core.provider.FontRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class FontResourceParser {
    // Skips the current element and all of its children (2 = START_TAG, 3 = END_TAG).
    private static void skipElement(XmlPullParser parser) throws IOException, XmlPullParserException {
        // Depth starts at 1 for the start tag the parser already sits on. For <a><b/></a> entered
        // at <a>, the <b> start raises it to 2, then </b> and </a> bring it to 0, leaving the
        // parser on </a>.
        int depth = 1;
        while (depth > 0) {
            switch (parser.next()) {
                case 2:
                    depth++;
                    break;
                case 3:
                    depth--;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Returns a FontProviderResult, a FontFamilyFilesResult, or null when a local family holds no
     * font elements; malformed input surfaces as XmlPullParserException.
     */
    public static FontFamilyResult parse(XmlPullParser parser, Resources resources) throws IOException, XmlPullParserException {
        // Advance to the first start tag or the end of the document.
        int type;
        do {
            type = parser.next();
        } while (type != 2 && type != 1);
        // Event 1 is END_DOCUMENT, so a document with no elements fails here instead of reaching
        // require.
        if (type != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        // Throws unless the current event is a START_TAG named font-family, in any namespace.
        parser.require(2, null, "font-family");
        if (parser.getName().equals("font-family")) {
            return parseFontFamily(parser, resources);
        }
        skipElement(parser);
        return null;
    }

    private static FontFamilyResult parseFontFamily(XmlPullParser parser, Resources resources) throws IOException, XmlPullParserException {
        // Attributes must be read while the parser still sits on the font-family start tag, before
        // any call to next() moves it.
        TypedArray array = resources.obtainAttributes(Xml.asAttributeSet(parser), R.styleable.FontFamily);
        String authority = array.getString(R.styleable.FontFamily_fontProviderAuthority);
        String providerPackage = array.getString(R.styleable.FontFamily_fontProviderPackage);
        String query = array.getString(R.styleable.FontFamily_fontProviderQuery);
        int certsId = array.getResourceId(R.styleable.FontFamily_fontProviderCerts, 0);
        // When absent, strategy falls back to 1 and timeout to 500, and a certsId of 0 makes
        // loadCertificates return an empty list.
        int strategy = array.getInteger(R.styleable.FontFamily_fontProviderFetchStrategy, 1);
        int timeoutMs = array.getInteger(R.styleable.FontFamily_fontProviderFetchTimeout, 500);
        // Recycling is safe here because every value needed later has already been copied into
        // locals.
        array.recycle();
        // If any one of the three provider attributes is missing, even with the other two set,
        // parsing switches to reading local font children.
        if (authority == null || providerPackage == null || query == null) {
            List<FontFile> files = new ArrayList();
            // Stops at the first END_TAG returned directly here. Because parseFont and skipElement
            // each consume through their own element's end tag, that END_TAG belongs to the
            // family. The getEventType check passes over text and other events.
            while (parser.next() != 3) {
                if (parser.getEventType() == 2) {
                    if (parser.getName().equals("font")) {
                        files.add(parseFont(parser, resources));
                    } else {
                        skipElement(parser);
                    }
                }
            }
            // A family with no font children yields null rather than an empty result.
            if (files.isEmpty()) {
                return null;
            }
            return new FontFamilyFilesResult((FontFile[]) files.toArray(new FontFile[files.size()]));
        }
        // A provider family ignores its children, skipping each one whole until the family's end
        // tag.
        while (parser.next() != 3) {
            skipElement(parser);
        }
        return new FontProviderResult(new FontRequest(authority, providerPackage, query, loadCertificates(resources, certsId)), strategy, timeoutMs);
    }

    public static List<List<byte[]>> loadCertificates(Resources resources, int certificatesId) {
        // Resource id 0 means no certificates attribute was given.
        if (certificatesId == 0) {
            return Collections.emptyList();
        }
        TypedArray typedArray = resources.obtainTypedArray(certificatesId);
        try {
            if (typedArray.length() == 0) {
                return Collections.emptyList();
            }
            List<List<byte[]>> result = new ArrayList();
            int i;
            // getType needs API 21. Older platforms read the first entry into a TypedValue and
            // take its type field instead.
            if (Build.VERSION.SDK_INT >= 21) {
                i = typedArray.getType(0);
            } else {
                TypedValue typedValue = new TypedValue();
                typedArray.getValue(0, typedValue);
                i = typedValue.type;
            }
            // Type 1 (reference): an array of string-array resources, one per certificate set.
            if (i == 1) {
                // The type variable is reused as the loop index. Entries whose resource id is 0
                // are skipped, so the result can be shorter than the array; two valid references
                // give two inner lists.
                for (i = 0; i < typedArray.length(); i++) {
                    int certId = typedArray.getResourceId(i, 0);
                    if (certId != 0) {
                        result.add(decodeCertificates(resources.getStringArray(certId)));
                    }
                }
            } else {
                // Otherwise the resource is itself one string array and forms a single certificate
                // set, so three strings give one list of three byte arrays.
                result.add(decodeCertificates(resources.getStringArray(certificatesId)));
            }
            return result;
        } finally {
            // Recycles on every path, including the early empty return and any exception.
            typedArray.recycle();
        }
    }

    private static List<byte[]> decodeCertificates(String[] strings) {
        List<byte[]> data = new ArrayList();
        for (String str : strings) {
            // Flag 0 is Base64.DEFAULT. A malformed string makes decode throw
            // IllegalArgumentException, which leaves loadCertificates after its finally block
            // runs.
            data.add(Base64.decode(str, 0));
        }
        return data;
    }

    private static FontFile parseFont(XmlPullParser parser, Resources resources) throws IOException, XmlPullParserException {
        TypedArray array = resources.obtainAttributes(Xml.asAttributeSet(parser), R.styleable.FontFamilyFont);
        // Each attribute prefers the app-namespace form and falls back to the android: form when
        // the former is absent. Weight defaults to 400, and italic is true only when the style
        // value is exactly 1.
        int weight = array.getInt(array.hasValue(R.styleable.FontFamilyFont_fontWeight) ? R.styleable.FontFamilyFont_fontWeight : R.styleable.FontFamilyFont_android_fontWeight, 400);
        boolean isItalic = 1 == array.getInt(array.hasValue(R.styleable.FontFamilyFont_fontStyle) ? R.styleable.FontFamilyFont_fontStyle : R.styleable.FontFamilyFont_android_fontStyle, 0);
        int ttcIndexId = array.hasValue(R.styleable.FontFamilyFont_ttcIndex) ? R.styleable.FontFamilyFont_ttcIndex : R.styleable.FontFamilyFont_android_ttcIndex;
        String variationSettings = array.getString(array.hasValue(R.styleable.FontFamilyFont_fontVariationSettings) ? R.styleable.FontFamilyFont_fontVariationSettings : R.styleable.FontFamilyFont_android_fontVariationSettings);
        int ttcIndex = array.getInt(ttcIndexId, 0);
        // The same chosen index feeds both getResourceId and getString, so the id and the filename
        // come from one attribute; resourceId2 is 0 when that attribute holds no reference.
        int resourceId = array.hasValue(R.styleable.FontFamilyFont_font) ? R.styleable.FontFamilyFont_font : R.styleable.FontFamilyFont_android_font;
        int resourceId2 = array.getResourceId(resourceId, 0);
        String filename = array.getString(resourceId);
        array.recycle();
        // Leaves the parser on the font's end tag after skipping any children, which the family
        // loop relies on.
        while (parser.next() != 3) {
            skipElement(parser);
        }
        return new FontFile(filename, weight, isItalic, variationSettings, ttcIndex, resourceId2);
    }

    /**
     * Holds the parsed local fonts in document order; the array passed in is stored as is, not
     * copied.
     */
    public static final class FontFamilyFilesResult implements FontFamilyResult {
        public final FontFile[] entries;

        public FontFamilyFilesResult(FontFile[] entries) {
            this.entries = entries;
        }
    }

    /**
     * A plain value holder in which only fileName is final; the other fields can be reassigned
     * after construction.
     */
    public static final class FontFile {
        public final String fileName;
        public int weight;
        public boolean italic;
        public String variationSettings;
        public int ttcIndex;
        public int mResourceId;

        public FontFile(String fileName, int weight, boolean italic, String variationSettings, int ttcIndex, int mResourceId) {
            this.fileName = fileName;
            this.weight = weight;
            this.italic = italic;
            this.variationSettings = variationSettings;
            this.ttcIndex = ttcIndex;
            this.mResourceId = mResourceId;
        }
    }

    /**
     * Holds a provider-backed family: the font request plus the fetch strategy and timeout taken
     * from the XML or from their defaults.
     */
    public static final class FontProviderResult implements FontFamilyResult {
        public final FontRequest request;
        public final int fetchStrategy;
        public final int timeout;

        public FontProviderResult(FontRequest request, int fetchStrategy, int timeout) {
            this.request = request;
            this.fetchStrategy = fetchStrategy;
            this.timeout = timeout;
        }
    }

    /**
     * A marker type with no members; parse returns one of its two implementations, so readers tell
     * them apart by type.
     */
    public interface FontFamilyResult {}
}
