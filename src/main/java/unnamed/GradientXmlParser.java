/*
 * Reads gradient colour stops from XML and maps integer tile-mode codes to Shader modes.
 * parseColorStops walks the direct item children of the element the parser sits on, reads each
 * item's color and offset through a styled TypedArray, and packs the pairs into a GradientStops
 * holding parallel primitive arrays. GradientStops also has fixed two- and three-colour forms with
 * evenly placed offsets.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.annotation.RestrictTo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
final class GradientXmlParser {

    static GradientStops parseColorStops(Resources res, XmlPullParser parser, AttributeSet attrs, Resources.Theme t)
            throws IOException, XmlPullParserException {

        // Items are read only one level below the current element; with the parser on a gradient
        // start tag at depth 1, innerDepth is 2.
        int innerDepth = parser.getDepth() + 1;
        int type;
        int depth;

        List<Float> offsetList = new ArrayList<>(20);
        List<Integer> colorList = new ArrayList<>(20);

        // Stops at end of document or at an END_TAG shallower than innerDepth, which is the
        // parent's closing tag; in the example the gradient end tag at depth 1 ends the loop,
        // while an item end tag at depth 2 does not.
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
                && ((depth = parser.getDepth()) >= innerDepth
                || type != XmlPullParser.END_TAG)) {
            if (type != XmlPullParser.START_TAG) {
                continue;
            }
            // Deeper elements, such as anything nested inside an item, and children with other
            // names are skipped.
            if (depth > innerDepth || !parser.getName().equals("item")) {
                continue;
            }
            TypedArray a = AttributeReader.obtainStyledAttributes(res, t, attrs, AndroidxCoreResourceIds.Styleable.GradientColorItem);


            final boolean hasColor = a.hasValue(AndroidxCoreResourceIds.Styleable.GradientColorItem_android_color);
            final boolean hasOffset = a.hasValue(AndroidxCoreResourceIds.Styleable.GradientColorItem_android_offset);
            // Both attributes are mandatory; either one missing aborts the whole parse, with the
            // parser position in the message.
            if (!hasColor || !hasOffset) {
                throw new XmlPullParserException(parser.getPositionDescription()
                        + ": <item> tag requires a 'color' attribute and a 'offset' " +
                        "attribute!");
            }
            final int color = a.getColor(AndroidxCoreResourceIds.Styleable.GradientColorItem_android_color, 0);
            final float offset = a.getFloat(AndroidxCoreResourceIds.Styleable.GradientColorItem_android_offset, 0);
            // Hands the TypedArray back for reuse, so it must not be read after this line.
            a.recycle();
            colorList.add(color);
            offsetList.add(offset);
        }
        // No items yields null rather than empty stops, so callers must handle null.
        if (colorList.size() > 0) {
            return new GradientStops(colorList, offsetList);
        }
        return null;
    }

    /**
     * Code 1 gives REPEAT and 2 gives MIRROR; 0 and any other value, say 7, fall back to CLAMP.
     */
    static Shader.TileMode toTileMode(int value) {
        switch (value) {
            case 1:
                return Shader.TileMode.REPEAT;
            case 2:
                return Shader.TileMode.MIRROR;
            case 0:
            default:
                return Shader.TileMode.CLAMP;
        }
    }

    static final class GradientStops {
        final int[] colors;
        final float[] offsets;

        /**
         * Copies by index using colorList's size; parseColorStops adds colours and offsets in
         * pairs, so both lists have equal length there.
         */
        GradientStops(List<Integer> colorList, List<Float> offsetList) {
            int size = colorList.size();

            colors = new int[size];
            offsets = new float[size];
            for (int i = 0; i < size; i++) {
                colors[i] = colorList.get(i);
                offsets[i] = offsetList.get(i);
            }
        }

        GradientStops(int startColor, int endColor) {
            colors = new int[]{startColor, endColor};
            offsets = new float[]{0f, 1f};
        }

        GradientStops(int startColor, int centerColor, int endColor) {
            colors = new int[]{startColor, centerColor, endColor};
            offsets = new float[]{0f, 0.5f, 1f};
        }
    }
}
