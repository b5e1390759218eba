// Stand-in for androidx.core:core's ComplexColorCompat (AAR only), under the name that
// AttributeReader (the tree's copy of core's TypedArrayUtils) gives it: a colour that is a plain
// value, a selector (ColorStateList) or a gradient (Shader). Selectors go through the tree's
// ColorStateListInflater, gradients through the tree's GradientXmlParser (stops, tile mode).
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.Xml;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class AttributeValue {
    final Shader shader;
    final ColorStateList colorStateList;
    final int color;

    private AttributeValue(Shader shader, ColorStateList colorStateList, int color) {
        this.shader = shader;
        this.colorStateList = colorStateList;
        this.color = color;
    }

    static AttributeValue fromData(int color) {
        return new AttributeValue(null, null, color);
    }

    /** The colour resource id read as a selector or gradient; null when it is neither or fails to parse. */
    static AttributeValue fromResource(Resources resources, int resId, Resources.Theme theme) {
        try (XmlResourceParser parser = resources.getXml(resId)) {
            AttributeSet attrs = Xml.asAttributeSet(parser);
            int type;
            while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
                // Seek to the root tag.
            }
            if (type != XmlPullParser.START_TAG) {
                throw new XmlPullParserException("No start tag found");
            }
            switch (parser.getName()) {
                case "selector":
                    ColorStateList csl = ColorStateListInflater.createFromTag(resources, parser, attrs, theme);
                    return new AttributeValue(null, csl, csl.getDefaultColor());
                case "gradient":
                    return new AttributeValue(gradient(resources, parser, attrs, theme), null, 0);
                default:
                    throw new XmlPullParserException(parser.getPositionDescription() + ": unsupported complex color tag " + parser.getName());
            }
        } catch (Exception e) {
            return null;
        }
    }

    private static Shader gradient(Resources res, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        TypedArray a = AttributeReader.obtainStyledAttributes(res, theme, attrs, AndroidxCoreResourceIds.Styleable.GradientColor);
        float startX = AttributeReader.getFloatAttribute(a, parser, "startX", AndroidxCoreResourceIds.Styleable.GradientColor_android_startX, 0f);
        float startY = AttributeReader.getFloatAttribute(a, parser, "startY", AndroidxCoreResourceIds.Styleable.GradientColor_android_startY, 0f);
        float endX = AttributeReader.getFloatAttribute(a, parser, "endX", AndroidxCoreResourceIds.Styleable.GradientColor_android_endX, 0f);
        float endY = AttributeReader.getFloatAttribute(a, parser, "endY", AndroidxCoreResourceIds.Styleable.GradientColor_android_endY, 0f);
        float centerX = AttributeReader.getFloatAttribute(a, parser, "centerX", AndroidxCoreResourceIds.Styleable.GradientColor_android_centerX, 0f);
        float centerY = AttributeReader.getFloatAttribute(a, parser, "centerY", AndroidxCoreResourceIds.Styleable.GradientColor_android_centerY, 0f);
        float radius = AttributeReader.getFloatAttribute(a, parser, "gradientRadius", AndroidxCoreResourceIds.Styleable.GradientColor_android_gradientRadius, 0f);
        int type = AttributeReader.getIntAttribute(a, parser, "type", AndroidxCoreResourceIds.Styleable.GradientColor_android_type, 0);
        int tileMode = AttributeReader.getIntAttribute(a, parser, "tileMode", AndroidxCoreResourceIds.Styleable.GradientColor_android_tileMode, 0);
        int startColor = AttributeReader.getColorAttribute(a, parser, "startColor", AndroidxCoreResourceIds.Styleable.GradientColor_android_startColor);
        boolean hasCenterColor = AttributeReader.hasAttribute(parser, "centerColor");
        int centerColor = AttributeReader.getColorAttribute(a, parser, "centerColor", AndroidxCoreResourceIds.Styleable.GradientColor_android_centerColor);
        int endColor = AttributeReader.getColorAttribute(a, parser, "endColor", AndroidxCoreResourceIds.Styleable.GradientColor_android_endColor);
        a.recycle();
        // <item> children give the stops; without them the start/center/end colours do.
        GradientXmlParser.GradientStops stops = GradientXmlParser.parseColorStops(res, parser, attrs, theme);
        if (stops == null) {
            stops = hasCenterColor ? new GradientXmlParser.GradientStops(startColor, centerColor, endColor)
                    : new GradientXmlParser.GradientStops(startColor, endColor);
        }
        switch (type) {
            case 1: // radial
                if (radius <= 0f) {
                    throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type");
                }
                return new RadialGradient(centerX, centerY, radius, stops.colors, stops.offsets, GradientXmlParser.toTileMode(tileMode));
            case 2: // sweep
                return new SweepGradient(centerX, centerY, stops.colors, stops.offsets);
            default: // linear
                return new LinearGradient(startX, startY, endX, endY, stops.colors, stops.offsets, GradientXmlParser.toTileMode(tileMode));
        }
    }
}
